/*
 * Shows a range seek-bar dialog for choosing a dimmer level and passes the chosen value to the
 * injected callback. Because the class is itself a function of (item, group type, temperature
 * flag), callers can invoke it directly, and invoke only reorders the arguments for
 * showDimmerDialog.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs

import androidx.fragment.app.FragmentActivity

import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.RangeSeekBarDialog

class DimmerDialogHandler(
    private val activity: FragmentActivity,
    private val context: FragmentActivity,
    private val setValueToCapability: (Any) -> Unit
) : (CapabilityItem, CapabilityGroupType?, Boolean) -> Unit {

    fun showDimmerDialog(
        groupType: CapabilityGroupType?,
        capabilityItem: CapabilityItem,
        isTemperatureCapability: Boolean
    ) {
        val title = context.getString(StringResourceIds.capability_dimmer)
        // The bounds come from the item's scene data. With no scene data, or a null bound, the
        // range falls back to 1.0 through 100.0.
        val start = capabilityItem.sceneData?.start?.toDouble() ?: 1.0
        val end = capabilityItem.sceneData?.end?.toDouble() ?: 100.0
        val sceneDataValue = capabilityItem.sceneData?.range
        val unitOfMeasurement = CommandType.SetLevel.unitIndicator
        // The last argument is true only for the BRIGHTEN_GRADUALLY group; any other group type,
        // including null, passes false.
        val dimmerDialog = RangeSeekBarDialog(
            activity,
            title,
            capabilityItem.capabilityType,
            isTemperatureCapability,
            start,
            end,
            sceneDataValue,
            unitOfMeasurement,
            groupType == CapabilityGroupType.BRIGHTEN_GRADUALLY
        )
        // The listener is attached before show, so any value chosen in the dialog reaches
        // setValueToCapability.
        dimmerDialog.listener = setValueToCapability

        dimmerDialog.show()
    }

    override fun invoke(
        capabilityItem: CapabilityItem,
        groupType: CapabilityGroupType?,
        isTemperatureCapability: Boolean
    ) {
        showDimmerDialog(groupType, capabilityItem, isTemperatureCapability)
    }
}
