/*
 * Shared setup for the notification setting screens. It inflates the setting layout into the base
 * container and reads a JSON argument from a query parameter of the launching URI. It closes the
 * activity with result 4 when that argument can't be parsed or the caller isn't allowed.
 * Subclasses read settingBinding, uiArgument and passingArgument after super.onCreate returns, and
 * may override the default title, summary, query key and animation source. Switch listeners stored
 * in listeners are removed from the bar in onDestroy.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.SeslSwitchBar
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingUIArgument
import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetSettingViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.jsonToObject
import commonbinding.ActivityMainNoAppbarBinding
import app.databinding.NotificationSettingBinding
import app.logging.RegistryHolder

abstract class NotificationSettingBaseActivity : StfwNoAppBarBaseActivity() {
    /**
     * Any listener put on the notification switch belongs in this list, so that onDestroy can
     * detach it.
     */
    val listeners = arrayListOf<SeslSwitchBar.OnSwitchChangeListener>()
    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingBinding: NotificationSettingBinding
    lateinit var uiArgument: NotificationSettingUIArgument
    lateinit var notificationDeviceInfo: CallWidgetSettingViewModel
    /**
     * The raw query value is kept so that subclasses can reparse it into other types. It is empty
     * when the URI or the parameter is missing, and then parsing fails.
     */
    lateinit var passingArgument: String

    /**
     * Both checks must pass: the caller must be the ST_APP package, and PackageInfoUtil must
     * accept its signature.
     */
    override fun isCallingPackageAllowed(): Boolean =
        callingPackageName == PackageName.ST_APP.fullName &&
            PackageInfoUtil.isTrustedSignedPackage(
                this,
                callingPackageName
            )

    override fun onHomeSelected() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With attachToParent true, the inflated layout is added straight into the base binding's
        // container.
        settingBinding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutResources.activity_notification_setting,
            (binding!! as ActivityMainNoAppbarBinding).container,
            true
        )
        (settingBinding as NotificationSettingBinding).nestedScrollBinding.target.visibility =
            View.INVISIBLE
        // The app bar is shown only for the CallNotificationSettingActivity subclass.
        setAppBarVisible(this is CallNotificationSettingActivity)
        passingArgument = intent.data?.getQueryParameter(argumentKey) ?: ""
        // runCatching turns any exception from parsing or from the assignments into null, so every
        // failure takes the same exit below.
        val argument = runCatching {
            (passingArgument).jsonToObject(
                NotificationSettingUIArgument::class.java,
                JsonConverter.Option.INCLUDE_ALL
            ).also {
                uiArgument = it
                notificationDeviceInfo.settingKey = uiArgument.deviceId
            }
        }.getOrNull()

        if (argument == null || !isCallingPackageAllowed()) {
            // The message records only whether parsing failed; false means the caller check
            // rejected the launch.
            RegistryHolder.e(
                "Can't use NotificationSettingUI due to ${argument == null}"
            )
            setResult(4)
            finish()
            // Returning here keeps the code below from reading uiArgument after a failed parse.
            return
        }
        // A null or empty title falls back to defaultTitle, which subclasses may override.
        updateTitle(uiArgument.title?.takeIf(String::isNotEmpty) ?: defaultTitle)
        (settingBinding as NotificationSettingBinding).nestedScrollBinding.target.apply {
            visibility = View.VISIBLE
            text =
                uiArgument.description?.takeIf(String::isNotEmpty) ?: defaultSummary
        }
        setAnimationJson()
    }

    /**
     * These getters are evaluated on each access, so resources are read only when they are used
     * after creation.
     */
    open val defaultTitle get() = getString(StringResourceIds.notification_setting_title)
    open val defaultSummary get() = getString(StringResourceIds.notification_setting_summary, "device")
    open val argumentKey: String get() = "notificationSettingArgs"

    open fun setAnimationJson() {
        settingBinding.appDescription.animationView.setAnimationFromJson(
            uiArgument.animationJson.toString().replace(" ", "+")
        )
    }

    /**
     * Only CallNotificationSettingActivity uses the app bar switch; for every other subclass this
     * call does nothing.
     */
    fun updateSwitchState(isSwitchOn: Boolean, isEnabled: Boolean) {
        if (this is CallNotificationSettingActivity) {
            (binding!! as ActivityMainNoAppbarBinding).notificationSettingSwitch.apply {
                isChecked = isSwitchOn
                this.isEnabled = isEnabled
            }
        }
    }

    override fun onDestroy() {
        // Each stored listener is removed before the superclass tears down, and the list is then
        // cleared.
        listeners.forEach { (binding!! as ActivityMainNoAppbarBinding).notificationSettingSwitch.removeOnSwitchChangeListener(it) }
        listeners.clear()
        super.onDestroy()
    }
}
