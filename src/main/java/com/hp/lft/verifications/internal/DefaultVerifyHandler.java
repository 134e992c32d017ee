/*
 * Runs verification checks for test code and reports each one as an event. Each public check wraps
 * a single CompareHandler call in an anonymous LftFunc and passes it to executeOperation, together
 * with the checked values, the name, the description and the image. executeOperation runs the
 * function and turns a GeneralLeanFtException into a false result. It then packs one or two
 * arguments with the result into VerifyData and calls reportVerification. That method builds an
 * Arg1/Arg2/Result map and sends it through the default ServiceRegistry container's operation
 * events, after which the boolean outcome goes back to the caller. Single-argument checks pass a
 * NonExistingArgument marker so that only Arg1 is reported.
 */
package com.hp.lft.verifications.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.VerificationOperationEventArgs;

import java.awt.image.RenderedImage;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * VerifyHandler implementation whose only state is the comparison helper and a default name, so
 * each check call runs and reports independently of the others.
 */
public class DefaultVerifyHandler implements VerifyHandler {

    /**
     * Does the actual comparisons; this class only wraps them for reporting. It is created once in
     * the constructor and shared by every check on this handler.
     */
    private final CompareHandler compareHandler;

    /**
     * Event name used by reportVerification when the caller gives a null or empty name; it is an
     * instance field, not a static constant.
     */
    private final String VerificationDefaultName = "Verification";

    /**
     * Binds the handler to DefaultCompareHandler; this class offers no way to supply a different
     * CompareHandler.
     */
    public DefaultVerifyHandler() {
        compareHandler = new DefaultCompareHandler();
    }

    /**
     * Compares two iterables through compareHandler.areEqual and reports expected as Arg1 and
     * actual as Arg2, so a failed check shows both collections in the event data.
     */
    @Override
    public boolean areEqual(final Iterable expected, final Iterable actual, final String name, final String description, final RenderedImage image) {
        // Each check declares its own anonymous LftFunc rather than sharing one, because
        // executeOperation reads the enclosing method of the function's class to tell the report
        // which check ran; a lambda would not carry that link.
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * The handler receives (expected, collection) while the report receives (collection,
     * expected), so in the event Arg1 is the collection and Arg2 is the item searched for.
     */
    @Override
    public boolean contains(final Iterable collection, final Object expected, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.contains(expected, collection);
            }
        };
        return executeOperation(func, collection, expected, name, description, image);
    }

    /**
     * The primitive condition is autoboxed to a Boolean to become Arg1, and the five-argument
     * executeOperation marks the check as single-argument so the report has no Arg2 key.
     */
    @Override
    public boolean isTrue(final boolean condition, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isTrue(condition);
            }
        };
        return executeOperation(func, condition, name, description, image);
    }

    @Override
    public boolean isFalse(final boolean condition, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isFalse(condition);
            }
        };
        return executeOperation(func, condition, name, description, image);
    }

    /**
     * Delegates to compareHandler.notNull; passing null is the expected case here, and Arg1 is
     * then stored as a null map value, which HashMap accepts.
     */
    @Override
    public boolean isNotNull(final Object obj, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.notNull(obj);
            }
        };
        return executeOperation(func, obj, name, description, image);
    }

    /**
     * Same single-argument path as isNotNull, with the handler's isNull deciding the result.
     */
    @Override
    public boolean isNull(final Object obj, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isNull(obj);
            }
        };
        return executeOperation(func, obj, name, description, image);
    }

    /**
     * Java picks this overload or the Iterable one from the static type of the argument; a bare
     * null literal matches both String and Iterable, which are unrelated types, so it does not
     * compile without a cast.
     */
    @Override
    public boolean isNullOrEmpty(final String text, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isNullOrEmpty(text);
            }
        };
        return executeOperation(func, text, name, description, image);
    }

    @Override
    public boolean isNotNullOrEmpty(final String text, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isNotNullOrEmpty(text);
            }
        };
        return executeOperation(func, text, name, description, image);
    }

    /**
     * Iterable counterpart of the String check above; the collection itself, not its size, is
     * reported as Arg1.
     */
    @Override
    public boolean isNullOrEmpty(final Iterable collection, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isNullOrEmpty(collection);
            }
        };
        return executeOperation(func, collection, name, description, image);
    }

    @Override
    public boolean isNotNullOrEmpty(final Iterable collection, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isNotNullOrEmpty(collection);
            }
        };
        return executeOperation(func, collection, name, description, image);
    }

    /**
     * The double is boxed to a Double for Arg1, so a NaN input appears in the report as Double
     * NaN.
     */
    @Override
    public boolean isNaN(final double aDouble, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isNaN(aDouble);
            }
        };
        return executeOperation(func, aDouble, name, description, image);
    }

    /**
     * The numeric overloads return Boolean and pass arg1 as Arg1 and arg2 as Arg2; for example
     * greaterOrEqual(5, 3, ...) reports Arg1 Integer 5 and Arg2 Integer 3, and the direction of
     * the comparison is decided by compareHandler.
     */
    @Override
    public Boolean greaterOrEqual(final int arg1, final int arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greaterOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greaterOrEqual(final long arg1, final long arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greaterOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    /**
     * Short values are boxed to Short, so the report holds Short objects rather than Integer ones.
     */
    @Override
    public Boolean greaterOrEqual(final short arg1, final short arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greaterOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    /**
     * Float arguments stay float here and are boxed to Float for the report.
     */
    @Override
    public Boolean greaterOrEqual(final float arg1, final float arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greaterOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greaterOrEqual(final double arg1, final double arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greaterOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    /**
     * Raw Comparable arguments are passed through unchanged; how two values of different runtime
     * types compare is left to the handler.
     */
    @Override
    public Boolean greaterOrEqual(final Comparable arg1, final Comparable arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greaterOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    /**
     * lessOrEqual mirrors the greaterOrEqual overloads: one per primitive type plus Comparable,
     * with the same Arg1/Arg2 order in the report.
     */
    @Override
    public Boolean lessOrEqual(final int arg1, final int arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.lessOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean lessOrEqual(final long arg1, final long arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.lessOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean lessOrEqual(final short arg1, final short arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.lessOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean lessOrEqual(final double arg1, final double arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.lessOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean lessOrEqual(final float arg1, final float arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.lessOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean lessOrEqual(final Comparable arg1, final Comparable arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.lessOrEqual(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    /**
     * Overload choice matters here: areEqual(1, 2L, ...) widens the int to long and uses the long
     * version, because there is no mixed int/long overload.
     */
    @Override
    public Boolean areEqual(final int expected, final int actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areEqual(final long expected, final long actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * areEqual has no float overload, so a float pair widens to this double version; for example
     * 0.1f is compared and reported as the Double 0.10000000149011612.
     */
    @Override
    public Boolean areEqual(final double expected, final double actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areEqual(final short expected, final short actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * A call with two Strings resolves to the String overload further down rather than this one,
     * because String is the more specific parameter type.
     */
    @Override
    public Boolean areEqual(final Comparable expected, final Comparable actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * Chosen when the arguments are not both Comparable or their static types differ, for example
     * an Integer and a List; both are reported as given.
     */
    @Override
    public Boolean areEqual(final Object expected, final Object actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * areNotEqual follows the same overload pattern as areEqual, with compareHandler.areNotEqual
     * deciding the result.
     */
    @Override
    public Boolean areNotEqual(final int expected, final int actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areNotEqual(final long expected, final long actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * Unlike areEqual, areNotEqual has a float overload, so float pairs are not widened and appear
     * in the report as Float values.
     */
    @Override
    public Boolean areNotEqual(final float expected, final float actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areNotEqual(final double expected, final double actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areNotEqual(final short expected, final short actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areNotEqual(final Object expected, final Object actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public Boolean areNotEqual(final Comparable expected, final Comparable actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * greater and less repeat the ordering-check pattern: a primitive or Comparable pair is
     * forwarded in order, and arg1 and arg2 are reported as Arg1 and Arg2.
     */
    @Override
    public Boolean greater(final int arg1, final int arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greater(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greater(final long arg1, final long arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greater(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greater(final double arg1, final double arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greater(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greater(final float arg1, final float arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greater(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greater(final short arg1, final short arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greater(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean greater(final Comparable arg1, final Comparable arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.greater(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean less(final int arg1, final int arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.less(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean less(final long arg1, final long arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.less(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean less(final double arg1, final double arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.less(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean less(final float arg1, final float arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.less(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean less(final short arg1, final short arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.less(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    @Override
    public Boolean less(final Comparable arg1, final Comparable arg2, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.less(arg1, arg2);
            }
        };
        return executeOperation(func, arg1, arg2, name, description, image);
    }

    /**
     * Both strings go to the handler and to the report in the same order; which string is searched
     * within which is decided by compareHandler.contains.
     */
    @Override
    public boolean contains(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.contains(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * startsWith and endsWith forward expected before actual, and the prefix or suffix rule
     * belongs to the handler.
     */
    @Override
    public boolean startsWith(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.startsWith(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public boolean endsWith(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.endsWith(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * Case handling is done inside compareHandler; the report keeps the strings exactly as passed,
     * without changing their case.
     */
    @Override
    public boolean areEqualIgnoringCase(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqualIgnoringCase(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public boolean areNotEqualIgnoringCase(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqualIgnoringCase(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public boolean areEqual(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    @Override
    public boolean areNotEqual(final String expected, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.areNotEqual(expected, actual);
            }
        };
        return executeOperation(func, expected, actual, name, description, image);
    }

    /**
     * The pattern is reported as Arg1 and the tested text as Arg2; the pattern is compiled and
     * matched inside compareHandler.isMatch, not here.
     */
    @Override
    public boolean isMatch(final String regexPattern, final String actual, final String name, final String description, final RenderedImage image) {
        LftFunc<Boolean> func = new LftFunc<Boolean>() {
            public Boolean invoke() {
                return compareHandler.isMatch(regexPattern, actual);
            }
        };
        return executeOperation(func,regexPattern, actual, name, description, image);
    }

    /**
     * Runs one check and always reports it when invoke returns normally or throws
     * GeneralLeanFtException; any other exception escaping invoke skips the report and propagates
     * to the caller.
     */
    private Boolean executeOperation(LftFunc func, Object arg1, Object arg2, String name, String description, RenderedImage image) {
        // Taken from func's class before invoking, so the reported method is known even if invoke
        // fails; for these anonymous classes it is the public check that created func, for example
        // isNaN(double, String, String, RenderedImage).
        Method method = func.getClass().getEnclosingMethod();
        // Starts false so that a GeneralLeanFtException leaves a failed result to report.
        boolean result=false;
        try {
             // LftFunc is used raw here, so invoke is typed as returning Object and the value is
             // cast to boolean through Boolean.
             result = (boolean) func.invoke();
        }
        catch (GeneralLeanFtException e) {
            // The exception is printed and swallowed; the caller sees only a false result, and the
            // report records Result false.
            e.printStackTrace();
        }
        // The instanceof test tells the marker apart from a genuine null second value:
        // areEqual(null, null, ...) still reports two arguments, because null is never an instance
        // of NonExistingArgument.
        VerifyData verifyData = arg2 instanceof NonExistingArgument ? new VerifyData(arg1 ,result ) :new VerifyData(arg1, arg2, result);
        // Reporting happens for passing and failing checks alike, before the result is returned to
        // the caller.
        reportVerification(name, description, image, verifyData, method);
        // Returns the result held in the same VerifyData that was just reported, so the caller and
        // the event agree.
        return verifyData.getResult();
    }

    /**
     * Single-argument form: a new marker object is created for each call and never reaches the
     * report, because executeOperation only tests its type.
     */
    private Boolean executeOperation(LftFunc func, Object arg1, String name, String description, RenderedImage image) {
        return executeOperation(func,arg1,new NonExistingArgument(),name,description,image);
    }


    /**
     * Builds the event payload from verifyData and hands it to the shared operation-events
     * service; it adds no pass or fail logic of its own.
     */
    private void reportVerification(String name, String description, RenderedImage image,
                                    VerifyData verifyData, final Method method) {
        // A new map is built for each event, so the data of one report is never reused by the
        // next.
        HashMap<String, Object> verifyDictionary = new HashMap<>();

        verifyDictionary.put("Arg1", verifyData.getArg1());
        // Arg2 is added only when VerifyData counts two arguments, so single-argument checks
        // produce a map with just the Arg1 and Result keys.
        if(verifyData.numberOfArgs==2){
            verifyDictionary.put("Arg2", verifyData.getArg2());
        }
        verifyDictionary.put("Result",verifyData.getResult());
        final VerificationOperationEventArgs eventArgs = new VerificationOperationEventArgs();
        // Only null or empty names are replaced: a name of "" is reported as Verification, while "
        // " is kept because isEmpty does not trim.
        name = name == null || name.isEmpty() ? VerificationDefaultName : name;
        eventArgs.setName(name);
        // The description and the image are passed through as given, including null.
        eventArgs.setDescription(description);
        // The Method found by getEnclosingMethod identifies which check overload produced this
        // event.
        eventArgs.setMethodInfo(method);
        eventArgs.setVerificationData(verifyDictionary);
        eventArgs.setImage(image);

        // Sent with this handler as the sender through the container returned by
        // ServiceRegistry.getDefaultContainer, once per check call.
        ServiceRegistry.getDefaultContainer().getOperationEvents().sendOnVerificationOperation(this, eventArgs);
    }

    // Marker passed in place of a second argument for single-argument verifications
    private class NonExistingArgument{

    }
}
