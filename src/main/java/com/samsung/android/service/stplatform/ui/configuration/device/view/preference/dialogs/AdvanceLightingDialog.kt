/*
 * Opens a dialog for a lighting fade capability and forwards the dialog's result to the listener.
 * The dialog kind is looked up in DialogViewTypeRegistry with a key built from the capability
 * type, SetFade, Value and the item's fade type. LightingEffectFade items pick one entry by
 * dialogSubOption from a per-key map, while other items read rangeSeekBarTypes directly. Only
 * SimpleListView and MinutesPicker produce a dialog, and any other result, including a missing
 * key, shows nothing. It can be called as a (CapabilityItem, Int, Boolean, Boolean) -> Unit
 * function.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs

import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityListDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.MinutesPickerDialog

class AdvanceLightingDialog(
    private val activity: FragmentActivity,
    private val listener: (Any) -> Unit,
) : (CapabilityItem, Int, Boolean, Boolean) -> Unit {
    /**
     * Shows appropriate dialog based on capability type from the registry
     */
    fun showAdvanceDialog(
        capabilityItem: CapabilityItem,
        dialogSubOption: Int,
        isScreenOn: Boolean,
        isMlsOn: Boolean,
    ) {
        // capabilityItem.id is used as a string resource id, so it must name an existing string
        // resource.
        val title = activity.getString(capabilityItem.id)
        val capabilityType = capabilityItem.capabilityType
        val fadeType = capabilityItem.fadeType

        // Find the dialog type for the given fade capability
        val dialogViewType =
            if (capabilityType == CapabilityType.LightingEffectFade) {
                // Both the outer map lookup and get(dialogSubOption) can yield null, and either
                // null leads to no dialog being shown.
                DialogViewTypeRegistry
                    .fadeViewTypes[
                        DialogViewTypeRegistry.buildFadeKey(
                            capabilityType,
                            CommandType.SetFade,
                            ArgumentType.Value,
                            fadeType,
                        ),
                    ]?.get(dialogSubOption)
            } else {
                // rangeSeekBarTypes holds one DialogViewType per key, so dialogSubOption plays no
                // part on this branch.
                DialogViewTypeRegistry
                    .rangeSeekBarTypes[
                        DialogViewTypeRegistry.buildFadeKey(
                            capabilityType,
                            CommandType.SetFade,
                            ArgumentType.Value,
                            fadeType,
                        ),
                    ]
            }

        val dialog =
            when (dialogViewType) {
                DialogViewType.SimpleListView -> {
                    // Only the fade duration list gets an explanatory text; every other fade type
                    // passes an empty description.
                    val description =
                        if (fadeType == FadeItemType.FADE_DURATION) {
                            activity.getString(R.string.fade_duration_description)
                        } else {
                            ""
                        }
                    CapabilityListDialog(
                        activity = activity,
                        title = title,
                        capabilityType = capabilityType,
                        description = description,
                        fadeType = fadeType,
                        circadianEnabled = isMlsOn,
                    )
                }
                DialogViewType.MinutesPicker -> {
                    // The item's subTitle becomes the starting value, and isScreenOn is passed as
                    // the fadeEnabled flag.
                    MinutesPickerDialog(
                        activity = activity,
                        title = title,
                        capabilityType = capabilityType,
                        initValue = capabilityItem.subTitle,
                        fadeEnabled = isScreenOn,
                    )
                }
                else -> null
            }

        // The listener is assigned before show(), so it is already in place when the dialog
        // appears.
        dialog?.apply {
            listener = this@AdvanceLightingDialog.listener
            show()
        }
    }

    override fun invoke(
        p1: CapabilityItem,
        p2: Int,
        p3: Boolean,
        p4: Boolean,
    ) = showAdvanceDialog(
        capabilityItem = p1,
        dialogSubOption = p2,
        isScreenOn = p3,
        isMlsOn = p4,
    )
}
