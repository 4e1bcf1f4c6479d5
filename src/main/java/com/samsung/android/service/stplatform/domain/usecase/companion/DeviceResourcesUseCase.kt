/*
 * Fetches device resources for a package by passing both repositories to
 * GetDeviceResourcesForUseCase, run through safeCallWithContext on Dispatchers.IO with an empty
 * list.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion

import app.preferences.keys.PolicyRepository
import app.preferences.keys.ResourceRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Use case for retrieving device-specific resources for companion apps
 */
class DeviceResourcesUseCase(
    private val policyRepository: PolicyRepository,
    private val resourceRepository: ResourceRepository
) : BaseUseCase() {

    suspend fun getDeviceResources(packageName: String): List<Any> {
        return safeCallWithContext(Dispatchers.IO, emptyList()) {
            // A new GetDeviceResourcesForUseCase is built on each call, so no instance is reused
            // between calls.
            GetDeviceResourcesForUseCase(policyRepository, resourceRepository).getDeviceResources(packageName)
        }
    }
}
