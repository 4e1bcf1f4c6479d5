/*
 * Decides whether one package's intro screen should appear and publishes that decision, with the
 * intro texts, through introStateFlow. Construction picks a content provider from the package
 * label, then loads the stored seen flag. markIntroScreenSaw records the intro as seen for the
 * package's active configuration group and republishes with the flag off. The seen flags live
 * together as one JSON map string in preferences under introScreenShownKey, keyed by group key, so
 * each write reads the whole map, changes one entry and stores it back.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.support.PackageGroupKeys
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.util.JsonUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class IntroViewModel(context: Context, val preferencesRepository: PreferencesRepository, activityDataHolder: ConfigurationParams) : ViewModel() {

    /**
     * Throws if the params carry no label; the label is used for logging, choosing the content
     * provider and building preference keys.
     */
    val packageName: String = activityDataHolder.label!!

    val introContent: IntroContentBase

    /**
     * Starts at SwitchLevelViewModel.INSTANCE until the first Loaded(IntroInfo) replaces it; the
     * Any type lets both values share one flow.
     */
    val introStateFlow = MutableStateFlow<Any>(SwitchLevelViewModel.INSTANCE)
    val introReadOnlyState: StateFlow<Any> = introStateFlow.asStateFlow()

    init {
        RegistryHolder.logger.register(packageName)

        // Unknown package names fall back to the calendar intro (kind 0); smart view passes 2,
        // which FeatureIntroProvider handles in its else branches.
        when (packageName) {
            PackageName.CLOCK.fullName -> introContent = ClockIntroProvider(context)
            PackageName.S_HEALTH.fullName -> introContent = SHealthIntroContent(context)
            PackageName.SMART_VIEW.fullName -> introContent = FeatureIntroProvider(context, 2)
            PackageName.ROUTINES.fullName -> introContent = FeatureIntroProvider(context, 1)
            else -> introContent = FeatureIntroProvider(context, 0)
        }

        // Must run after introContent is assigned because loadIntroInfo reads it; the load itself
        // runs asynchronously in viewModelScope.
        refreshIntroInfo()
    }

    /**
     * Reads the stored intro flag for the current package and its active group.
     * @return true when no flag is stored or the stored flag is "true", false otherwise.
     */
    suspend fun getIntroValueForPackage(): Boolean {
        val introShownPreference = getStoredMapFromKey(AppPreferenceKeys.introScreenShownKey)
        val configurationGroupType =
            ConfigurationGroupType.getActiveGroupType(packageName)
        val configurationGroupKey = PackageGroupKeys.resolveGroupKey(
            packageName,
            configurationGroupType
        )
        // Missing value gives true, "true" (any case, through parseBoolean) gives true, and
        // "false", "" or any other text gives false.
        val introSeen = introShownPreference[configurationGroupKey] as String?
        return !(introSeen != null && (introSeen.isEmpty() || !java.lang.Boolean.parseBoolean(
            introSeen
        )))
    }

    /**
     * Returns the stored map.
     *
     * @param key The key of the map.
     * @return The stored map.
     */
    suspend fun getStoredMapFromKey(key: Preferences.Key<String>): Map<String, Any?> {
        // Reads only the current value with first(); an absent preference defaults to an empty
        // string, which yields an empty map.
        val mapString: String = preferencesRepository.getValue(key, "").first()
        return if (mapString.isEmpty()) {
            HashMap()
        } else {
            // Parses the stored JSON object into a map of group key to stored value.
            JsonUtil.jsonToMap<Any>(mapString).toMutableMap()
        }
    }


    /**
     * Marks the intro screen as seen.
     *
     */
    fun markIntroScreenSaw() {
        viewModelScope.launch {
            markIntroScreenSaw(this@IntroViewModel)
        }
    }

    /**
     * Function to refresh the state of the intro screen.
     */
    fun refreshIntroInfo() {
        viewModelScope.launch {
            loadIntroInfo(this@IntroViewModel)
        }
    }

    /**
     * Writes "false" for this group only, which getIntroValueForPackage then reads as not
     * required; entries for other groups keep their stored values.
     */
    private suspend fun markIntroScreenSaw(viewModel: IntroViewModel) {
        RegistryHolder.logger.d("markIntroScreenSaw value")
        val key = AppPreferenceKeys.introScreenShownKey
        // The group key uses the active group at call time, so it may differ from the group that
        // was active when the intro was loaded.
        val groupKey = PackageGroupKeys.resolveGroupKey(viewModel.packageName, ConfigurationGroupType.getActiveGroupType(viewModel.packageName))

        val storedMap = viewModel.getStoredMapFromKey(key).toMutableMap()
        storedMap[groupKey] = "false"

        val introScreenSawValue = JsonUtil.objectToJson(storedMap)
        viewModel.preferencesRepository.setValue(key, introScreenSawValue)
        // Publishes with required set to false directly instead of reading the preference back.
        viewModel.emitIntroInfo(viewModel.introContent, false)
    }

    private suspend fun loadIntroInfo(viewModel: IntroViewModel) {
        val isRequired = viewModel.getIntroValueForPackage()
        viewModel.emitIntroInfo(viewModel.introContent, isRequired)
    }

    /**
     * Reads the provider's getters at emit time, so the texts follow the group that is active at
     * that moment.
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
}
