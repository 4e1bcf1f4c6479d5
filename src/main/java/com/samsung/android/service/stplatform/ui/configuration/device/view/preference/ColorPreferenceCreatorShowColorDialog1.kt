/*
 * Routes a colour dialog result by the group captured at construction. For TURN_ON the result goes
 * to updateCapabilityItemListener as a SingleCapabilitySelection. Every other group, including
 * null, passes the result unchanged to updateFadeArgsListener.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import kotlin.jvm.internal.Lambda

// Passes the colour dialog's selection to the listener of the active capability group.
internal class ColorPreferenceCreatorShowColorDialog1(
    private val activeCapabilityGroupType: CapabilityGroupType?,
    private val binder: ColorPreferenceCreator,
) : Lambda<Unit>(1),
    (CapabilityBase) -> Unit {

    override fun invoke(item: CapabilityBase) {
        if (activeCapabilityGroupType == CapabilityGroupType.TURN_ON) {
            // For TURN_ON the cast throws ClassCastException if the dialog returns any other
            // CapabilityBase.
            binder.updateCapabilityItemListener.invoke(item as SingleCapabilitySelection)
        } else {
            binder.updateFadeArgsListener.invoke(item)
        }
    }
}
