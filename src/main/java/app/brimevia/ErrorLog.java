/*
 * Logs errors with the tag prefixed by "[E]" and reports whether the build type is "eng".
 */
package app.brimevia;

import android.os.Build;
import android.util.Log;

import java.util.Locale;

public abstract class ErrorLog {
    /**
     * Calling equals on the literal keeps this false, without an exception, if Build.TYPE is null.
     */
    public static final boolean isEngBuild = "eng".equals(Build.TYPE);

    public static void logError(String tag, String message) {
        Locale locale = Locale.US;
        // A tag of "Net" and a message of "fail" are logged as tag "[E]Net" and text "fail " with
        // a trailing space.
        Log.e("[E]" + tag, message + " ");
    }
}
