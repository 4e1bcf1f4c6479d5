/*
 * Forwards each getLaunchIntent call to a new GetCompanionAppLaunchIntentUseCase built from the
 * stored context and GetAvailableDevicesUseCase, and returns that result unchanged.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion;

import android.content.Context;

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase;

import kotlin.coroutines.Continuation;

/**
 * A UseCase for getting an Intent to launch the companion app.
 */
public final class CompanionAppLaunchUseCase extends BaseUseCase {
    public final Context context;
    public final com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase userDataRepository;

    public CompanionAppLaunchUseCase(Context context, com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase userDataRepository) {
        this.context = context;
        this.userDataRepository = userDataRepository;
    }

    public final Object getLaunchIntent(String deviceId, Continuation continuation) {
        // A fresh delegate is built on every call, so no state is kept here between calls.
        return new GetCompanionAppLaunchIntentUseCase(context, userDataRepository).getLaunchIntent(deviceId, continuation);
    }
}
