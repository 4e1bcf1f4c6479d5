/*
 * Builds two lookup tables, each indexed by an enum constant's ordinal, that turn
 * CapabilityGroupType and CapabilityType values into small case numbers starting at 1. Both arrays
 * are filled once in the static initializer and then stored in the public final fields. Any
 * constant that is not listed keeps 0, and each assignment has its own try, so a constant missing
 * at run time leaves only its own slot at 0.
 */
package app.brinolin;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType;

// Enum ordinal to switch case tables.
public abstract class CapabilityGroupSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$CapabilityGroupType;
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

    static {
        // Sized from values().length, so every ordinal of the enum as loaded has a slot; for
        // example, ADJUST_SHADE_LEVEL's slot holds 3.
        int[] is = new int[CapabilityGroupType.values().length];
        try {
            is[CapabilityGroupType.DIM_GRADUALLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityGroupType.BRIGHTEN_GRADUALLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CapabilityGroupType.ADJUST_SHADE_LEVEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$CapabilityGroupType = is;
        // The second table is independent of the first: its numbers 1 to 5 mean something only to
        // switches on this array, and the value 1 stands for Switch here.
        int[] is1 = new int[CapabilityType.values().length];
        try {
            is1[CapabilityType.Switch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CapabilityType.WindowShade.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CapabilityType.AudioNotification.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CapabilityType.CustomTextNotification.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CapabilityType.ColorControl.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = is1;
    }
}
