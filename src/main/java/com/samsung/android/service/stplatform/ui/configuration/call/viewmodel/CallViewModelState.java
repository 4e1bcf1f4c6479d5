/*
 * Holds two process-wide call flags, muted and active, both false until some caller assigns them.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.viewmodel;

public final class CallViewModelState {
    public static boolean isCallMuted = false;

    public static boolean isCallActive = false;

    public static final CallViewModelState INSTANCE = new CallViewModelState();
}
