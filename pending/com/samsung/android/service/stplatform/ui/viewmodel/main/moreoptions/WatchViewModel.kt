/*
 * Publishes the paired watch and its permission state for the UI. On creation it asks the external
 * app repository to refresh the watch, waits, fetches the paired watch and publishes it as
 * Success, or as WidgetStateClosed when none comes back. Asking the watch for permission only
 * sends a request and does not itself change watchState.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import app.logging.Logger
import watch.PermissionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewstate.ViewState

class WatchViewModel(private val externalAppDataRepository: ExternalAppDataRepository) : ViewModel() {

    private var mutableWatchState = MutableStateFlow<ViewState<PermissionState>>(ViewState.Loading)
    val watchState = mutableWatchState.asStateFlow()
    var isReady = true

    init {
        viewModelScope.launch {
            externalAppDataRepository.sendRequest(ExternalAppDataRepository.REQUEST.REFRESH_WATCH)
            // The fetch happens after a fixed 2500 ms wait, not after any confirmation that the
            // refresh finished.
            delay(2500)
            setPairedWatch(externalAppDataRepository.fetchPairedWatch())
        }
    }

    fun requestAllowPermissionOnWatch() {
        // The request is sent inside viewModelScope, so the caller returns before it is sent.
        viewModelScope.launch {
            externalAppDataRepository.sendRequest(ExternalAppDataRepository.REQUEST.ACTIVATE_ACTIVITY_PERMISSION)
        }
    }

    fun setPairedWatch(currentWatch: PermissionState?) {
        Logger.log(
            "setPairedWatch, Watch name :${currentWatch?.watchName} watch permission :${currentWatch?.permissionStatus}"
        )
        mutableWatchState.update {
            // A null watch closes the widget state instead of publishing an empty Success.
            if (null == currentWatch) ViewState.WidgetStateClosed else ViewState.Success(
                currentWatch
            )
        }
    }
}
