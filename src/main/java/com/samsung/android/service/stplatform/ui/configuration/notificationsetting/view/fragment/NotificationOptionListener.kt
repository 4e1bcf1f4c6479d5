/*
 * Links a notification option preference to the companion app and the view model. A click or a
 * toggle may send a broadcast limited to the app's package, and a toggle may also store a command
 * string in the fragment's view model. Both paths then call onRefreshed and return true.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.content.Intent

import androidx.preference.Preference

import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.notification.OptionField
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingViewModel

class NotificationOptionListener(private val notificationOption: OptionField, private val fragment: NotificationSettingFragment) :
    Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // A click sends only the enable action; when enableAction is null, nothing is sent but the
        // refresh still happens.
        notificationOption.enableAction?.let {
            fragment.requireContext().sendBroadcast(
                Intent(it).apply {
                    `package` = PackageName.ST_APP.fullName
                },
            )
        }
        // A click passes -1 to onRefreshed, which keeps it apart from the 1 or 0 passed by a
        // toggle.
        fragment.onRefreshed(-1L)
        return true
    }

    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any?,
    ): Boolean {
        // The cast throws if the preference reports anything other than a Boolean.
        val value = newValue as Boolean

        // The action is picked from the new state; a null action for that state skips the
        // broadcast.
        if (value) {
            notificationOption.enableAction
        } else {
            notificationOption.disableAction
        }?.let {
            fragment.requireContext().sendBroadcast(
                Intent(it).apply {
                    `package` = PackageName.ST_APP.fullName
                },
            )
        }
        // The matching command is stored as text in optionValue, and a null command leaves
        // optionValue unchanged. The cast throws if the fragment's optionViewModel is not a
        // NotificationSettingViewModel.
        if (value) {
            notificationOption.enableCommand
        } else {
            notificationOption.disableCommand
        }?.let {
            (fragment.optionViewModel as NotificationSettingViewModel).optionValue = it.toString()
        }
        fragment.onRefreshed(if (value) 1L else 0L)
        // Returning true lets the preference keep the new value.
        return true
    }
}
