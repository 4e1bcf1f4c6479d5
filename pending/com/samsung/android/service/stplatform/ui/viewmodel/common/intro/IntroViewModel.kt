/*
 * Decides whether a per-package intro screen should appear and exposes its content as a state
 * flow. The calling package, taken from the activity holder, picks an intro provider for the text
 * and animation. It also picks the key of that package's entry in a JSON map stored under one
 * preference key. Construction starts a read of that map and publishes a Success state.
 * markIntroScreenSaw rewrites this package's entry to "false" and publishes a state that no longer
 * requires the intro.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common.intro

import android.annotation.SuppressLint
import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import repository.PreferencesRepository

import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.JsonConverter

import app.logging.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import activity.ActivityDataHolder

import config.ConfigurationKeyBuilder

import resources.StringResources

import state.ViewState

@SuppressLint("StaticFieldLeak")
class IntroViewModel(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    activityDataHolder: ActivityDataHolder,
) : ViewModel() {
    /**
     * The non-null assertion makes construction throw when the holder has no package name.
     */
    private val packageName: String = activityDataHolder.packageName!!
    /**
     * Only exact matches on the three known full package names get a dedicated provider; every
     * other package uses the default one.
     */
    private val introProvider: IntroProvider =
        when (packageName) {
            PackageName.CLOCK.fullName -> ClockIntroProvider(context)
            PackageName.SMART_VIEW.fullName -> SmartViewIntroProvider(context)
            PackageName.ROUTINES.fullName -> RoutinesIntroProvider(context)
            else -> DefaultIntroProvider(context)
        }

    /**
     * Stays Loading until the launch started from init has read preferences.
     */
    private val mutableIntroState = MutableStateFlow<ViewState<IntroInfo>>(ViewState.Loading)
    val introState: StateFlow<ViewState<IntroInfo>> = mutableIntroState.asStateFlow()

    init {
        Logger.debug(packageName)
        refreshIntroInfo()
    }

    private suspend fun getIntroValueForPackage(): Boolean {
        val map = getStoredMapFromKey(PreferencesRepository.PolicyKeys.introScreenKey)
        // Only a missing entry or the text "true" in any letter case yields true; "false" or any
        // other text yields false.
        val value = map[ConfigurationKeyBuilder.fromPackage(packageName)]
        // A package without a stored entry still needs the intro
        return value?.toBoolean() != false
    }

    /**
     * An empty stored string, which is also the read default, gives an empty map instead of
     * parsing JSON.
     */
    private suspend fun getStoredMapFromKey(key: Preferences.Key<String>): MutableMap<String, String> {
        val storedValue = preferencesRepository.read(key, "").first()
        val map =
            if (storedValue.isEmpty()) {
                HashMap()
            } else {
                JsonConverter.jsonToMap(storedValue).toMutableMap()
            }
        return map
    }

    /**
     * Title and description are resolved through string resources on every call; the animation
     * path is passed through unchanged.
     */
    private fun buildIntroInfo(isIntroRequired: Boolean): IntroInfo {
        return IntroInfo(
            isIntroScreenRequired = isIntroRequired,
            title = StringResources.getString(context, introProvider.title),
            description = StringResources.getString(context, introProvider.description),
            animationPath = introProvider.animationPath,
        )
    }

    /**
     * The returned Job lets callers wait until the write and the state update have finished.
     */
    fun markIntroScreenSaw(): Job {
        return viewModelScope.launch {
            Logger.debug("markIntroScreenSaw value")
            val value =
                PreferencesRepository.PolicyKeys.introScreenKey.let { key ->
                    val packageKey = ConfigurationKeyBuilder.fromPackage(packageName)
                    // Writes back the whole map, so entries for other packages survive; only this
                    // package's entry is added or overwritten.
                    getStoredMapFromKey(key).apply { put(packageKey, "false") }.let { map -> JsonConverter.mapToJson(map) }.also { json ->
                        preferencesRepository.write(key, json)
                    }
                }
            mutableIntroState.value = ViewState.Success(buildIntroInfo(isIntroRequired = false))
        }
    }

    private fun refreshIntroInfo() {
        viewModelScope.launch {
            val isIntroScreenSeenBefore = getIntroValueForPackage()

            // The preference result is passed directly as the isIntroRequired flag.
            mutableIntroState.value = ViewState.Success(buildIntroInfo(isIntroScreenSeenBefore))
        }
    }
}
