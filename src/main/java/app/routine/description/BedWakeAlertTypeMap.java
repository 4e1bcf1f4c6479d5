/*
 * Builds the lookup array once, when the class loads, in its static initializer, and later code
 * only reads it by enum ordinal.
 */
package app.routine.description;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

/**
 * Maps bed time, wake-up time and sleep time alert configuration groups to switch case numbers.
 */
public abstract class BedWakeAlertTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType;

    static {
        // Sized from the enum as it exists at runtime, so any constant not listed below keeps the
        // default 0.
        int[] map = new int[ConfigurationGroupType.values().length];
        // Catching NoSuchFieldError means a constant missing at runtime leaves its slot at 0
        // rather than failing class initialization. For example, BedTime maps to 1, WakeUpTime to
        // 2 and SleepTimeAlert to 3.
        try {
            map[ConfigurationGroupType.BedTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.WakeUpTime.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.SleepTimeAlert.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType = map;
    }
}
