package com.samsung.android.service.stplatform.data.repository.impl

import app.policy.AppPolicyEntity
import kotlinx.coroutines.flow.FlowCollector
import model.DevicePolicy

/**
 * Adapts a collector of DevicePolicy lists so it can collect AppPolicyEntity lists from the
 * database flow.
 */
internal class FlowEmitterImpl(private val collector: FlowCollector<List<DevicePolicy>?>) : FlowCollector<List<AppPolicyEntity>> {
    override suspend fun emit(value: List<AppPolicyEntity>) {
        // Each entity maps to one DevicePolicy in the same order, and an empty input still emits
        // an empty list.
        val appPolicies = value.map { appPolicyEntity ->
            val deviceCapabilities = appPolicyEntity.enabledScene
            val devices = appPolicyEntity.supportedDeviceList
            DevicePolicy(
                packageName = appPolicyEntity.packageName,
                appName = appPolicyEntity.appName,
                apiLevel = appPolicyEntity.apiLevel,
                enabledScene = deviceCapabilities,
                supportedDeviceList = devices
            )
        }
        // The emitted list is never null, even though the target collector's type allows it.
        collector.emit(appPolicies)
    }
}
