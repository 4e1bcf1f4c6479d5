/*
 * Builds a table that maps each ConfigurationGroupType ordinal to a small case number for a
 * switch. BedTime maps to 1, SleepTime to 2, and every other constant keeps the default 0.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

public abstract class BedTimeGroupTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType;

    static {
        // The array is sized to the enum's constant count, so any ordinal is a valid index.
        int[] ordinals = new int[ConfigurationGroupType.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // and does not fail class initialization.
        try {
            ordinals[ConfigurationGroupType.BedTime.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ConfigurationGroupType.SleepTime.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType = ordinals;
    }
}
