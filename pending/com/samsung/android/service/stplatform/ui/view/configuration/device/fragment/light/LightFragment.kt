/*
 * Shows a light device's configuration screen as a list of preferences and sends the user's edits
 * back to the view model. When the fragment starts, it applies the title and subtitle from the
 * navigation arguments. Each view item is built into a preference by CapabilityPreferenceFactory
 * and wired to three callbacks. Toggles and color picks go through LightCapabilityUpdater. Dialog
 * selections go through LightSelectionUpdater, after any fade-duration text is mapped to a fixed
 * token.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.device.fragment.light

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.view.configuration.device.preference.CapabilityPreferenceFactory
import com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.CapabilityDialog
import com.samsung.android.service.stplatform.ui.viewmodel.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.FadeItemType
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.light.LightViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.main.dialog.ColorPickerDataViewModel
import resources.DialogStrings
import viewitem.ColorCapabilityItem
import viewitem.ViewItem

class LightFragment : DeviceConfigurationFragment() {
    private val navArgs: LightFragmentArgs by navArgs()
    override val viewModel: LightViewModel by viewModels()
    private val colorPickerDataViewModel: ColorPickerDataViewModel by viewModels()

    /**
     * This is lateinit, so onCreatePreferenceCategory must run before updateCapabilityListMenu;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var lightItemsPreferenceCategory: PreferenceCategory

    override fun onStart() {
        // The navigation arguments are applied before super.onStart, so the title and subtitle are
        // set before the base class starts.
        applyNavArgs()
        super.onStart()
    }

    override fun onCreatePreferenceCategory() {
        lightItemsPreferenceCategory =
            PreferenceCategory(requireContext()).apply {
                // The category stores no value of its own and cannot be clicked; it only groups
                // the item preferences.
                isPersistent = false
                isSelectable = false
                preferenceScreen.addPreference(this)
            }
    }

    override fun updateCapabilityListMenu(viewItems: List<ViewItem>) {
        // The old preferences are cleared first, so calling this again replaces the list instead
        // of adding duplicates.
        lightItemsPreferenceCategory.removeAll()
        lightItemsPreferenceCategory.isVisible = true

        viewItems.forEach { viewItem ->
            val preference =
                CapabilityPreferenceFactory(
                    fragment = this,
                    viewModel,
                    colorPickerDataViewModel,
                    // Callbacks the created preferences report user changes through
                    onItemToggled = ::applyItemToggle,
                    onCapabilitySelected = ::applyCapabilitySelection,
                    onColorSelectionChanged = ::applyColorSelection,
                ).createPreference(viewItem, viewModel.capabilityGroup?.capabilityGroupType)
            // The factory may return null for an item; such items get no preference.
            preference?.let { lightItemsPreferenceCategory.addPreference(it) }
        }
    }

    private fun applyItemToggle(
        viewItemToToggle: ViewItem,
        newValue: Boolean,
    ) {
        // A toggled item that is neither a CapabilityItem nor a ColorCapabilityItem is ignored.
        when (viewItemToToggle) {
            is CapabilityItem -> {
                // The boolean is sent as the string "true" or "false", with true as the third
                // argument; color selections pass false there.
                LightCapabilityUpdater(viewModel).update(viewItemToToggle.capabilityType, newValue.toString(), true)
            }

            is ColorCapabilityItem -> {
                // MODE_COLOR updates ColorControl, and any other color type updates
                // ColorTemperature.
                when (viewItemToToggle.colorType) {
                    ColorItemType.MODE_COLOR ->
                        LightCapabilityUpdater(viewModel).update(CapabilityType.ColorControl, newValue.toString(), true)
                    else ->
                        LightCapabilityUpdater(viewModel).update(CapabilityType.ColorTemperature, newValue.toString(), true)
                }
            }
        }
    }

    private fun applyColorSelection(b: CapabilityDialog.CapabilitySelection) {
        LightCapabilityUpdater(viewModel).update(b.capabilityType, b.value, false)
    }

    private fun applyCapabilitySelection(c: CapabilityDialog) {
        // Only a CapabilitySelection has its value resolved; any other dialog result is passed on
        // unchanged.
        if (c is CapabilityDialog.CapabilitySelection) {
            val resolved = resolveDurationSelection(c)
            LightSelectionUpdater(viewModel).update(resolved)
        } else {
            LightSelectionUpdater(viewModel).update(c)
        }
    }

    private fun applyNavArgs() {
        applyTitle(navArgs.title)
        applySubtitle(navArgs.subtitle)
    }

    /**
     * Only the WHEN_DURATION_ENDS fade type rewrites the value; every other type keeps it as
     * given.
     */
    private fun resolveDurationSelection(selection: CapabilityDialog.CapabilitySelection): CapabilityDialog.CapabilitySelection {
        val resolvedValue =
            if (selection.fadeType == FadeItemType.WHEN_DURATION_ENDS) {
                normalizeDurationEnd(selection.value)
            } else {
                selection.value
            }

        // The rebuilt selection always has isDurationVisible set to true, whatever the incoming
        // selection had.
        return CapabilityDialog.CapabilitySelection(
            selection.capabilityType,
            resolvedValue,
            isDurationVisible = true,
            fadeType = selection.fadeType,
        )
    }

    /**
     * The value is compared with localized strings; for example, the keep-light-on text becomes
     * "KeepCurrent". A value that matches none of them is returned as given.
     */
    private fun normalizeDurationEnd(value: String): String =
        when (value) {
            getString(DialogStrings.duration_ends_keep_light_on) -> "KeepCurrent"
            // The adaptive-color string is formatted with the circadian-lighting string as its
            // argument, and the result is compared with the value.
            getString(
                DialogStrings.duration_ends_set_adaptive_color,
                getString(DialogStrings.duration_ends_circadian_lighting),
            ) -> "Circadian"
            getString(DialogStrings.duration_ends_turn_off) -> "TurnOff"
            else -> value
        }
}
