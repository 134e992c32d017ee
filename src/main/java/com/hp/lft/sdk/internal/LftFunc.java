package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An operation wrapped so that it can be run, and its result taken, by a shared path.
 */
public interface LftFunc<TResult> {

    /**
     * Runs the operation once per call; a GeneralLeanFtException reaches the caller unchanged.
     */
    TResult invoke() throws GeneralLeanFtException;
}
