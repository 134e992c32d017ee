package com.hp.lft.verifications.internal;

/**
 * The arguments and result of one verification, as they go into its report.
 */
class VerifyData {

    /**
     * 1 for a single-value check, 2 for a check of two values.
     */
    final int numberOfArgs;

    /**
     * Any value, including null, is kept as given.
     */
    private final Object arg1;
    private final Object arg2;
    private final boolean result;

    VerifyData(Object arg1, boolean result) {
        // Set from the constructor used, not from whether arg2 is null, so a two-value check on a
        // null second value still counts 2.
        this.numberOfArgs = 1;
        this.arg1 = arg1;
        // Unused for one-value checks; numberOfArgs, not this null, marks that case.
        this.arg2 = null;
        this.result = result;
    }

    VerifyData(Object arg1, Object arg2, boolean result) {
        this.numberOfArgs = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.result = result;
    }

    Object getArg1() {
        return arg1;
    }

    Object getArg2() {
        return arg2;
    }

    boolean getResult() {
        return result;
    }
}
