/*
 * Builds the settings row for one capability entry on a device screen and wires its listeners. A
 * `CapabilityItem` gets a preference from `CapabilityPreferenceHandler`, and the preference's
 * runtime class then picks which creator binds it. A `ColorViewItem` gets a basic or advanced
 * colour preference built around a configured `ColorRowBinder`, and `ColorPreferenceCreator` binds
 * it. The result is null when no group type is given, when the handler builds nothing, or when the
 * item is of any other kind.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.SeslSwitchPreferenceScreen
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.color.ColorDataViewModel
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.BaseDeviceFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.ColorPreferenceProvider.AdvanceLightingColorPreference
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.ColorPreferenceProvider.BasicLightingColorPreference
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CapabilityPreferenceKey
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.ColorRowBinder
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import ui.items.ColorViewItem
import ui.items.ViewItem

internal class CapabilityPreferenceFactory(
    private val fragment: BaseDeviceFragment,
    private val lightViewModel: LightViewModel,
    private val colorDataViewModel: ColorDataViewModel,
    private val switchToggledListener: (ViewItem, Boolean) -> Unit,
    private val updateCapabilityItemListener: (CapabilityBase) -> Unit,
    private val updateFadeArgsListener: (SingleCapabilitySelection) -> Unit,
) : (ViewItem, CapabilityGroupType?) -> Preference? {
    /**
     * This is resolved once, at construction, through `requireActivity`, so the factory has to be
     * created while the fragment is attached to an activity, or it throws `IllegalStateException`.
     */
    private val activity: FragmentActivity = fragment.requireActivity()

    fun createPreference(item: ViewItem, type: CapabilityGroupType?): Preference? {
        if (type == null) {
            return null
        }
        // A fresh handler and binder are built on each call, so no state carries over from one
        // preference to the next.
        val preferenceCreatorFactory = CapabilityPreferenceHandler(activity)
        val preferenceCreator = ColorRowBinder(activity)
        return when (item) {
            is CapabilityItem -> {
                // The handler receives `item.isSelected`, while the disabling check below reads
                // `item.selected`; these are separate members as written.
                val pref = preferenceCreatorFactory.getCreatePreference(
                    type, item, item.isSelected
                ) ?: return null

                // The disable step runs before binding, so the creators below receive an already
                // disabled preference.
                if (item.selected) {
                    pref.isEnabled = false
                }

                // The `when` tests the branches in order, so a preference matching
                // `SeslSwitchPreferenceScreen` never reaches the `SwitchPreference` branch.
                // Anything else, including a plain preference, goes to the advanced-lighting
                // creator, which is the only one that is also given the group type.
                when (pref) {
                    is SeslSwitchPreferenceScreen -> SESLSwitchPreferenceCreator(fragment, lightViewModel, switchToggledListener, updateFadeArgsListener).invoke(pref, item)
                    is SwitchPreference -> SwitchPreferenceCreator(fragment, lightViewModel, switchToggledListener).invoke(pref, item)
                    else -> AdvanceLightingPreferenceCreator(fragment, lightViewModel, updateCapabilityItemListener).invoke(pref, item, type)
                }

                pref
            }
            is ColorViewItem -> {
                val selected = item.isSelected
                // The binder is fully configured here, with colour control, enabled capability and
                // UI mode, before it is handed to either preference constructor below.
                preferenceCreator.colorCapabilityValue = item.colorCapabilitiesData.colorControl
                preferenceCreator.enabledCapability = item.enabledCapability
                preferenceCreator.uiMode = item.uiMode

                // Only `TURN_ON` uses the basic colour row, and only the basic row takes the
                // selected flag. Every other group type gets the advanced row.
                val pref = when {
                    type == CapabilityGroupType.TURN_ON -> {
                        BasicLightingColorPreference(preferenceCreator, activity, selected)
                    }
                    else -> {
                        AdvanceLightingColorPreference(preferenceCreator, activity)
                    }
                }
                pref.isIconSpaceReserved = false
                // Every colour row gets the same key, so a screen can look up its colour
                // preference through `COLOR_ITEM_KEY`.
                pref.setKey(CapabilityPreferenceKey.COLOR_ITEM_KEY.key)
                pref.setTitle(activity.getString(item.title))
                pref.setSummary(item.subTitle)
                if (item.isDimmed) {
                    pref.isEnabled = false
                }

                // Both colour preference classes are accepted here as a
                // `SeslSwitchPreferenceScreen`. The two listeners are passed by position, which
                // matches the creator's fifth and sixth parameter types.
                ColorPreferenceCreator(
                    fragment,
                    lightViewModel,
                    colorDataViewModel,
                    switchToggledListener,
                    updateFadeArgsListener,
                    updateCapabilityItemListener).bindColorPreference(pref, item, type)

                pref
            }
            else -> {
                null
            }
        }
    }

    /**
     * Lets the factory be passed wherever a `(ViewItem, CapabilityGroupType?) -> Preference?`
     * function is expected.
     */
    override fun invoke(p1: ViewItem, p2: CapabilityGroupType?): Preference? = createPreference(p1, p2)
}
