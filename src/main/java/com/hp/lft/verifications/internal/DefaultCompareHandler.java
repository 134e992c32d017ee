/*
 * Answers each CompareHandler check directly from its arguments and keeps no state between calls.
 * The Iterable checks reuse the Object form of areEqual for each element. The Object, Comparable
 * and String negations call their positive forms, while the primitive ones use != directly.
 */
package com.hp.lft.verifications.internal;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * CompareHandler on Java's own operators, compareTo and equals. Equality treats two nulls as equal
 * and null against a value as not equal; every other check returns false where it meets a null
 * that it needs as a value. Each Not form is the negation of its pair.
 */
public class DefaultCompareHandler implements CompareHandler {

    @Override
    public boolean areEqual(Iterable expected, Iterable actual) {
        // With a null on either side, the == test gives true only when both are null.
        if (expected == null || actual == null) {
            return expected == actual;
        }
        Iterator expectedItems = expected.iterator();
        Iterator actualItems = actual.iterator();
        // Walks both iterators in step and stops at the first unequal pair or when either one runs
        // out.
        while (expectedItems.hasNext() && actualItems.hasNext()) {
            // next() is typed Object, so elements compare by equals, not compareTo: lists holding
            // BigDecimal 1.0 and 1.00 differ, even though the Comparable form calls those values
            // equal.
            if (!areEqual(expectedItems.next(), actualItems.next())) {
                return false;
            }
        }
        // Catches a length difference the loop cannot see. For [1, 2, 3] against [1, 2], the loop
        // stops after two matches with 3 still left, so the result is false.
        return !expectedItems.hasNext() && !actualItems.hasNext();
    }

    @Override
    public boolean contains(Object expected, Iterable collection) {
        if (collection == null) {
            return false;
        }
        // Matching uses the Object form of areEqual, so a null expected finds a null element.
        for (Object item : collection) {
            if (areEqual(expected, item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isTrue(boolean condition) {
        return condition;
    }

    @Override
    public boolean isFalse(boolean condition) {
        return !condition;
    }

    @Override
    public boolean notNull(Object obj) {
        return obj != null;
    }

    @Override
    public boolean isNull(Object obj) {
        return obj == null;
    }

    @Override
    public boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    @Override
    public boolean isNotNullOrEmpty(String text) {
        return !isNullOrEmpty(text);
    }

    @Override
    public boolean isNullOrEmpty(Iterable collection) {
        // Emptiness is judged by whether a new iterator has a first element, so no size is needed
        // and any Iterable works.
        return collection == null || !collection.iterator().hasNext();
    }

    @Override
    public boolean isNotNullOrEmpty(Iterable collection) {
        return !isNullOrEmpty(collection);
    }

    @Override
    public boolean isNaN(double aDouble) {
        return Double.isNaN(aDouble);
    }

    @Override
    public boolean greaterOrEqual(int arg1, int arg2) {
        return arg1 >= arg2;
    }

    @Override
    public boolean greaterOrEqual(long arg1, long arg2) {
        return arg1 >= arg2;
    }

    @Override
    public boolean greaterOrEqual(short arg1, short arg2) {
        return arg1 >= arg2;
    }

    @Override
    public boolean greaterOrEqual(float arg1, float arg2) {
        // As with the other ordering checks here, a NaN on either side makes the result false.
        return arg1 >= arg2;
    }

    @Override
    public boolean greaterOrEqual(double arg1, double arg2) {
        return arg1 >= arg2;
    }

    @Override
    public boolean greaterOrEqual(Comparable arg1, Comparable arg2) {
        // compareTo is called raw, so values of unrelated types, such as a String against an
        // Integer, throw ClassCastException instead of returning false.
        return arg1 != null && arg2 != null && arg1.compareTo(arg2) >= 0;
    }

    @Override
    public boolean lessOrEqual(int arg1, int arg2) {
        return arg1 <= arg2;
    }

    @Override
    public boolean lessOrEqual(long arg1, long arg2) {
        return arg1 <= arg2;
    }

    @Override
    public boolean lessOrEqual(short arg1, short arg2) {
        return arg1 <= arg2;
    }

    @Override
    public boolean lessOrEqual(double arg1, double arg2) {
        return arg1 <= arg2;
    }

    @Override
    public boolean lessOrEqual(float arg1, float arg2) {
        return arg1 <= arg2;
    }

    @Override
    public boolean lessOrEqual(Comparable arg1, Comparable arg2) {
        return arg1 != null && arg2 != null && arg1.compareTo(arg2) <= 0;
    }

    @Override
    public boolean areEqual(int expected, int actual) {
        return expected == actual;
    }

    @Override
    public boolean areEqual(long expected, long actual) {
        return expected == actual;
    }

    @Override
    public boolean areEqual(double expected, double actual) {
        // Plain == gives NaN == NaN as false and 0.0 == -0.0 as true.
        return expected == actual;
    }

    @Override
    public boolean areEqual(short expected, short actual) {
        return expected == actual;
    }

    @Override
    public boolean areEqual(Comparable expected, Comparable actual) {
        if (expected == null || actual == null) {
            return expected == actual;
        }
        // Equality here is compareTo == 0, so new BigDecimal("1.0") equals new BigDecimal("1.00"),
        // although equals would say they differ.
        return expected.compareTo(actual) == 0;
    }

    @Override
    public boolean areEqual(Object expected, Object actual) {
        return expected == null ? actual == null : expected.equals(actual);
    }

    @Override
    public boolean areNotEqual(int expected, int actual) {
        return expected != actual;
    }

    @Override
    public boolean areNotEqual(long expected, long actual) {
        return expected != actual;
    }

    @Override
    public boolean areNotEqual(float expected, float actual) {
        // Because NaN != NaN is true, a NaN on either side always counts as not equal.
        return expected != actual;
    }

    @Override
    public boolean areNotEqual(double expected, double actual) {
        return expected != actual;
    }

    @Override
    public boolean areNotEqual(short expected, short actual) {
        return expected != actual;
    }

    @Override
    public boolean areNotEqual(Object expected, Object actual) {
        return !areEqual(expected, actual);
    }

    @Override
    public boolean areNotEqual(Comparable expected, Comparable actual) {
        // Two nulls are equal, so this gives false for them, while one null gives true.
        return !areEqual(expected, actual);
    }

    @Override
    public boolean greater(int arg1, int arg2) {
        return arg1 > arg2;
    }

    @Override
    public boolean greater(long arg1, long arg2) {
        return arg1 > arg2;
    }

    @Override
    public boolean greater(double arg1, double arg2) {
        return arg1 > arg2;
    }

    @Override
    public boolean greater(float arg1, float arg2) {
        return arg1 > arg2;
    }

    @Override
    public boolean greater(short arg1, short arg2) {
        return arg1 > arg2;
    }

    @Override
    public boolean greater(Comparable arg1, Comparable arg2) {
        return arg1 != null && arg2 != null && arg1.compareTo(arg2) > 0;
    }

    @Override
    public boolean less(int arg1, int arg2) {
        return arg1 < arg2;
    }

    @Override
    public boolean less(long arg1, long arg2) {
        return arg1 < arg2;
    }

    @Override
    public boolean less(double arg1, double arg2) {
        return arg1 < arg2;
    }

    @Override
    public boolean less(float arg1, float arg2) {
        return arg1 < arg2;
    }

    @Override
    public boolean less(short arg1, short arg2) {
        return arg1 < arg2;
    }

    @Override
    public boolean less(Comparable arg1, Comparable arg2) {
        return arg1 != null && arg2 != null && arg1.compareTo(arg2) < 0;
    }

    @Override
    public boolean contains(String expected, String actual) {
        // Searches actual for expected: contains("ell", "hello") is true, the swapped call is
        // false, and an empty expected is found in any non-null text.
        return expected != null && actual != null && actual.contains(expected);
    }

    @Override
    public boolean startsWith(String expected, String actual) {
        return expected != null && actual != null && actual.startsWith(expected);
    }

    @Override
    public boolean endsWith(String expected, String actual) {
        return expected != null && actual != null && actual.endsWith(expected);
    }

    @Override
    public boolean areEqualIgnoringCase(String expected, String actual) {
        // equalsIgnoreCase returns false for a null argument, so a non-null expected never matches
        // a null actual.
        return expected == null ? actual == null : expected.equalsIgnoreCase(actual);
    }

    @Override
    public boolean areNotEqualIgnoringCase(String expected, String actual) {
        return !areEqualIgnoringCase(expected, actual);
    }

    @Override
    public boolean areEqual(String expected, String actual) {
        // The cast sends the call to the Object form. Without it, the call would pick this String
        // form again and recurse until the stack overflows.
        return areEqual((Object) expected, actual);
    }

    @Override
    public boolean areNotEqual(String expected, String actual) {
        return !areEqual(expected, actual);
    }

    @Override
    public boolean isMatch(String regexPattern, String actual) {
        // find accepts a match anywhere in the text, so "l+" passes on "hello", while a whole-text
        // match needs ^ and $. The pattern is compiled on every call, and an invalid one throws
        // PatternSyntaxException.
        return regexPattern != null && actual != null && Pattern.compile(regexPattern).matcher(actual).find();
    }
}
