package com.hp.lft.sdk.internal;

/**
 * Gives access to the one process-wide default ServiceContainer.
 */
public class ServiceRegistry {

    /**
     * Built when the class loads; listeners added through it are shared by the whole process.
     */
    private static final ServiceContainer defaultContainer = new ServiceContainer();

    public static ServiceContainer getDefaultContainer() {
        return defaultContainer;
    }
}
