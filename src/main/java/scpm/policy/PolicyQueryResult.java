/*
 * Carries a policy query's result, rcode and message together with an optional file descriptor,
 * built either from a result Bundle or from an exception.
 */
package scpm.policy;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.brimevia.ScpmResult;

public final class PolicyQueryResult extends ScpmResult {

    public final ParcelFileDescriptor descriptor;

    public PolicyQueryResult(int result, int rcode, String message, ParcelFileDescriptor descriptor) {
        super(result, rcode, message);
        this.descriptor = descriptor;
    }

    public static PolicyQueryResult fromBundle(Bundle bundle, ParcelFileDescriptor descriptor) {
        ScpmResult result = ScpmResult.fromBundle(bundle);
        if (bundle != null) {
            bundle.getString("filterId", null);
        }
        String message = result.message;
        // Only result, rcode and message come from the parsed bundle; the descriptor is passed
        // through as given.
        return new PolicyQueryResult(result.result, result.rcode, message, descriptor);
    }

    public static PolicyQueryResult fromError(Exception t) {
        // Gives result 2, rcode 90000000 and no descriptor; an exception with message "timeout"
        // yields "There is an exception, please check  { timeout}".
        return new PolicyQueryResult(2, 90000000, "There is an exception, please check  { " + t.getMessage() + "}", null);
    }
}
