/*
 * Builds the list for a quick control screen. A coroutine started at creation runs the device
 * refresh and then the scene refresh. It then takes the current scene and device lists from the
 * local repository and wraps each entry as an item. It publishes them as one combined list through
 * a read-only state flow, which starts as Loading and is set once to Success.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.quickcontrol

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.LocalUserDataRepository
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.MonitorDeviceStatusUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshSceneUseCase
import item.DeviceItem
import item.SceneItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import state.ViewState

@SuppressLint("StaticFieldLeak")
class QuickControlViewModel(
    private val context: Context,
    private val refreshSceneUseCase: RefreshSceneUseCase,
    private val refreshDeviceUseCase: RefreshDeviceUseCase,
    private val monitorDeviceStatusUseCase: MonitorDeviceStatusUseCase,
    private val executeConfigurationUseCase: ExecuteConfigurationUseCase,
    private val localUserDataRepo: LocalUserDataRepository,
) : ViewModel() {

    /**
     * Loading is the starting value so collectors have a state before the refresh coroutine
     * finishes, and only the init coroutine writes it.
     */
    private val _uiState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Refresh devices and scenes, then publish them from the local repository
            refreshDeviceUseCase.execute()
            // Runs only after the device refresh call has returned, and both refreshes complete
            // before the repository is read below.
            refreshSceneUseCase.refresh()

            // first() takes only the current emission, so repository changes after this point
            // never update the published state.
            val scenes = localUserDataRepo.getScenes().first().map { SceneItem(it) }
            val devices = localUserDataRepo.getDevices().first().map { DeviceItem(it) }
            // Scenes come before devices, e.g. 2 scenes and 3 devices give 5 items with the scenes
            // at indices 0 and 1.
            _uiState.value = ViewState.Success((scenes + devices).toList())
        }
    }

}
