/*
 * At class initialization, builds a table indexed by SseLifecyclePolicy ordinal that maps
 * FOREGROUND_ONLY to 1, NON_IDLE_ONLY to 2 and DISABLED to 3.
 */
package com.bratelor.smartclient.restclient.internal.sse.lifecycle;

import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy;

public abstract class SseLifecyclePolicySwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$manager$sse$SseLifecyclePolicy;

    static {
        // Sized by values().length; any constant not listed below keeps 0.
        int[] iArr = new int[SseLifecyclePolicy.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only its
        // slot at 0.
        try {
            iArr[SseLifecyclePolicy.FOREGROUND_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SseLifecyclePolicy.NON_IDLE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SseLifecyclePolicy.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$bratelor$smartclient$manager$sse$SseLifecyclePolicy = iArr;
    }
}
