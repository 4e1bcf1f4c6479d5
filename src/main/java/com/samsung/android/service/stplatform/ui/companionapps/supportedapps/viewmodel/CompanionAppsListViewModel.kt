/*
 * Loads the companion app list for a caller and exposes it as a state flow, and keeps a tap
 * counter that gates debug settings. start checks the calling package against a fixed list and
 * pushes a Loaded value, with an empty list for any package not on it.
 */
package com.samsung.android.service.stplatform.ui.companionapps.supportedapps.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.companion.GetCompanionAppsUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded

class CompanionAppsListViewModel(private val useCase: GetCompanionAppsUseCase) : ViewModel() {
    /**
     * Stays at the initial state until the coroutine in start sets a Loaded value.
     */
    private val uiStateFlow = MutableStateFlow<BaseViewModel>(ColorTemperatureViewModel.INSTANCE)
    val state = uiStateFlow.asStateFlow()

    /**
     * Matched by exact string; listed packages get the use case result.
     */
    private val allowedPackages =
        mutableListOf(
            "com.android.shell",
            "com.sec.android.app.launcher",
            "com.samsung.android.app.tips",
            PackageName.ST_APP.fullName,
            PackageName.ST_PLATFORM.fullName,
        )

    /**
     * Counts taps; the fifth tap allows launching the debug settings
     */
    private var tapCount = 0

    /**
     * If delay time is passed, it resets tapCount to 0
     */
    fun isAbleToLaunchDebugSettings(): Boolean {
        // Each tap schedules its own reset 1.5 s later, so five taps must land within 1.5 s of the
        // first. For example, taps at 0, 300, 600, 900 and 1200 ms return true on the fifth, and a
        // sixth tap returns false.
        tapCount++
        viewModelScope.launch {
            delay(1500)
            tapCount = 0
        }
        return tapCount == 5
    }

    fun start(callingPackageName: String) {
        viewModelScope.launch {
            if (!allowedPackages.contains(callingPackageName)) {
                uiStateFlow.value = Loaded(emptyList<String>())
                return@launch
            }

            uiStateFlow.value = Loaded(useCase.getCompanionApps())
        }
    }
}
