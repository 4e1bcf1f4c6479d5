/*
 * Adapts a callback typed on CapabilityBase to the SESL switch creator's listener, which expects a
 * SingleCapabilitySelection.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import kotlin.jvm.internal.Lambda

// Forwards the capability dialog's selection to the creator's listener.
internal class SESLSwitchPreferenceCreatorShowCapabilityDialog1(
    private val creator: SESLSwitchPreferenceCreator,
) : Lambda<Unit>(1),
    (CapabilityBase) -> Unit {

    override fun invoke(item: CapabilityBase) {
        // Any other CapabilityBase subtype makes this cast throw ClassCastException.
        creator.updateCapabilityItemListener.invoke(item as SingleCapabilitySelection)
    }
}
