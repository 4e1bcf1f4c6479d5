/*
 * Returns the default ConfigurationAction for a package, group type and device type by invoking
 * GetDefaultActionUseCase through safeCallWithContext on Dispatchers.IO.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import kotlinx.coroutines.Dispatchers

/**
 * Use case for retrieving default configuration actions
 */
class DefaultActionUseCase(
    private val policyRepository: PolicyRepository
) : BaseUseCase() {

    suspend fun getDefaultAction(
        packageName: String,
        groupType: ConfigurationGroupType,
        deviceType: DeviceType
    ): ConfigurationAction {
        // A default-constructed ConfigurationAction is passed alongside, and a fresh
        // GetDefaultActionUseCase is built and invoked as a function on each call.
        return safeCallWithContext(Dispatchers.IO, ConfigurationAction()) {
            GetDefaultActionUseCase(policyRepository)(packageName, groupType, deviceType)
        }
    }
}
