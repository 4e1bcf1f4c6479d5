/*
 * Builds a hidden preference category that can hold one location switch whose wording depends on
 * the package. It keeps the switch's title, enabled state and the category's visibility in step
 * with the location and more-options view models. makePreference must run before prepareView.
 * prepareView clears the category, recreates the switch and registers observers that call
 * syncLocationRestrictionOption. The base class pushes location changes through
 * updateLocationSummary and onMenuStateUpdated, and both do nothing until the switch exists.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.logging.RegistryHolder.logger
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions.MoreOptionsViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CustomSwitchPreference
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

open class MoreOptionsComponent(
    val parentFragment: PreferenceFragmentCompat,
    val packageName: String,
    val configurationGroupType: ConfigurationGroupType,
) : PreferenceStateComponent(parentFragment) {

    final override val resultListener = GeolocationPreferenceListener(this)

    private lateinit var locationRestrictionPreference: CustomSwitchPreference

    val moreOptionsViewModel by parentFragment.viewModels<MoreOptionsViewModel>()

    lateinit var moreOptionsPreferenceCategory: PreferenceCategory

    /**
     * Stores the category in the lateinit field that prepareView and initLocationRestrictionOption
     * use, so calling either of them first throws UninitializedPropertyAccessException.
     */
    fun makePreference(): Preference =
        PreferenceCategory(fragment.requireContext()).apply { isVisible = false }.also { moreOptionsPreferenceCategory = it }

    final override fun updateLocationSummary(currentLocationName: String) {
        // An empty name, as before the first location event, falls back to the default location
        // text from resources.
        val locationName = currentLocationName.ifEmpty {
            fragment.requireContext().getString(StringResourceIds.default_location_text)
        }
        // The switch exists only after initLocationRestrictionOption has run with support enabled,
        // so earlier or unsupported calls skip the update.
        if (::locationRestrictionPreference.isInitialized) {
            locationRestrictionPreference.setTitle(getLocationMessage(packageName, locationName))
        }
    }

    override fun onMenuStateUpdated(enabled: Boolean) {
        logger.debug("onMenuStateUpdated enabled: $enabled")
        if (::locationRestrictionPreference.isInitialized) {
            // The base class passes !isLocationEnforced, so the switch is greyed out while the
            // chosen home is enforced.
            locationRestrictionPreference.setEnabled(enabled)
        }
    }

    override fun prepareView(enabled: Boolean) {
        // Base observers are registered first. The category is then emptied and hidden so a
        // repeated call does not stack a second switch, and only syncLocationRestrictionOption
        // shows it again.
        super.prepareView(enabled)
        moreOptionsPreferenceCategory.removeAll()
        moreOptionsPreferenceCategory.setVisible(false)
        initLocationRestrictionOption()
        observeStateOnStarted(moreOptionsViewModel.uiState) {
            syncLocationRestrictionOption()
        }
        observeStateOnStarted(locationViewModel.locationSelectionEvents) {
            syncLocationRestrictionOption()
        }

        // Routines only follow the location state for the wake-up and bed time groups
        if (DeviceCapabilityUtil.isChinaRegion().not() &&
            (packageName != PackageName.ROUTINES.fullName ||
                configurationGroupType == ConfigurationGroupType.WakeUpTime ||
                configurationGroupType == ConfigurationGroupType.BedTime)
        ) {
            // Example: ROUTINES with group BedTime registers this observer, ROUTINES with any
            // other group does not, and any other package always does, each only while
            // isChinaRegion() is false.
            observeStateOnStarted(locationViewModel.uiState) {
                syncLocationRestrictionOption()
            }
        }
    }

    /**
     * The location text fills the string's format argument; only the CALENDAR package gets the
     * alert message, and every other package gets the run message.
     */
    private fun getLocationMessage(packageName: String, currentLocationText: String) =
        when (packageName) {
            PackageName.CALENDAR.fullName ->
                fragment.requireContext().getString(
                    StringResourceIds.location_permission_message_alert,
                    currentLocationText,
                )
            PackageName.S_HEALTH.fullName ->
                fragment.requireContext().getString(
                    StringResourceIds.location_permission_message_run,
                    currentLocationText,
                )
            else ->
                fragment.requireContext().getString(
                    StringResourceIds.location_permission_message_run,
                    currentLocationText,
                )
        }

    /**
     * Returning false skips the switch entirely; the category then stays hidden and the guarded
     * updates do nothing.
     */
    protected open fun isLocationRestrictionSupported(): Boolean = true

    open fun hasDevices() = deviceListViewModel.hasEnabledConfigurationGroup()

    private fun initLocationRestrictionOption() {
        if (!isLocationRestrictionSupported()) return
        logger.debug("initLocationRestrictionOption")
        locationRestrictionPreference = CustomSwitchPreference(fragment.requireContext()).apply {
            setTitle(
                getLocationMessage(
                    packageName = packageName,
                    currentLocationText = currentLocationName,
                ),
            )
            order = 1
            onPreferenceChangeListener = GeolocationPreferenceListener(this@MoreOptionsComponent)
            // True once the base observer has found the chosen location, since exactly one flag is
            // then set; false before any location event or when no location matches.
            isChecked = isLocationEnforced || isLocationAllowed
            // Not persistent, so toggling writes nothing to SharedPreferences and the initial
            // state comes only from the flags.
            isPersistent = false
        }
        moreOptionsPreferenceCategory.addPreference(locationRestrictionPreference)
    }

    protected open fun syncLocationRestrictionOption() {
        if (::locationRestrictionPreference.isInitialized) {
            // Category visibility mirrors the switch's own isVisible; without a switch the
            // category keeps the hidden state set in prepareView.
            moreOptionsPreferenceCategory.setVisible(locationRestrictionPreference.isVisible)
        }
    }
}
