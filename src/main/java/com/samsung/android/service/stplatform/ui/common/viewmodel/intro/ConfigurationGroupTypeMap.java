/*
 * Builds a table that maps each ConfigurationGroupType ordinal to a case number for a switch.
 * EmergencyAlert maps to 1, SleepTimeAlert to 2, BedTime to 3, WakeUpTime to 4, and every other
 * constant maps to 0.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

public abstract class ConfigurationGroupTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType;

    static {
        // BedTime is 3 here but 1 in BedTimeGroupTypeMap, so each switch must read the table it
        // was written against.
        int[] ordinals = new int[ConfigurationGroupType.values().length];
        try {
            ordinals[ConfigurationGroupType.EmergencyAlert.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ConfigurationGroupType.SleepTimeAlert.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ConfigurationGroupType.BedTime.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ConfigurationGroupType.WakeUpTime.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType = ordinals;
    }
}
