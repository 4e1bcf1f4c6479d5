package diagmon;

import android.os.Build;

/** Stand-in for the diagnostics-monitor SDK's helpers (the device's diagnostics agent is not rebuilt here). */
public final class DiagMonUtils {
    public static final String TAG = "DIAGMON_SDK";

    private DiagMonUtils() {
    }

    /** The stand-in's ANR reporting needs API 24 or higher. */
    public static boolean isApiUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }
}
