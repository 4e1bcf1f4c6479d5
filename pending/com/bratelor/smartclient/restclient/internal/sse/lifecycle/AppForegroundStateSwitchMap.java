/*
 * At class initialization, builds a table indexed by the ordinal of
 * SuspendingAppForegroundManager$AppForegroundState that maps BACKGROUNDED to 1 and FOREGROUNDED
 * to 2.
 */
package com.bratelor.smartclient.restclient.internal.sse.lifecycle;

import com.bratelor.smartclient.manager.foreground.SuspendingAppForegroundManager$AppForegroundState;

public abstract class AppForegroundStateSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$foreground$SuspendingAppForegroundManager$AppForegroundState;

    static {
        // Sized by values().length, so every ordinal is a valid index and any constant not listed
        // below keeps 0.
        int[] iArr = new int[SuspendingAppForegroundManager$AppForegroundState.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the rest of the table is still filled.
        try {
            iArr[SuspendingAppForegroundManager$AppForegroundState.BACKGROUNDED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SuspendingAppForegroundManager$AppForegroundState.FOREGROUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$bratelor$smartclient$manager$foreground$SuspendingAppForegroundManager$AppForegroundState = iArr;
    }
}
