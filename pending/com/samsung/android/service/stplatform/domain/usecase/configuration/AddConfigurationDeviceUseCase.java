/*
 * Adds a device to a configuration on the IO dispatcher. addDeviceToConfiguration passes its
 * arguments and this instance to an AddConfigurationDeviceUseCase$invoke$2 block, which
 * runOnDispatcher from BaseUseCase runs with the caller's Continuation.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration;

import android.content.Context;

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase;
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;
import com.samsung.android.service.stplatform.entity.configuration.Configuration;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class AddConfigurationDeviceUseCase extends BaseUseCase {
    public final Context context;
    public final DefaultActionUseCase configurationManager;

    public AddConfigurationDeviceUseCase(Context context, DefaultActionUseCase configurationManager) {
        this.context = context;
        this.configurationManager = configurationManager;
    }

    public final Object addDeviceToConfiguration(String deviceId, Configuration configuration, ConfigurationGroupType configurationGroupType, ArrayList arrayList, Continuation continuation) {
        // The trailing null goes to the block's constructor, and the Object returned is whatever
        // runOnDispatcher gives back for that continuation.
        return runOnDispatcher(Dispatchers.getIO(), new AddConfigurationDeviceUseCase$invoke$2(configuration, configurationGroupType, this, deviceId, arrayList, null), continuation);
    }
}
