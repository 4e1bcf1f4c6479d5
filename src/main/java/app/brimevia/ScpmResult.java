/*
 * Carries a result, an rcode and a message, either passed to the constructor or read from a Bundle
 * under the keys "result", "rcode" and "rmsg".
 */
package app.brimevia;

import android.os.Bundle;

public class ScpmResult {
    public final String message;
    public final int rcode;
    public final int result;

    public ScpmResult(int result, int rcode, String message) {
        this.result = result;
        this.rcode = rcode;
        this.message = message;
    }

    public static ScpmResult fromBundle(Bundle bundle) {
        int rcode;
        String message;
        // A null bundle keeps result 2 and rcode 90000000 with a fixed message. A bundle without
        // those keys gets the same numbers, but its message is null.
        int result = 2;
        if (bundle != null) {
            result = bundle.getInt("result", 2);
            rcode = bundle.getInt("rcode", 90000000);
            message = bundle.getString("rmsg", null);
        } else {
            message = "The returned value from SCPM is not correct(null or empty).";
            rcode = 90000000;
        }
        return new ScpmResult(result, rcode, message);
    }
}
