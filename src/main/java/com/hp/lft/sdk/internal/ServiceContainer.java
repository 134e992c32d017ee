package com.hp.lft.sdk.internal;

/**
 * Holds the services shared by the code that runs in one container.
 */
public class ServiceContainer {

    /**
     * Created with the container and never replaced, so listeners added through the getter stay
     * attached.
     */
    private final OperationEvents operationEvents = new OperationEvents();

    public OperationEvents getOperationEvents() {
        return operationEvents;
    }
}
