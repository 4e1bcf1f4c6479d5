/*
 * Builds the ordered list of companion app package names offered on this device. Candidates are
 * the keys of packageOrderMap; each is kept only if the policy repository reports it accessible
 * and, for Call, Weather, Wallet, Smart View and Routines, the matching DeviceFeatures check
 * passes. Only one of Routines and Clock can remain, and the survivors are sorted by their rank in
 * the map. The work runs on Dispatchers.IO through safeCallWithContext, with emptyList() passed as
 * the fallback value.
 */
package com.samsung.android.service.stplatform.domain.usecase.companion

import android.content.Context
import kotlinx.coroutines.Dispatchers

import app.preferences.keys.PolicyRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceFeatures

class GetCompanionAppsUseCase(
    val context: Context,
    private val policyRepository: PolicyRepository,
) : BaseUseCase() {

    /**
     * Returns the list of supported companion apps according to a pre-defined order.
     */
    suspend fun getCompanionApps(): List<String> = safeCallWithContext(Dispatchers.IO, emptyList()) {
        // Keys come from a HashMap, so this list's order is arbitrary until the sort at the end.
        val companionApps = mutableListOf<String>()

        // Filter out only the supported ones
        packageOrderMap.keys.forEach { packageName ->
            if (policyRepository.isAccessiblePackage(packageName)) companionApps.add(packageName)
        }

        val filteredApps = companionApps.toMutableList()

        // Filter apps based on certain conditions
        filteredApps.removeIf {
            it == PackageName.CALL.fullName && !DeviceFeatures.isCallSupported(context)

        }
        filteredApps.removeIf {
            it == PackageName.WEATHER.fullName && !DeviceFeatures.isWeatherSupported(context)
        }
        filteredApps.removeIf {
            it == PackageName.S_WALLET.fullName && !DeviceFeatures.isWalletSupported(context)
        }
        filteredApps.removeIf {
            it == PackageName.SMART_VIEW.fullName && !DeviceFeatures.isSmartViewSupported(context)
        }
        // Only one of Routines and Clock is offered
        filteredApps.remove(
            if (DeviceFeatures.isClockPreferredOverRoutines(context)) PackageName.ROUTINES.fullName
            else PackageName.CLOCK.fullName
        )
        // This check only matters when Routines survived the Clock/Routines choice; if Clock is
        // preferred, Routines is already gone.
        filteredApps.removeIf {
            it == PackageName.ROUTINES.fullName && !DeviceFeatures.isRoutinesSupported(context)
        }

        // Sort apps according to a pre-defined order
        filteredApps.sortBy { packageOrderMap[it] ?: 0 }

        // Every element came from the map's keys, so each lookup finds a rank and the ?: 0
        // fallback is never taken; for example, Call (0) always comes before Weather (3).
        filteredApps
    }

    companion object {
        /**
         * The ranks 0 to 6 set the final order and also fix the full candidate set, so a package
         * absent here is never returned.
         */
        val packageOrderMap = hashMapOf(
            PackageName.CALL.fullName to 0,
            PackageName.CLOCK.fullName to 1,
            PackageName.ROUTINES.fullName to 2,
            PackageName.WEATHER.fullName to 3,
            PackageName.CALENDAR.fullName to 4,
            PackageName.SMART_VIEW.fullName to 5,
            PackageName.S_WALLET.fullName to 6,
        )
    }
}
