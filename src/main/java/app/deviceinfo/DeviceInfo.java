/*
 * Captures device facts once: the UI language, the OS release and incremental build, the model
 * and, when a ready SIM is present, its operator code split into country and network parts.
 * getInstance lazily builds one shared copy.
 */
package app.deviceinfo;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

final public class DeviceInfo {
    public static volatile DeviceInfo instance;
    public final String releaseVersion;
    public final String model;
    public final String incrementalVersion;
    public final String language;
    public String simMobileCountryCode;
    public String simMobileNetworkCode;

    public DeviceInfo(Context context) {
        // Empty defaults keep both codes non-null when there is no telephony service, no ready
        // SIM, or an operator string that is too short.
        this.simMobileCountryCode = "";
        this.simMobileNetworkCode = "";
        this.language = context.getResources().getConfiguration().locale.getLanguage();
        this.releaseVersion = Build.VERSION.RELEASE;
        this.model = Build.MODEL;
        this.incrementalVersion = Build.VERSION.INCREMENTAL;
        // getSystemService can return null when the telephony service is absent, hence the null
        // check below.
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService("phone");
        // 5 == TelephonyManager.SIM_STATE_READY
        if (telephonyManager != null && telephonyManager.getSimState() == 5) {
            String simOperator = telephonyManager.getSimOperator();
            // The first three characters are the country code and the rest the network code, so
            // "310260" gives "310" and "260". A three-character string leaves the network code
            // empty.
            if (simOperator != null && simOperator.length() >= 3) {
                this.simMobileCountryCode = simOperator.substring(0, 3);
                this.simMobileNetworkCode = simOperator.substring(3);
            }
        }
    }

    public static DeviceInfo getInstance(Context context) {
        // Double-checked locking. The volatile field publishes the fully built object, and the
        // second check inside the lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    // Later calls ignore their context, because the first caller's context fixes
                    // every value.
                    instance = new DeviceInfo(context);
                }
            }
        }
        return instance;
    }
}
