/*
 * Builds a Preference for one view item within a capability group and wires its listeners.
 * CapabilityPreferenceHandler decides the concrete preference. This class then disables it for
 * selected items and hands it to a binder that matches its class: SESL switch, notification
 * message, plain switch, or a normal preference with a summary and click listener. The first
 * matching branch wins, so a preference that fits more than one branch gets the earlier binding.
 * invoke provides the same behaviour through an untyped two-argument function.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.SeslSwitchPreferenceScreen
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.BaseDeviceFragment
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner.CapabilityPreferenceHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.BaseDeviceViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.NotificationMessagePreference
import ui.items.ViewItem

class CapabilityPreferenceCreator(
    fragment: BaseDeviceFragment,
    val viewModel: BaseDeviceViewModel,
    val onValueChanged: (CapabilityItem, Boolean) -> Unit,
    val onDialogResult: (SingleCapabilitySelection) -> Unit,
    val onTextChanged: ((String) -> Unit)? = null
) : (Any?, Any?) -> Any? {

    val fragment: Fragment = fragment
    val activity: FragmentActivity = fragment.requireActivity()

    fun createPreference(viewItem: ViewItem, type: CapabilityGroupType?): Preference? {

        // Without a group no preference is created.
        if (type == null)
            return null
        // The view item must be a CapabilityItem, otherwise this cast throws.
        val item = viewItem as CapabilityItem
        // When the handler returns null for this group and item, the method falls through and
        // returns null.
        CapabilityPreferenceHandler(activity).getCreatePreference(type, item, viewItem.isSelected)?.let { preference ->
            if (item.selected)
                // A selected item stays visible but cannot be used.
                preference.isEnabled = false
            when (preference) {
                is SeslSwitchPreferenceScreen -> {
                    SESLSwitchPreferenceCreator(fragment, viewModel, onValueChanged, onDialogResult)
                        .bindSwitchPreference(preference, item)
                }

                is NotificationMessagePreference -> {
                    val creator = NotificationEdittextPreferenceCreator(fragment, viewModel, onTextChanged)
                    // The listener forwards each edit through the creator and also writes the text
                    // into the item's subTitle.
                    preference.messageChangedListener = NotificationEdittextPreferenceCreatorInvoke1(creator, item)
                }

                is SwitchPreference -> {
                    SwitchPreferenceCreator(fragment, viewModel,  onValueChanged)
                        .bindSwitchPreference(preference, item)
                }

                else -> {
                    NormalPreferenceCreator(fragment, viewModel, onDialogResult)
                        .apply {
                            bindSummary(item, preference, isEnabledPref = true)
                            preference.onPreferenceClickListener = NormalPreferenceListener(this, item)
                        }
                }
            }
            return preference
        }
        return null
    }

    /**
     * The item must be a ViewItem. A null type makes createPreference return null.
     */
    override fun invoke(item: Any?, type: Any?): Any? {
        return createPreference(item as ViewItem, type as CapabilityGroupType?)
    }
}
