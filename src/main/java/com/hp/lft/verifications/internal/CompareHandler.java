/*
 * Declares the bare checks, each answering true or false for its arguments, with no name,
 * description or report. The checks are overloads by argument type, so the compile-time types of a
 * call choose the comparison. A pair of Strings picks the String form, other Comparable pairs pick
 * the Comparable form, and the rest pick the Object form.
 */
package com.hp.lft.verifications.internal;

/**
 * The comparisons behind each verification: every method answers one check and never reports.
 */
public interface CompareHandler {

    /**
     * When both arguments are statically Iterable, this form is chosen over the Object one as more
     * specific.
     */
    boolean areEqual(Iterable expected, Iterable actual);
    /**
     * The element to find comes first and the collection second, the reverse of VerifyHandler's
     * contains.
     */
    boolean contains(Object expected, Iterable collection);
    boolean isTrue(boolean condition);
    boolean isFalse(boolean condition);
    boolean notNull(Object obj);
    boolean isNull(Object obj);
    boolean isNullOrEmpty(String text);
    boolean isNotNullOrEmpty(String text);
    boolean isNullOrEmpty(Iterable collection);
    boolean isNotNullOrEmpty(Iterable collection);
    boolean isNaN(double aDouble);
    boolean greaterOrEqual(int arg1, int arg2);
    boolean greaterOrEqual(long arg1, long arg2);
    boolean greaterOrEqual(short arg1, short arg2);
    boolean greaterOrEqual(float arg1, float arg2);
    boolean greaterOrEqual(double arg1, double arg2);
    boolean greaterOrEqual(Comparable arg1, Comparable arg2);
    boolean lessOrEqual(int arg1, int arg2);
    boolean lessOrEqual(long arg1, long arg2);
    boolean lessOrEqual(short arg1, short arg2);
    boolean lessOrEqual(double arg1, double arg2);
    boolean lessOrEqual(float arg1, float arg2);
    boolean lessOrEqual(Comparable arg1, Comparable arg2);
    boolean areEqual(int expected, int actual);
    boolean areEqual(long expected, long actual);
    /**
     * There is no float form of areEqual, so float arguments widen to double and land here.
     */
    boolean areEqual(double expected, double actual);
    boolean areEqual(short expected, short actual);
    /**
     * This form is chosen over the Object form whenever both arguments are statically Comparable.
     */
    boolean areEqual(Comparable expected, Comparable actual);
    boolean areEqual(Object expected, Object actual);
    boolean areNotEqual(int expected, int actual);
    boolean areNotEqual(long expected, long actual);
    boolean areNotEqual(float expected, float actual);
    boolean areNotEqual(double expected, double actual);
    boolean areNotEqual(short expected, short actual);
    boolean areNotEqual(Object expected, Object actual);
    boolean areNotEqual(Comparable expected, Comparable actual);
    boolean greater(int arg1, int arg2);
    boolean greater(long arg1, long arg2);
    boolean greater(double arg1, double arg2);
    boolean greater(float arg1, float arg2);
    boolean greater(short arg1, short arg2);
    boolean greater(Comparable arg1, Comparable arg2);
    boolean less(int arg1, int arg2);
    boolean less(long arg1, long arg2);
    boolean less(double arg1, double arg2);
    boolean less(float arg1, float arg2);
    boolean less(short arg1, short arg2);
    boolean less(Comparable arg1, Comparable arg2);
    /**
     * The text to look for comes first and the text searched comes second.
     */
    boolean contains(String expected, String actual);
    boolean startsWith(String expected, String actual);
    boolean endsWith(String expected, String actual);
    boolean areEqualIgnoringCase(String expected, String actual);
    boolean areNotEqualIgnoringCase(String expected, String actual);
    boolean areEqual(String expected, String actual);
    boolean areNotEqual(String expected, String actual);
    /**
     * The pattern comes first and the text second.
     */
    boolean isMatch(String regexPattern, String actual);
}
