package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

/**
 * The call-alert screen's fragment on the notification-setting base, with its Hilt injection; the screen's location part
 * (CallNotificationSettingFragment) extends it.
 */
open class CallSettingFragment : Hilt_CallSettingFragment()
