package com.hp.lft.sdk.internal;

/**
 * Receives each verification operation event, on the thread that ran the verification.
 */
public interface VerificationOperationListener {

    /**
     * An exception thrown here reaches the code that ran the verification, and later listeners are
     * skipped.
     */
    void onVerificationOperation(Object sender, VerificationOperationEventArgs args);
}
