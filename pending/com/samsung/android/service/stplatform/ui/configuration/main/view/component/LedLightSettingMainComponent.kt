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
import compat.ColorResolver
import logging.DeviceConfig
import app.resources6.ColorRes

/**
 * navController holds the navigation action passed to navigate(), not a controller.
 */
internal class LedLightSettingMainComponent(
    val parentFragment: PreferenceFragmentCompat,
    val navController: ActionRoutinesSleepModeToLedLightStatusDetail,
    private val packageName: String,
) : PreferenceBaseComponent(
    parentFragment,
) {
    private lateinit var preferenceCategory: PreferenceCategory
    private lateinit var ledLightSettingPreference: CustomSeslSwitchPreference
    val ledLightViewModel: LedLightSettingMainViewModel by parentFragment.viewModels()
    /**
     * These are two separate instances of the same listener class, one per role.
     */
    private val clickListener = LedLightSettingListener(this)
    private val changeListener = LedLightSettingListener(this)

    val defaultDescription: String
        get() {
            // The health package gets its own default text. Every other package uses the generic
            // one.
            val isHealthPackage: Boolean = packageName == PackageName.S_HEALTH.fullName
            return if (isHealthPackage) {
                // requireContext() throws if the fragment is detached, so this getter works only
                // while the fragment is attached.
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
        DeviceConfig.main.debug("prepareView(): $isCachedValue")

        with(ledLightViewModel) {
            observeStateOnStarted(
                flow = summaryFlow,
                onUpdate = {
                    val isChecked: Boolean = ledLightViewModel.findConfigurationGroup()?.isSleepControlEnabled() ?: return@observeStateOnStarted
                    updateSwitch(
                        isChecked,
                        it.ifEmpty {
                            // An empty summary falls back to defaultDescription. The change
                            // listener compares against this same text to refuse toggling.
                            defaultDescription
                        },
                    )
                },
            )
        }
    }

    /**
     * ledLightSettingPreference is lateinit and must be assigned before the first call.
     */
    fun updateSwitch(isEnabled: Boolean, summary: CharSequence?) {
        with(ledLightSettingPreference) {
            A(
                if (isEnabled) {
                    // Icon and summary colour both follow isEnabled: a colour bulb with primary
                    // text when on, a gray bulb with the disabled colour when off.
                    ConfigurationDrawableIds.ic_light_bulb_color
                } else {
                    ConfigurationDrawableIds.ic_light_bulb_gray
                },
            )
            N(isEnabled)
            F(summary)
            val context = this@LedLightSettingMainComponent.fragment.requireContext()
            x(ColorResolver.getColor(context, if (isEnabled) ColorRes.common_color_primary_dark_text else ColorRes.device_item_disabled_summary_color))
        }
    }
}
