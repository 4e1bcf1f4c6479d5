/*
 * Shows a light device's capabilities as preferences inside one category that is created once and
 * refilled each time the view items change. Navigation arguments are copied into inherited fields
 * before preferences are created, and onPreferencesReady must run before onViewItemsChanged,
 * because the category is lateinit and reading it earlier throws. Switch toggles, option
 * selections and fade argument changes from each preference are routed through handlers that wrap
 * the light view model.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import ui.items.ColorViewItem
import ui.items.ViewItem

class LightFragment : LightHiltBaseFragment() {

    private val navArgsLazy by navArgs<LightFragmentArgs>()
    override val viewModel: LightViewModel by viewModels()
    /**
     * Scoped to this fragment and handed to every preference factory for color items.
     */
    private val colorViewModelLazy by viewModels<ColorDataViewModel>()

    private lateinit var lightItemsPreferenceCategory: PreferenceCategory

    override fun onPreferencesReady() {
        // Starts hidden and unselectable; it becomes visible only when the first item list
        // arrives.
        lightItemsPreferenceCategory = PreferenceCategory(requireContext(), null).apply {
            isVisible = false
            isSelectable = false
        }

        preferenceScreen.addPreference(lightItemsPreferenceCategory)
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // Clearing first keeps repeated updates from stacking duplicate preferences; an empty list
        // still leaves the category visible but empty.
        lightItemsPreferenceCategory.removeAll()
        lightItemsPreferenceCategory.isVisible = true

        // A new factory is built for every item; items for which createPreference returns null are
        // skipped, and the group type is null when no capability group is active.
        viewItems.forEach { item ->
            buildPreferenceFactory().createPreference(item, viewModel.activeCapabilityGroup?.capabilityGroupType)
                ?.let { lightItemsPreferenceCategory.addPreference(it) }
        }
    }

    override fun onBeforePreferencesCreated() {
        // These fields belong to the base class and are set here before any preference is created.
        packageName = navArgsLazy.packageName
        deviceItem = navArgsLazy.deviceItem
        configurationGroupType = navArgsLazy.configurationGroupType
    }

    private fun buildPreferenceFactory(): CapabilityPreferenceFactory {
        return CapabilityPreferenceFactory(
            fragment = this,
            lightViewModel = viewModel,
            colorDataViewModel = colorViewModelLazy,
            switchToggledListener = { item, isOn ->
                when (item) {
                    is CapabilityItem -> {
                        // The switch state is sent as the string "true" or "false" with the third
                        // argument true, whereas fade argument changes pass false.
                        CapabilityPreferenceHandler(viewModel)
                            .applyCapabilityChange(item.capabilityType, isOn.toString(), true)
                    }

                    is ColorViewItem -> {
                        // MODE_COLOR toggles ColorControl; any other enabled mode toggles
                        // ColorTemperature.
                        if (item.enabledCapability == ColorItemType.MODE_COLOR) {
                            CapabilityPreferenceHandler(viewModel)
                                .applyCapabilityChange(CapabilityType.ColorControl, isOn.toString(), true)
                        } else {
                            CapabilityPreferenceHandler(viewModel)
                                .applyCapabilityChange(CapabilityType.ColorTemperature, isOn.toString(), true)
                        }
                    }
                }
            },
            updateCapabilityItemListener = {
                if (it is SingleCapabilitySelection) {
                    // Map the displayed fade end choice back to its capability value
                    val selectedValue = when {
                        // Displayed text is matched against localized strings, so a label equal to
                        // duration_ends_keep_light_on is sent as "KeepCurrent"; these mappings
                        // apply only to WHEN_DURATION_ENDS selections, and every other value
                        // passes through unchanged.
                        it.fadeItemType == FadeItemType.WHEN_DURATION_ENDS &&
                            it.value == getString(StringResourceIds.duration_ends_keep_light_on) -> "KeepCurrent"

                        // This label is formatted with the circadian lighting string as its
                        // argument, so the comparison builds the same formatted text.
                        it.fadeItemType == FadeItemType.WHEN_DURATION_ENDS &&
                            it.value == resources.getString(
                                StringResourceIds.duration_ends_set_adaptive_color,
                                getString(StringResourceIds.duration_ends_circadian_lighting)
                            ) -> "Circadian"

                        // A value that matches none of these three labels falls through to the
                        // else branch and is sent as displayed.
                        it.fadeItemType == FadeItemType.WHEN_DURATION_ENDS &&
                            it.value == getString(StringResourceIds.duration_ends_turn_off) -> "TurnOff"

                        else -> it.value
                    }

                    // The selection is rebuilt with userClicked forced to true,
                    // whatever the incoming selection carried.
                    LightCapabilityHandler(viewModel)
                        .onCapabilitySelected(
                            SingleCapabilitySelection(
                                capabilityType = it.capabilityType,
                                value = selectedValue,
                                userClicked = true,
                                fadeItemType = it.fadeItemType
                            )
                        )
                } else {
                    // Any other selection type is forwarded as is, keeping its own userClicked
                    // flag.
                    LightCapabilityHandler(viewModel)
                        .onCapabilitySelected(it)
                }
            },
            updateFadeArgsListener = {
                CapabilityPreferenceHandler(viewModel)
                    .applyCapabilityChange(it.capabilityType, it.value, false)
            }
        )
    }
}
