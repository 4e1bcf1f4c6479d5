/*
 * At class initialization, builds a table indexed by SseConnectState ordinal that numbers eight
 * states 1 to 8 in this order: PENDING_INITIALIZATION, INITIALIZING, CONNECTING, CONNECTED,
 * STOPPING, STOPPED, KILLING, KILLED.
 */
package com.bratelor.smartclient.restclient.internal.sse;

import com.bratelor.smartclient.restclient.model.sse.SseConnectState;

public abstract class SseConnectStateSwitchMap {
    public static final int[] $SwitchMap$com$bratelor$smartclient$restclient$model$sse$SseConnectState;

    static {
        // Sized by values().length, so every ordinal is a valid index; constants not listed below
        // keep 0.
        int[] iArr = new int[SseConnectState.values().length];
        // Example: if CONNECTED has ordinal 3, slot 3 holds 4; each assignment has its own try, so
        // a NoSuchFieldError leaves only that constant's slot at 0.
        try {
            iArr[SseConnectState.PENDING_INITIALIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SseConnectState.INITIALIZING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SseConnectState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SseConnectState.CONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[SseConnectState.STOPPING.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[SseConnectState.STOPPED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[SseConnectState.KILLING.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[SseConnectState.KILLED.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$bratelor$smartclient$restclient$model$sse$SseConnectState = iArr;
    }
}
