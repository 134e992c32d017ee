/*
 * Tests DefaultVerifyHandler through its returned values and through the reports it sends to the
 * default container. One static listener is added once for the whole class and cleared before each
 * test, so each test sees only its own reports, in call order. The first tests pin down the
 * comparison rules per overload and for nulls. The last three check the report contents, how the
 * data map is shaped and named, and that a listener's exception reaches the caller.
 */
package com.hp.lft.verifications.internal;

import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.VerificationOperationEventArgs;
import com.hp.lft.sdk.internal.VerificationOperationListener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class DefaultVerifyHandlerTest {

    /**
     * Records every event sent to the default container, and throws after recording when told to.
     */
    private static class RecordingListener implements VerificationOperationListener {
        /**
         * Senders and events are appended together, so index i of both lists belongs to the same
         * report.
         */
        final List<Object> senders = new ArrayList<>();
        final List<VerificationOperationEventArgs> events = new ArrayList<>();
        boolean throwing;

        @Override
        public void onVerificationOperation(Object sender, VerificationOperationEventArgs args) {
            senders.add(sender);
            events.add(args);
            if (throwing) {
                // The throw comes after recording, so the failing report can still be inspected.
                throw new IllegalStateException("listener failed");
            }
        }
    }

    /**
     * Static and added once in addListener, because OperationEvents keeps every listener it is
     * given and offers no removal. Adding one per test would pile up listeners on the process-wide
     * container.
     */
    private static final RecordingListener listener = new RecordingListener();

    private final DefaultVerifyHandler handler = new DefaultVerifyHandler();

    @BeforeClass
    public static void addListener() {
        ServiceRegistry.getDefaultContainer().getOperationEvents().addVerificationOperationListener(listener);
    }

    @Before
    public void clearListener() {
        // The shared lists must be cleared before each test, or counts and indexes such as
        // events.get(0) would see reports from earlier tests.
        listener.senders.clear();
        listener.events.clear();
        listener.throwing = false;
    }

    @Test
    public void equality() {
        assertTrue(handler.areEqual(7, 7, "int", null, null));
        assertFalse(handler.areEqual(7L, 8L, "long", null, null));
        assertTrue(handler.areEqual((short) 2, (short) 2, "short", null, null));
        // NaN never equals itself, so this check is false.
        assertFalse(handler.areEqual(Double.NaN, Double.NaN, "NaN", null, null));
        assertTrue(handler.areNotEqual(1.5f, 2.5f, "float", null, null));
        // BigDecimal 1.0 and 1.00 differ by equals but compare equal by compareTo, so this passing
        // shows the Comparable form uses compareTo.
        assertTrue(handler.areEqual(new BigDecimal("1.0"), new BigDecimal("1.00"), "Comparable", null, null));
        assertFalse(handler.areNotEqual(new BigDecimal("1.0"), new BigDecimal("1.00"), "Comparable", null, null));
        // Point is not Comparable, so this call uses the Object form and its equals.
        assertTrue(handler.areEqual(new Point(1, 2), new Point(1, 2), "Object", null, null));
        assertTrue(handler.areNotEqual(new Point(1, 2), new Point(2, 1), "Object", null, null));
        assertTrue(handler.areEqual("abc", "abc", "String", null, null));
        assertFalse(handler.areEqual("abc", "ABC", "String", null, null));
        assertTrue(handler.areNotEqual("abc", "ABC", "String", null, null));
    }

    @Test
    public void ordering() {
        assertTrue(handler.greater(5, 3, "greater", null, null));
        // Equal values fail the strict check and pass the OrEqual checks below.
        assertFalse(handler.greater(3.0, 3.0, "greater equal values", null, null));
        assertTrue(handler.greaterOrEqual(3L, 3L, "greaterOrEqual equal values", null, null));
        assertFalse(handler.greaterOrEqual((short) 2, (short) 3, "greaterOrEqual", null, null));
        assertTrue(handler.less(1.5f, 2.5f, "less", null, null));
        assertFalse(handler.less(4, 4, "less equal values", null, null));
        assertTrue(handler.lessOrEqual(2.5, 2.5, "lessOrEqual equal values", null, null));
        assertFalse(handler.lessOrEqual(9L, 8L, "lessOrEqual", null, null));
        // There is no String form of greater, so the Strings go to the Comparable form, where "b"
        // sorts after "a".
        assertTrue(handler.greater("b", "a", "Comparable greater", null, null));
        assertTrue(handler.greaterOrEqual("a", "a", "Comparable greaterOrEqual", null, null));
        assertFalse(handler.less("b", "a", "Comparable less", null, null));
        assertTrue(handler.lessOrEqual("a", "a", "Comparable lessOrEqual", null, null));
    }

    @Test
    public void stringChecks() {
        assertTrue(handler.contains("ell", "hello", "contains", null, null));
        // The arguments are swapped here: the first is the text to find, so "hello" is not found
        // in "ell".
        assertFalse(handler.contains("hello", "ell", "contains", null, null));
        assertTrue(handler.startsWith("he", "hello", "startsWith", null, null));
        assertFalse(handler.endsWith("he", "hello", "endsWith", null, null));
        assertTrue(handler.areEqualIgnoringCase("HeLLo", "hello", "ignoring case", null, null));
        assertFalse(handler.areNotEqualIgnoringCase("HeLLo", "hello", "ignoring case", null, null));
        assertTrue(handler.isMatch("l+", "hello", "isMatch", null, null));
        // With anchors, the whole text must consist of l characters, which "hello" does not;
        // without them, a single run anywhere would suffice.
        assertFalse(handler.isMatch("^l+$", "hello", "isMatch anchored", null, null));
        assertTrue(handler.isMatch("^h.*o$", "hello", "isMatch anchored", null, null));
        assertTrue(handler.isNullOrEmpty("", "isNullOrEmpty", null, null));
        // A single space is neither null nor empty.
        assertFalse(handler.isNullOrEmpty(" ", "isNullOrEmpty", null, null));
        assertTrue(handler.isNotNullOrEmpty("x", "isNotNullOrEmpty", null, null));
    }

    @Test
    public void conditionsAndNulls() {
        assertTrue(handler.isTrue(true, "isTrue", null, null));
        assertFalse(handler.isTrue(false, "isTrue", null, null));
        assertTrue(handler.isFalse(false, "isFalse", null, null));
        assertTrue(handler.isNull(null, "isNull", null, null));
        assertFalse(handler.isNull("x", "isNull", null, null));
        assertTrue(handler.isNotNull("x", "isNotNull", null, null));
        assertTrue(handler.isNaN(Double.NaN, "isNaN", null, null));
        assertFalse(handler.isNaN(1.0, "isNaN", null, null));
    }

    @Test
    public void collections() {
        List<Integer> items = Arrays.asList(1, 2, 3);
        assertTrue(handler.areEqual(items, Arrays.asList(1, 2, 3), "same order", null, null));
        // Collections compare element by element in order, so the same values reordered are not
        // equal.
        assertFalse(handler.areEqual(items, Arrays.asList(3, 2, 1), "other order", null, null));
        assertFalse(handler.areEqual(items, Arrays.asList(1, 2), "other length", null, null));
        // Both directions are checked, because either side may be the longer one.
        assertFalse(handler.areEqual(Arrays.asList(1, 2), items, "other length", null, null));
        // The collection comes first here, unlike contains on Strings.
        assertTrue(handler.contains(items, 2, "contains", null, null));
        assertFalse(handler.contains(items, 5, "contains", null, null));
        assertTrue(handler.isNullOrEmpty(Collections.emptyList(), "isNullOrEmpty", null, null));
        assertFalse(handler.isNullOrEmpty(items, "isNullOrEmpty", null, null));
        assertTrue(handler.isNotNullOrEmpty(items, "isNotNullOrEmpty", null, null));
    }

    @Test
    public void nullsAreEqualOnlyToNullsAndFailOtherChecks() {
        // The casts pick one overload, because a pair of bare nulls would fit several reference
        // forms and not compile.
        assertTrue(handler.areEqual((String) null, null, "String", null, null));
        assertFalse(handler.areEqual(null, "a", "String", null, null));
        assertTrue(handler.areEqual((Comparable) null, (Comparable) null, "Comparable", null, null));
        assertFalse(handler.areEqual((Comparable) 1, (Comparable) null, "Comparable", null, null));
        assertFalse(handler.areEqual((Object) null, new Point(), "Object", null, null));
        assertTrue(handler.areEqualIgnoringCase(null, null, "ignoring case", null, null));
        assertFalse(handler.areEqualIgnoringCase("a", null, "ignoring case", null, null));
        assertTrue(handler.areEqual((Iterable) null, (Iterable) null, "collections", null, null));
        assertFalse(handler.areEqual(Arrays.asList(1), (Iterable) null, "collections", null, null));
        // Null elements in the same position count as equal.
        assertTrue(handler.areEqual(Arrays.asList(1, null), Arrays.asList(1, null), "null elements", null, null));
        assertTrue(handler.contains(Arrays.asList("a", null), null, "null element", null, null));
        assertFalse(handler.contains((Iterable) null, "a", "null collection", null, null));
        assertFalse(handler.contains((String) null, "a", "null string", null, null));
        assertFalse(handler.startsWith("a", null, "null string", null, null));
        assertFalse(handler.isMatch(null, "a", "null pattern", null, null));
        assertFalse(handler.isMatch("a", null, "null string", null, null));
        // Ordering checks fail, rather than throw, with a null on either side.
        assertFalse(handler.greater((Comparable) null, (Comparable) 1, "null Comparable", null, null));
        assertFalse(handler.lessOrEqual((Comparable) 1, (Comparable) null, "null Comparable", null, null));
        assertTrue(handler.isNullOrEmpty((String) null, "null string", null, null));
        assertFalse(handler.isNotNullOrEmpty((Iterable) null, "null collection", null, null));
    }

    @Test
    public void reportsEachVerification() throws Exception {
        RenderedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        boolean result = handler.greater(2, 3, "Bigger", "two over three", image);

        assertEquals(1, listener.events.size());
        // The handler itself is the reported sender.
        assertSame(handler, listener.senders.get(0));
        VerificationOperationEventArgs event = listener.events.get(0);
        assertEquals("Bigger", event.getName());
        assertEquals("two over three", event.getDescription());
        assertSame(image, event.getImage());
        // The report names the handler's own five-argument public method, found with the exact int
        // parameter types that the call resolved to.
        assertEquals(DefaultVerifyHandler.class.getMethod("greater", int.class, int.class, String.class, String.class, RenderedImage.class),
                event.getMethodInfo());
        Map<String, Object> data = event.getVerificationData();
        // data.get returns Object, so 2 is boxed to Integer, and the stored value must be an
        // Integer equal to it.
        assertEquals(2, data.get("Arg1"));
        assertEquals(3, data.get("Arg2"));
        assertEquals(false, data.get("Result"));
        assertEquals(result, data.get("Result"));
    }

    @Test
    public void reportShapesArgumentsAndName() {
        // A null name here and an empty name on the next line are both expected to be reported as
        // Verification.
        handler.isNull(null, null, null, null);
        handler.areEqual("a", (String) null, "", null, null);

        Map<String, Object> single = listener.events.get(0).getVerificationData();
        // A single-value check puts no Arg2 key at all in its data map.
        assertFalse(single.containsKey("Arg2"));
        assertEquals(true, single.get("Result"));
        Map<String, Object> nullSecond = listener.events.get(1).getVerificationData();
        // A two-value check keeps the Arg2 key even when its value is null, so containsKey tells
        // the two shapes apart.
        assertTrue(nullSecond.containsKey("Arg2"));
        assertNull(nullSecond.get("Arg2"));
        assertEquals("Verification", listener.events.get(0).getName());
        assertEquals("Verification", listener.events.get(1).getName());
    }

    @Test
    public void listenerFailurePropagatesAfterTheComparison() {
        // Makes the listener throw after it has recorded the next report.
        listener.throwing = true;
        try {
            handler.isTrue(true, "throws", null, null);
            fail("the listener's exception should reach the caller");
        } catch (IllegalStateException expected) {
            // The recorded report still carries Result true, which shows the comparison ran and
            // was reported before the listener's throw.
            assertEquals(true, listener.events.get(0).getVerificationData().get("Result"));
        }
    }
}
