/*
 * Registers a listener on the default container that prints each verification report, then runs
 * four checks on a DefaultVerifyHandler and prints what each returns. The report of a check
 * reaches the listener during that check's call, so each report line prints before its returned
 * line.
 */
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.VerificationOperationEventArgs;
import com.hp.lft.sdk.internal.VerificationOperationListener;
import com.hp.lft.verifications.internal.DefaultVerifyHandler;

/**
 * Subscribes to the default container's verification events, runs four checks and prints each
 * report and each returned value.
 */
public class VerifyExample {

    public static void main(String[] args) {
        // This must come before the checks, because a check only reaches listeners that have
        // already been added.
        ServiceRegistry.getDefaultContainer().getOperationEvents().addVerificationOperationListener(new VerificationOperationListener() {
            public void onVerificationOperation(Object sender, VerificationOperationEventArgs event) {
                System.out.println("report: name=" + event.getName() + ", method=" + event.getMethodInfo().getName() + ", data=" + event.getVerificationData());
            }
        });
        DefaultVerifyHandler handler = new DefaultVerifyHandler();
        System.out.println("returned " + handler.areEqual(3, 1 + 2, "Sum", "1 + 2 is 3", null));
        // 2 > 5 is false, so this check returns false.
        System.out.println("returned " + handler.greater(2, 5, "Greater", "2 is over 5", null));
        System.out.println("returned " + handler.isNotNullOrEmpty("user", "User name set", null, null));
        System.out.println("returned " + handler.contains("world", "hello world", "", null, null));
    }
}
