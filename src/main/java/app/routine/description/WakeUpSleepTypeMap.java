/*
 * Builds the lookup array once, when the class loads: WakeUpTime maps to 1, SleepTime to 2, and
 * every other constant stays at 0.
 */
package app.routine.description;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

/**
 * Maps wake-up and sleep time configuration groups to switch case numbers.
 */
public abstract class WakeUpSleepTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType;

    static {
        // Sized from the enum as it exists at runtime, and each assignment below is guarded, so a
        // missing constant leaves 0.
        int[] map = new int[ConfigurationGroupType.values().length];
        try {
            map[ConfigurationGroupType.WakeUpTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.SleepTime.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType = map;
    }
}
