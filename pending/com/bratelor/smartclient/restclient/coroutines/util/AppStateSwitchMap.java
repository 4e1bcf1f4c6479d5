/*
 * Builds lookup arrays for switching on foreground and idle state enums. Each array is indexed by
 * a constant's ordinal and holds that constant's case number, with 0 for a constant that has no
 * case.
 */
package com.bratelor.smartclient.restclient.coroutines.util;

import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManager$AppForegroundState;
import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager$IdleState;

public abstract class AppStateSwitchMap {
    /**
     * With the code below, the entry at BACKGROUNDED's ordinal holds 1 and the one at
     * FOREGROUNDED's ordinal holds 2. Any other ordinal holds 0.
     */
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$foreground$SuspendingAppForegroundManager$AppForegroundState;

    static {
        // Maps each state ordinal to its switch case index.
        int[] foregroundMapping = new int[SuspendingAppForegroundManager$AppForegroundState.values().length];
        // If the enum constant does not exist at run time, NoSuchFieldError is swallowed and that
        // entry stays 0 rather than class loading failing.
        try {
            foregroundMapping[SuspendingAppForegroundManager$AppForegroundState.BACKGROUNDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            foregroundMapping[SuspendingAppForegroundManager$AppForegroundState.FOREGROUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bratelor$smartclient$manager$foreground$SuspendingAppForegroundManager$AppForegroundState = foregroundMapping;
        int[] idleMapping = new int[SuspendingIdleStateManager$IdleState.values().length];
        try {
            idleMapping[SuspendingIdleStateManager$IdleState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            idleMapping[SuspendingIdleStateManager$IdleState.NOT_IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
