/*
 * Builds at class load a table from DeviceHealthEventData.Status ordinal to a small case number:
 * OFFLINE 1, ONLINE 2, UNHEALTHY 3, UNKNOWN 4, and 0 for any other constant.
 */
package bratelor.enummap;

import com.bratelor.smartclient.restclient.model.sse.event.device.DeviceHealthEventData;

public abstract class DeviceHealthStatusSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$model$sse$event$device$DeviceHealthEventData$Status;

    static {
        // Sized from values() at run time, so every ordinal of the enum as loaded indexes within
        // bounds.
        int[] map = new int[DeviceHealthEventData.Status.values().length];
        try {
            // A missing OFFLINE constant throws NoSuchFieldError; catching it leaves that slot 0
            // and lets the later entries still be set.
            map[DeviceHealthEventData.Status.OFFLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DeviceHealthEventData.Status.ONLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DeviceHealthEventData.Status.UNHEALTHY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DeviceHealthEventData.Status.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bratelor$smartclient$restclient$model$sse$event$device$DeviceHealthEventData$Status = map;
    }
}
