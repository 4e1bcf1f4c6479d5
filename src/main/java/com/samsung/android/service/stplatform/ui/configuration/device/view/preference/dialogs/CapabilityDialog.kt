/*
 * Picks and shows an editing dialog for a device capability, based on the item's first command.
 * The command type gives the argument type, and that type's entry in the command's argumentInfo
 * becomes the initial value. DialogViewTypeRegistry.viewTypes, keyed by capability, command and
 * argument type, chooses the dialog kind. Five kinds build a dialog, while an unknown key or any
 * other kind shows nothing. The chosen dialog reports back through the constructor's listener, and
 * the companion rangeBound supplies the seek bar and range limits.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs

import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.data.SeekBarType.Companion.toSeekBarType
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityListDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.MinutesPickerDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.RangeInputDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SeekBarDialog
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.TimePickerDialog
import app.logging.Logger

class CapabilityDialog(
    private val activity: FragmentActivity,
    private val listener: (Any) -> Unit,
) : (CapabilityItem, Boolean) -> Unit {
    /**
     * Automatic dialog showing
     * Shows appropriate dialog based on capability type from the registry
     *
     * @param capabilityItem The capability item from the device
     * @param state The state from the switch
     */
    fun showCapabilityDialog(
        capabilityItem: CapabilityItem,
        state: Boolean,
    ) {
        // commandInfoList[0] throws IndexOutOfBoundsException on an empty list, so every item
        // reaching here needs at least one command.
        val commandInfo = capabilityItem.commandInfoList[0]
        val commandType = commandInfo.commandType

        val argumentInfo = commandInfo.argumentInfo
        // argumentType comes from the command type, not from argumentInfo; argumentInfo only maps
        // that type to the current value.
        val argumentType = commandType.argumentType

        // A missing argument becomes an empty initial value rather than null.
        val valueKey = argumentInfo[argumentType] ?: ""

        val title = activity.getString(capabilityItem.id)
        val capabilityType = capabilityItem.capabilityType

        Logger.d("capabilityType: $capabilityType, argument: $valueKey")

        val dialogViewType =
            DialogViewTypeRegistry.viewTypes[
                DialogViewTypeRegistry.buildKey(
                    capabilityType,
                    commandType,
                    argumentType,
                ),
            ]

        val dialog =
            when (dialogViewType) {
                // The list dialog receives the device attribute instead of the current value.
                DialogViewType.SimpleListView ->
                    CapabilityListDialog(
                        activity = activity,
                        title = title,
                        capabilityType = capabilityType,
                        deviceAttribute = capabilityItem.deviceAttribute,
                    )

                // For the seek bar, the switch state is passed as isSigned.
                DialogViewType.SeekBar ->
                    SeekBarDialog(
                        activity = activity,
                        title = title,
                        capabilityType = capabilityType,
                        initialValue = valueKey,
                        isSigned = state,
                        minValue =
                            rangeBound(
                                capabilityItem,
                                true,
                            ),
                        maxValue =
                            rangeBound(
                                capabilityItem,
                                false,
                            ),
                    )

                DialogViewType.RangeInputView ->
                    RangeInputDialog(
                        activity = activity,
                        title = title,
                        capabilityType = capabilityType,
                        initValue = valueKey,
                        minValue =
                            rangeBound(
                                capabilityItem,
                                true,
                            ),
                        maxValue =
                            rangeBound(
                                capabilityItem,
                                false,
                            ),
                    )

                // The time and minutes pickers receive the switch state as their last positional
                // argument.
                DialogViewType.TimePicker ->
                    TimePickerDialog(
                        activity,
                        title,
                        capabilityType,
                        valueKey,
                        state,
                    )

                DialogViewType.MinutesPicker ->
                    MinutesPickerDialog(
                        activity,
                        title,
                        capabilityType,
                        valueKey,
                        state,
                    )

                else -> null
            }

        // The dialog's listener is replaced with this class's listener just before it is shown.
        dialog?.apply {
            listener = this@CapabilityDialog.listener
            show()
        }
    }

    companion object {
        /**
         * Returns the start or end of the item's own valueRange when one is present. Without a
         * range, it falls back to the default minimum or maximum of the SeekBarType mapped from
         * the capability type. For example, valueRange 10..50 gives 10 when isStart is true and 50
         * when it is false.
         */
        fun rangeBound(
            capabilityItem: CapabilityItem,
            isStart: Boolean,
        ): Int =
            if (isStart) {
                capabilityItem.valueRange?.start
                    ?: capabilityItem.capabilityType.toSeekBarType().minimumValue
            } else {
                capabilityItem.valueRange?.end
                    ?: capabilityItem.capabilityType.toSeekBarType().maximumValue
            }
    }

    /**
     * Lets the class be passed as a (CapabilityItem, Boolean) -> Unit callback.
     */
    override fun invoke(
        p1: CapabilityItem,
        p2: Boolean,
    ) = showCapabilityDialog(
        capabilityItem = p1,
        state = p2,
    )
}
