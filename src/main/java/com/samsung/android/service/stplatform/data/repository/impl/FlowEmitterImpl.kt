package com.samsung.android.service.stplatform.data.repository.impl

import app.policy.AppPolicyEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a collector of nullable AppPolicyEntity lists so it can collect the database flow.
 */
internal class FlowEmitterImpl(private val collector: FlowCollector<List<AppPolicyEntity>?>) : FlowCollector<List<AppPolicyEntity>> {
    override suspend fun emit(value: List<AppPolicyEntity>) {
        // Each entity maps to one copy in the same order, and an empty input still emits
        // an empty list.
        val appPolicies = value.map { appPolicyEntity ->
            val deviceCapabilities = appPolicyEntity.isEnabledScene
            val devices = appPolicyEntity.supportedDevices
            AppPolicyEntity(
                packageName = appPolicyEntity.packageName,
                appName = appPolicyEntity.appName,
                apiLevel = appPolicyEntity.apiLevel,
                isEnabledScene = deviceCapabilities,
                supportedDevices = devices
            )
        }
        // The emitted list is never null, even though the target collector's type allows it.
        collector.emit(appPolicies)
    }
}
