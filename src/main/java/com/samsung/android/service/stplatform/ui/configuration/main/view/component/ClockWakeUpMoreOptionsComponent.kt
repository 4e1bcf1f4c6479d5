/*
 * Adds an alarm-dismissed switch to the more-options screen for the clock wake-up group.
 * prepareView runs the parent setup first so moreOptionsPreferenceCategory is ready, then builds
 * the switch at order 2 with MoreOptionsPreferenceListener type 0 and observes uiState through
 * AlarmDismissedObserver. onMenuStateUpdated uses alarmDismissedPreference, so prepareView must
 * have assigned it before the menu state changes.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import android.util.AttributeSet
import androidx.preference.SwitchPreference
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.R
import app.logging.RegistryHolder

class ClockWakeUpMoreOptionsComponent(
    parentFragment: PreferenceFragmentCompat,
    packageName: String,
    configurationGroupType: ConfigurationGroupType
) : MoreOptionsComponent(parentFragment, packageName, configurationGroupType) {

    lateinit var alarmDismissedPreference: SwitchPreference

    override fun onMenuStateUpdated(enable: Boolean) {
        super.onMenuStateUpdated(enable)
        alarmDismissedPreference.isEnabled = enable
    }

    override fun prepareView(initialSetup: Boolean) {
        super.prepareView(initialSetup)

        // Initialize Alarm dismissed View
        RegistryHolder.logger.log("initAlarmDismissedPreference")
        val preference = SwitchPreference(
            fragment.requireContext(),
            null as AttributeSet?
        )
        preference.title = preference.context.getString(
            R.string.more_options_alarm_dismissed_menu_title
        )
        preference.summary = preference.context.getString(
            R.string.more_options_alarm_dismissed_menu_description
        )

        preference.isSelectable = true
        // Not persisted, so the checked state comes only from code; it starts unchecked.
        preference.isPersistent = false
        preference.isChecked = false

        preference.order = 2

        preference.onPreferenceChangeListener = MoreOptionsPreferenceListener(this, 0)
        preference.isEnabled = isLocationEnforced || isLocationAllowed

        alarmDismissedPreference = preference
        moreOptionsPreferenceCategory.addPreference(alarmDismissedPreference)

        syncLocationRestrictionOption()

        observeStateOnStarted(moreOptionsViewModel.uiState, AlarmDismissedObserver(this)::invoke)
    }

    override fun syncLocationRestrictionOption() {
        val category = moreOptionsPreferenceCategory
        val categoryVisible = moreOptionsPreferenceCategory.isVisible
        // The category stays visible if it already was, or becomes visible when the switch is
        // visible. This line never hides a visible category.
        category.isVisible = alarmDismissedPreference.isVisible or categoryVisible
    }
}
