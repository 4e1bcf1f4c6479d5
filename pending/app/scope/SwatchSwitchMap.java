/*
 * Lookup tables for switch statements over several swatch enums and the capability state enum.
 * Each array is indexed by a constant's ordinal and holds a small case number starting at 1, with
 * 0 for any constant not listed. Each array is sized from the enum's values() at run time, so
 * constants added later get a 0 slot rather than an index error. Every assignment sits in its own
 * try, so a listed constant missing from the loaded enum leaves its slot 0 instead of failing
 * class initialisation.
 */
package app.scope;

import com.bratelor.smartclient.manager.status.model.LocalDeviceCapabilityStatus;
import com.bratelor.smartclient.restclient.internal.swatch.response.DetailSwatchInternal;

public abstract class SwatchSwitchMap {

    /**
     * For each Appearance table here, DEFAULT maps to 1 and every other constant reads 0.
     */
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Button$Appearance;
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Color$Appearance;
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Enumerated$Appearance;
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Slider$Appearance;
    /**
     * Both ValueType tables list INTEGER as 1 and NUMBER as 2; only the Value table adds TEXT as
     * 3.
     */
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Slider$ValueType;
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Toggle$Appearance;
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Value$Appearance;
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Value$ValueType;
    /**
     * CURRENT maps to 1, ERROR to 2, PENDING to 3; any other state reads 0.
     */
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$status$model$LocalDeviceCapabilityStatus$State;

    static {
        // Example: if Appearance had three constants with DEFAULT at ordinal 0, this array would
        // be [1, 0, 0].
        int[] buttonAppearances = new int[DetailSwatchInternal.Button.Appearance.values().length];
        // If DEFAULT is absent at run time, NoSuchFieldError is swallowed and every slot stays 0.
        try {
            buttonAppearances[DetailSwatchInternal.Button.Appearance.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Button$Appearance = buttonAppearances;
        int[] colorAppearances = new int[DetailSwatchInternal.Color.Appearance.values().length];
        try {
            colorAppearances[DetailSwatchInternal.Color.Appearance.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Color$Appearance = colorAppearances;
        int[] enumeratedAppearances = new int[DetailSwatchInternal.Enumerated.Appearance.values().length];
        try {
            enumeratedAppearances[DetailSwatchInternal.Enumerated.Appearance.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Enumerated$Appearance = enumeratedAppearances;
        int[] sliderAppearances = new int[DetailSwatchInternal.Slider.Appearance.values().length];
        try {
            sliderAppearances[DetailSwatchInternal.Slider.Appearance.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Slider$Appearance = sliderAppearances;
        // Example: with INTEGER at ordinal 0 and NUMBER at ordinal 1, the table becomes [1, 2],
        // plus zeros for any further constants.
        int[] sliderValueTypes = new int[DetailSwatchInternal.Slider.ValueType.values().length];
        try {
            sliderValueTypes[DetailSwatchInternal.Slider.ValueType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        // Separate try blocks keep one missing constant from skipping the entries after it.
        try {
            sliderValueTypes[DetailSwatchInternal.Slider.ValueType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Slider$ValueType = sliderValueTypes;
        int[] toggleAppearances = new int[DetailSwatchInternal.Toggle.Appearance.values().length];
        try {
            toggleAppearances[DetailSwatchInternal.Toggle.Appearance.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Toggle$Appearance = toggleAppearances;
        int[] valueAppearances = new int[DetailSwatchInternal.Value.Appearance.values().length];
        try {
            valueAppearances[DetailSwatchInternal.Value.Appearance.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Value$Appearance = valueAppearances;
        // Three cases are filled here; a value type outside INTEGER, NUMBER and TEXT reads 0,
        // meaning none of them.
        int[] valueTypes = new int[DetailSwatchInternal.Value.ValueType.values().length];
        try {
            valueTypes[DetailSwatchInternal.Value.ValueType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueTypes[DetailSwatchInternal.Value.ValueType.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            valueTypes[DetailSwatchInternal.Value.ValueType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$restclient$internal$swatch$response$DetailSwatchInternal$Value$ValueType = valueTypes;
        // The state order in the array follows the enum's ordinals, not the 1 to 3 numbering given
        // here.
        int[] capabilityStates = new int[LocalDeviceCapabilityStatus.State.values().length];
        try {
            capabilityStates[LocalDeviceCapabilityStatus.State.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            capabilityStates[LocalDeviceCapabilityStatus.State.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            capabilityStates[LocalDeviceCapabilityStatus.State.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$manager$status$model$LocalDeviceCapabilityStatus$State = capabilityStates;
    }
}
