/*
 * The concrete more-options view model starts loading as soon as it is created. Its init block
 * launches one coroutine in viewModelScope that runs sync() and then observeConfiguration(), so
 * observation begins only after sync returns. The coroutine is cancelled when the view model is
 * cleared.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import preferences.PreferencesRepository
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import kotlinx.coroutines.launch
import holder.ActivityDataHolder

@SuppressLint("StaticFieldLeak")
open class MoreOptionsViewModel(
    state: SavedStateHandle,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder
) : MoreOptionsBaseViewModel(state, context, configurationStateManager, preferencesRepository, activityDataHolder) {

    init {
        viewModelScope.launch {
            sync()
            observeConfiguration()
        }
    }
}
