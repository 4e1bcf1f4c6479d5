package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.Initialized
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.StateValue
import com.samsung.android.service.stplatform.util.JsonConverter

import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.support.PackageGroupKeys

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Subclasses supply introContent. The required flag is stored per group key, resolved from
 * packageName and its active configuration group.
 */
abstract class IntroViewModel(
    val packageName: String,
    val preferencesRepository: PreferencesRepository
) : ViewModel() {
    protected val introStateFlow = MutableStateFlow<StateValue<IntroInfo>>(Initialized)

    // The stored value is a JSON map from group key to the intro-required flag.
    private suspend fun getStoredMapFromKey(key: Preferences.Key<String>): MutableMap<String, String> {
        // A missing or blank preference gives an empty map, which reads every group as not
        // required.
        val storedValue = preferencesRepository.getValue(key)
            ?.takeIf { it.isNotBlank() }
            ?: return mutableMapOf()

        val gson = GsonBuilder().create()
        // The cast is unchecked; values are expected to be strings such as "false", as
        // markIntroScreenSaw writes them.
        @Suppress("UNCHECKED_CAST")
        return gson.fromJson(storedValue, Map::class.java) as MutableMap<String, String>
    }

    private suspend fun getIntroValueForPackage(): Boolean {
        val resolveGroupKey = PackageGroupKeys.resolveGroupKey(packageName, ConfigurationGroupType.getActiveGroupType(packageName))
        val entity = getStoredMapFromKey(AppPreferenceKeys.introScreenShownKey)

        // Absent, blank or anything but "true" (case ignored) means not required.
        return entity[resolveGroupKey]?.takeIf { it.isNotBlank() }?.toBoolean() ?: false
    }

    fun markIntroScreenSaw() {
        viewModelScope.launch {
            RegistryHolder.d("markIntroScreenSaw value")
            val key = AppPreferenceKeys.introScreenShownKey
            val groupKey = PackageGroupKeys.resolveGroupKey(packageName, ConfigurationGroupType.getActiveGroupType(packageName))

            // Rewrites the whole map so entries for other groups are kept.
            val storedMap = getStoredMapFromKey(key)
            storedMap[groupKey] = "false"

            val introScreenSawValue = JsonConverter.toJson(storedMap, JsonConverter.Option.INCLUDE_ALL)
            preferencesRepository.setValue(key, introScreenSawValue)
            // Emits false directly instead of rereading the preference, so the screen updates at
            // once.
            emitIntroInfo(introContent, false)
        }
    }

    fun refreshIntroInfo() {
        viewModelScope.launch {
            val isRequired = getIntroValueForPackage()
            emitIntroInfo(introContent, isRequired)
        }
    }

    /**
     * Title, description and path are read from entity on every emit, so providers that compute
     * them are evaluated fresh.
     */
    private fun emitIntroInfo(entity: IntroContentBase, isRequired: Boolean) {
        introStateFlow.value =
            Loaded(
                IntroInfo(
                    isIntroScreenRequired = isRequired,
                    title = entity.title,
                    description = entity.description,
                    animationPath = entity.animationPath
                )
            )
    }

    abstract val introContent: IntroContentBase
}
