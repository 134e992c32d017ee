/*
 * Declares the reporting form of every check in CompareHandler: each method takes the same values
 * plus a report name, a description and an image, and returns the check's result. The numeric and
 * Comparable comparisons return a boxed Boolean and the rest return a primitive boolean, so
 * callers storing the former in a boolean unbox it. Overloads are chosen by the compile-time types
 * of the arguments, so a null literal needs a cast wherever several reference forms fit.
 */
package com.hp.lft.verifications.internal;

import java.awt.image.RenderedImage;

/**
 * Runs a verification, reports its outcome with the given name, description and image, and
 * returns the result.
 */
public interface VerifyHandler {

    /**
     * When both arguments are statically Iterable, this form is chosen rather than the Object one.
     */
    boolean areEqual(Iterable expected, Iterable actual, String name, String description, RenderedImage image);
    /**
     * The collection comes first and the element second, the reverse of CompareHandler's contains
     * and of this interface's String contains.
     */
    boolean contains(Iterable collection, Object expected, String name, String description, RenderedImage image);
    boolean isTrue(boolean condition, String name, String description, RenderedImage image);
    boolean isFalse(boolean condition, String name, String description, RenderedImage image);
    boolean isNotNull(Object obj, String name, String description, RenderedImage image);
    boolean isNull(Object obj, String name, String description, RenderedImage image);
    /**
     * A String argument selects this form and a collection selects the Iterable one. An untyped
     * null fits both, so it must be cast.
     */
    boolean isNullOrEmpty(String text, String name, String description, RenderedImage image);
    boolean isNotNullOrEmpty(String text, String name, String description, RenderedImage image);
    boolean isNullOrEmpty(Iterable collection, String name, String description, RenderedImage image);
    boolean isNotNullOrEmpty(Iterable collection, String name, String description, RenderedImage image);
    /**
     * A float argument widens to double here.
     */
    boolean isNaN(double aDouble, String name, String description, RenderedImage image);
    Boolean greaterOrEqual(int arg1, int arg2, String name, String description, RenderedImage image);
    Boolean greaterOrEqual(long arg1, long arg2, String name, String description, RenderedImage image);
    Boolean greaterOrEqual(short arg1, short arg2, String name, String description, RenderedImage image);
    Boolean greaterOrEqual(float arg1, float arg2, String name, String description, RenderedImage image);
    Boolean greaterOrEqual(double arg1, double arg2, String name, String description, RenderedImage image);
    /**
     * Any two Comparable values fit here, including Strings, since the ordering checks have no
     * String form.
     */
    Boolean greaterOrEqual(Comparable arg1, Comparable arg2, String name, String description, RenderedImage image);
    Boolean lessOrEqual(int arg1, int arg2, String name, String description, RenderedImage image);
    Boolean lessOrEqual(long arg1, long arg2, String name, String description, RenderedImage image);
    Boolean lessOrEqual(short arg1, short arg2, String name, String description, RenderedImage image);
    Boolean lessOrEqual(double arg1, double arg2, String name, String description, RenderedImage image);
    Boolean lessOrEqual(float arg1, float arg2, String name, String description, RenderedImage image);
    Boolean lessOrEqual(Comparable arg1, Comparable arg2, String name, String description, RenderedImage image);
    Boolean areEqual(int expected, int actual, String name, String description, RenderedImage image);
    Boolean areEqual(long expected, long actual, String name, String description, RenderedImage image);
    /**
     * There is no float areEqual, so float arguments widen to double and use this form, while
     * areNotEqual has its own float form.
     */
    Boolean areEqual(double expected, double actual, String name, String description, RenderedImage image);
    Boolean areEqual(short expected, short actual, String name, String description, RenderedImage image);
    /**
     * When both arguments are statically Comparable, this form is more specific than the Object
     * form and is the one chosen.
     */
    Boolean areEqual(Comparable expected, Comparable actual, String name, String description, RenderedImage image);
    /**
     * Arguments typed only as Object, such as two Point values, land here.
     */
    Boolean areEqual(Object expected, Object actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(int expected, int actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(long expected, long actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(float expected, float actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(double expected, double actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(short expected, short actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(Object expected, Object actual, String name, String description, RenderedImage image);
    Boolean areNotEqual(Comparable expected, Comparable actual, String name, String description, RenderedImage image);
    Boolean greater(int arg1, int arg2, String name, String description, RenderedImage image);
    Boolean greater(long arg1, long arg2, String name, String description, RenderedImage image);
    Boolean greater(double arg1, double arg2, String name, String description, RenderedImage image);
    Boolean greater(float arg1, float arg2, String name, String description, RenderedImage image);
    Boolean greater(short arg1, short arg2, String name, String description, RenderedImage image);
    Boolean greater(Comparable arg1, Comparable arg2, String name, String description, RenderedImage image);
    Boolean less(int arg1, int arg2, String name, String description, RenderedImage image);
    Boolean less(long arg1, long arg2, String name, String description, RenderedImage image);
    Boolean less(double arg1, double arg2, String name, String description, RenderedImage image);
    Boolean less(float arg1, float arg2, String name, String description, RenderedImage image);
    Boolean less(short arg1, short arg2, String name, String description, RenderedImage image);
    Boolean less(Comparable arg1, Comparable arg2, String name, String description, RenderedImage image);
    /**
     * Unlike the Iterable contains above, the text to find comes first and the text searched comes
     * second.
     */
    boolean contains(String expected, String actual, String name, String description, RenderedImage image);
    boolean startsWith(String expected, String actual, String name, String description, RenderedImage image);
    boolean endsWith(String expected, String actual, String name, String description, RenderedImage image);
    boolean areEqualIgnoringCase(String expected, String actual, String name, String description, RenderedImage image);
    boolean areNotEqualIgnoringCase(String expected, String actual, String name, String description, RenderedImage image);
    /**
     * Two String arguments pick this form over the Comparable and Object forms, since String is
     * the most specific type.
     */
    boolean areEqual(String expected, String actual, String name, String description, RenderedImage image);
    boolean areNotEqual(String expected, String actual, String name, String description, RenderedImage image);
    /**
     * The pattern comes first and the text second.
     */
    boolean isMatch(String regexPattern, String actual, String name, String description, RenderedImage image);
}
