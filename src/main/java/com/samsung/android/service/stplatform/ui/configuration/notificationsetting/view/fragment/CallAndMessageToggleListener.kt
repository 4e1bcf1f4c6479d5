/*
 * Turns a preference toggle into a call to the fragment's handleClick. A listener built with index
 * 0 acts for CALL, and any other index acts for MESSAGE; whatever handleClick returns tells the
 * preference whether to keep the change.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import androidx.preference.Preference

import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup

class CallAndMessageToggleListener(private val fragment: CallAndMessageSettingFragment, private val groupIndex: Int) :
    Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(
        preference: Preference,
        newValue: Any?,
    ): Boolean =
        when (groupIndex) {
            PREF_CALL_KEY_INDEX -> {
                fragment.handleClick(NotificationTypeGroup.CALL, newValue as Boolean)
            }

            else -> {
                // Every index other than 0 lands here, so negative or out-of-range indexes also
                // act for MESSAGE.
                fragment.handleClick(NotificationTypeGroup.MESSAGE, newValue as Boolean)
            }
        }

    companion object {
        private const val PREF_CALL_KEY_INDEX = 0
    }
}
