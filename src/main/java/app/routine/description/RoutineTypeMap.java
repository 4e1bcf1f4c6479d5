/*
 * Builds the lookup array once, when the class loads, mapping eight ConfigurationGroupType
 * constants to the numbers 1 through 8 by their ordinal; readers index it with a constant's
 * ordinal to get its number.
 */
package app.routine.description;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

/**
 * Maps routine start configuration groups to switch case numbers.
 */
public abstract class RoutineTypeMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType;

    static {
        // Sized from the enum as it exists at runtime, so any constant not assigned below reads
        // back as 0.
        int[] map = new int[ConfigurationGroupType.values().length];
        // Each assignment has its own guard, so one constant missing at runtime leaves only its
        // own slot at 0 and the remaining entries are still filled.
        try {
            map[ConfigurationGroupType.BedTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.WorkoutStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.DrivingStart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.HomeStart.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.OfficeStart.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.RoutineStart.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfigurationGroupType.SleepTime.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // NotDefined gets its own number, 8, so it is told apart from unlisted constants,
            // which read 0.
            map[ConfigurationGroupType.NotDefined.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$ConfigurationGroupType = map;
    }
}
