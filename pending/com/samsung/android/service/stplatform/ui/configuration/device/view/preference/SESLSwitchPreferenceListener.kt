package com.samsung.android.service.stplatform.ui.configuration.device.view.preference

import androidx.preference.Preference
import androidx.preference.m_2
import androidx.preference.n_2
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs.CapabilityDialog
import java.io.Serializable

internal class SESLSwitchPreferenceListener(
    private val creator: SESLSwitchPreferenceCreator,
    private val capabilityItem: CapabilityItem,
) : m_2, n_2 {

    /**
     * A click always opens the dialog with true as the second argument to show, and always returns
     * true.
     */
    override fun e(pref: Preference): Boolean {
        CapabilityDialog(
            creator.fragment.V(),
            SeslShowCapabilityDialogAction(creator))
            .show(capabilityItem, true)
        return true
    }

    override fun f(p1: Preference, newValue: Serializable): Boolean {
        // newValue must be a Boolean. Switching on while g() equals the "not set" text opens the
        // dialog with false and returns false. Otherwise the toggle listener runs before the
        // colour update, and true is returned.
        return if (newValue as Boolean && p1.g() == creator.hostActivity.getString(StringResourceIds.device_not_set)) {
            CapabilityDialog(
                creator.fragment.V(),
                SeslShowCapabilityDialogAction(creator))
                .show(capabilityItem, false)
            false
        } else {
            creator.switchToggledListener.invoke(capabilityItem, newValue)
            creator.updateSummaryColor(p1, newValue)
            true
        }
    }

}
