/*
 * Builds two ordinal-indexed tables at class load, one for NativeAppCommand.Category and one for
 * NativeAppCommand.Action.Type, each marking a single constant with 1 and leaving the rest at 0.
 */
package bratelor.telemetry.cache;

import com.bratelor.smartclient.manager.telemetry.analytics.model.NativeAppCommand;

public abstract class NativeAppCommandSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$telemetry$analytics$model$NativeAppCommand$Category;
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$telemetry$analytics$model$NativeAppCommand$Action$Type;

    static {
        // Only BRATELOR_KIT gets case 1. Every other category maps to 0.
        int[] categoryMap = new int[NativeAppCommand.Category.values().length];
        // Catching NoSuchFieldError keeps class loading going when the runtime enum lacks
        // BRATELOR_KIT; every category entry then stays 0.
        try {
            categoryMap[NativeAppCommand.Category.BRATELOR_KIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$manager$telemetry$analytics$model$NativeAppCommand$Category = categoryMap;
        // DEVICE_CONTROL is the only action type set to 1; for example, reading the slot of any
        // other type's ordinal gives 0.
        int[] actionTypeMap = new int[NativeAppCommand.Action.Type.values().length];
        try {
            actionTypeMap[NativeAppCommand.Action.Type.DEVICE_CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$bratelor$smartclient$manager$telemetry$analytics$model$NativeAppCommand$Action$Type = actionTypeMap;
    }
}
