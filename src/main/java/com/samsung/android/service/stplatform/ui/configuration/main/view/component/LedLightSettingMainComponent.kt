/*
 * Builds the single switch row for sleep LED lights inside preferenceCategory and keeps it in step
 * with LedLightSettingMainViewModel. preferenceCategory must be assigned before prepareView runs.
 * prepareView creates the row, attaches one LedLightSettingListener for clicks and another for
 * changes, and then observes summaryFlow. Each usable emission sets the category's visibility and
 * sends the switch state and summary through updateSwitch. The listener also calls updateSwitch
 * and compares the row's summary with defaultDescription.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.viewModels
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.component.PreferenceBaseComponent
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ActionRoutinesSleepModeToLedLightStatusDetail
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightSettingMainViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CustomSeslSwitchPreference
import androidx.preference.x
import app.logging.Logger
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.ColorResources as ColorRes
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightMenuData

class LedLightSettingMainComponent(
    val parentFragment: PreferenceFragmentCompat,
    val navController: ActionRoutinesSleepModeToLedLightStatusDetail,
    private val packageName: String,
) : PreferenceBaseComponent(
    parentFragment,
) {
    lateinit var preferenceCategory: PreferenceCategory
    private lateinit var ledLightSettingPreference: CustomSeslSwitchPreference
    val ledLightViewModel: LedLightSettingMainViewModel by parentFragment.viewModels()
    private val clickListener = LedLightSettingListener(this)
    /**
     * Two separate instances of the same class. Each holds only this component, so either one
     * could serve both roles.
     */
    private val changeListener = LedLightSettingListener(this)

    /**
     * Read on each access from the current context. The S Health package gets its own text and
     * every other package gets the generic one.
     */
    val defaultDescription: String
        get() {
            val isHealthPackage: Boolean = packageName == PackageName.S_HEALTH.fullName
            return if (isHealthPackage) {
                fragment.requireContext().getString(
                    StringResourceIds.led_light_setting_health_default_description,
                )
            } else {
                fragment.requireContext().getString(
                    StringResourceIds.led_light_setting_default_description,
                )
            }
        }

    fun prepareView(isCachedValue: Boolean) {
        Logger.debug("prepareView(): $isCachedValue")
        // One switch row: its switch turns the sleep lights on, a tap on the row opens their detail.
        ledLightSettingPreference = CustomSeslSwitchPreference(fragment.requireContext(), null).apply {
            setTitle(StringResourceIds.led_light_setting_title)
            isPersistent = false
            onPreferenceClickListener = clickListener
            onPreferenceChangeListener = changeListener
        }
        // Clearing the category first means a repeated prepareView leaves exactly one row.
        preferenceCategory.removeAll()
        preferenceCategory.addPreference(ledLightSettingPreference)

        with(ledLightViewModel) {
            observeStateOnStarted(summaryFlow) {
                val menuData = (it as? Loaded<*>)?.value as? LedLightMenuData ?: return@observeStateOnStarted
                // When the configuration group or its control is missing, the whole emission is
                // skipped, so the category visibility is left unchanged too.
                val isChecked: Boolean = ledLightViewModel.findConfigurationGroup()?.getEvreVexControl()?.isEnabled ?: return@observeStateOnStarted
                preferenceCategory.isVisible = menuData.showMenu
                updateSwitch(
                    isChecked,
                    menuData.summary.ifEmpty {
                        // An empty summary falls back to the default text, which makes the
                        // listener treat the next toggle as navigation.
                        defaultDescription
                    },
                )
            }
        }
    }


    /**
     * Sets the icon, checked state and summary together. The summary color is chosen from the same
     * flag and passed to x.
     */
    fun updateSwitch(isEnabled: Boolean, summary: CharSequence?) {
        with(ledLightSettingPreference) {
            setIcon(
                if (isEnabled) {
                    ConfigurationDrawableIds.ic_light_bulb_color
                } else {
                    ConfigurationDrawableIds.ic_light_bulb_gray
                },
            )
            isChecked = isEnabled
            this.summary = summary
            val context = this@LedLightSettingMainComponent.fragment.requireContext()
            x(context.getColor(if (isEnabled) ColorRes.common_color_primary_dark_text else ColorRes.device_item_disabled_summary_color))
        }
    }
}
