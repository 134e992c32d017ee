package com.hp.lft.sdk.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each verification operation event to every added listener.
 */
public class OperationEvents {

    /**
     * Copy-on-write, so a listener added while an event is being sent doesn't disturb that loop.
     */
    private final List<VerificationOperationListener> verificationOperationListeners = new CopyOnWriteArrayList<>();

    public void addVerificationOperationListener(VerificationOperationListener listener) {
        // No duplicate check: a listener added twice is called twice per event.
        verificationOperationListeners.add(listener);
    }

    /**
     * Calls the listeners in the order they were added, synchronously; an exception from a
     * listener propagates to the sender and the listeners after it are not called.
     */
    public void sendOnVerificationOperation(Object sender, VerificationOperationEventArgs args) {
        for (VerificationOperationListener listener : verificationOperationListeners) {
            listener.onVerificationOperation(sender, args);
        }
    }
}
