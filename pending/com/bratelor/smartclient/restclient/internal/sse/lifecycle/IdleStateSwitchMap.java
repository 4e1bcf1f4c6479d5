/*
 * At class initialization, builds a table indexed by SuspendingIdleStateManager$IdleState ordinal
 * that maps IDLE to 1 and NOT_IDLE to 2.
 */
package com.bratelor.smartclient.restclient.internal.sse.lifecycle;

import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager$IdleState;

public abstract class IdleStateSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$idle$SuspendingIdleStateManager$IdleState;

    static {
        // Sized by values().length; any slot not set below stays 0.
        int[] iArr = new int[SuspendingIdleStateManager$IdleState.values().length];
        // A NoSuchFieldError for one constant is caught here, leaving only its slot at 0.
        try {
            iArr[SuspendingIdleStateManager$IdleState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SuspendingIdleStateManager$IdleState.NOT_IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$bratelor$smartclient$manager$idle$SuspendingIdleStateManager$IdleState = iArr;
    }
}
