/*
 * Exposes the companion-app list as a suspend call, handing fetchCompanionApps to BaseUseCase's
 * safeCallWithContext with Dispatchers.IO and an empty list, and publishes a fixed
 * package-to-index table.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion

import android.content.Context
import app.preferences.keys.PolicyRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.Dispatchers

/**
 * Use case for retrieving companion app information
 */
internal class CompanionAppsUseCase(
    private val context: Context,
    private val policyRepository: PolicyRepository
) : BaseUseCase() {

    companion object {
        @JvmField
        val packageIndexMap = hashMapOf(
            PackageName.S_HEALTH.fullName to 0,
            PackageName.CALL.fullName to 1,
            PackageName.CLOCK.fullName to 2,
            PackageName.ROUTINES.fullName to 3,
            PackageName.WEATHER.fullName to 4,
            PackageName.CALENDAR.fullName to 5,
            PackageName.SMART_VIEW.fullName to 6,
            PackageName.S_WALLET.fullName to 7
        )
    }

    suspend fun getCompanionApps(): List<CompanionAppInformation> =
        safeCallWithContext(Dispatchers.IO, emptyList()) {
            fetchCompanionApps()
        }
}
