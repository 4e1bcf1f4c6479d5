/*
 * Base for notification setting screens. In onCreate it inflates the content layout into the root
 * binding's content view, then reads a JSON argument from a query parameter of the intent's data
 * URI. It parses that argument into uiArgument and passes its deviceId to the injected
 * notificationDeviceInfo. Title, subtitle and animation are set only when the parse succeeds and
 * the caller passes the signature check; otherwise the activity finishes with result code 4.
 * Listeners added through addSwitchListener are recorded and detached in onDestroy.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SeslSwitchBar
import basebinding.StfwNoAppBarBinding
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingUIArgument
import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationDeviceInfo
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.PackageUtil
import contentbinding.NotificationSettingContentBinding
import javax.inject.Inject
import app.logging.Logger
import res.R

abstract class NotificationSettingBaseActivity : StfwNoAppBarBaseActivity() {

    /**
     * This is the name of the query parameter that onCreate reads. Subclasses may override it.
     */
    open val argumentKey: String
        get() = "notificationSettingArgs"

    lateinit var binding: NotificationSettingContentBinding

    @Inject
    lateinit var notificationDeviceInfo: NotificationDeviceInfo

    /**
     * Holds the raw parameter text, or an empty string when the URI or parameter is absent. It is
     * kept so a subclass can parse it into another type.
     */
    lateinit var passingArgument: String

    /**
     * Assigned only when the parse succeeds. Reading it after a failed parse throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiArgument: NotificationSettingUIArgument

    /**
     * Listeners are recorded here so onDestroy can detach each one.
     */
    private val switchChangeListeners = mutableListOf<SeslSwitchBar.c_2>()

    open val defaultTitle: String
        get() = getString(R.string.notification_setting_title)

    open val defaultSummary: String
        get() = getString(R.string.notification_setting_summary, "device")

    open fun hasMainSwitch(): Boolean = false

    override fun onPrepareContent() {
        // no-op
    }

    fun addSwitchListener(switchChangeListener: SeslSwitchBar.c_2, checked: Boolean) {
        // Without a main switch the listener is neither attached nor recorded.
        if (hasMainSwitch()) {
            (rootBinding() as StfwNoAppBarBinding).switchBar.setChecked(checked)
            (rootBinding() as StfwNoAppBarBinding).switchBar.switch.setOnCheckedChangeListener((rootBinding() as StfwNoAppBarBinding).switchBar)
            (rootBinding() as StfwNoAppBarBinding).switchBar.b(switchChangeListener)
            switchChangeListeners.add(switchChangeListener)
        }
    }

    open fun loadAnimation() {
        // load default animation
        binding.animationArea.animationView.w(
            uiArgument.animationJson.toString().replace(" ", "+"),
            null,
        )
    }

    fun bindTitleAndDescription() {
        // An empty or null argument title or description falls back to the overridable default.
        val title = uiArgument.title?.takeIf { it.isNotEmpty() } ?: defaultTitle
        val description = uiArgument.description?.takeIf { it.isNotEmpty() } ?: defaultSummary

        setActionBarTitle(title)
        binding.actionBarBinding.actionbarSubtitleText.apply {
            visibility = View.VISIBLE
            text = description
        }
    }

    fun updateMainSwitch(checked: Boolean, isEnabled: Boolean = true) {
        // This does nothing without a main switch. Because isEnabled defaults to true, a call with
        // only checked also re-enables the switch.
        if (hasMainSwitch()) {
            (rootBinding() as StfwNoAppBarBinding).switchBar.setChecked(checked)
            (rootBinding() as StfwNoAppBarBinding).switchBar.isEnabled = isEnabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NotificationSettingContentBinding.inflate(layoutInflater, (rootBinding() as StfwNoAppBarBinding).contentView, true)
        // The subtitle stays INVISIBLE, which keeps its layout space, until
        // bindTitleAndDescription or a subclass shows it.
        binding.actionBarBinding.actionbarSubtitleText.visibility = View.INVISIBLE
        setSwitchBarVisible(hasMainSwitch())

        passingArgument = intent.data?.getQueryParameter(argumentKey) ?: ""
        // runCatching turns any parse exception into null. uiArgument and the device id are
        // updated only on success.
        val argument = runCatching {
            JsonConverter.fromJsonWithOption(
                passingArgument,
                NotificationSettingUIArgument::class.java,
                JsonConverter.Option.INCLUDE_ALL,
            ).also {
                uiArgument = it
                notificationDeviceInfo.updateDeviceId(it.deviceId)
            }
        }.getOrNull()

        if (argument != null && isStAppSignatureValid()) {
            bindTitleAndDescription()
            loadAnimation()
            return
        }

        // The logged flag is true when parsing failed and false when only the signature check
        // failed.
        Logger.log("Can't use NotificationSettingUI due to ${argument == null}")
        setResult(4)
        finish()
    }

    override fun onDestroy() {
        // Each recorded listener is detached before the list is cleared and before super.onDestroy
        // runs.
        switchChangeListeners.forEach {
            (rootBinding() as StfwNoAppBarBinding).switchBar.f(it)
        }
        switchChangeListeners.clear()
        super.onDestroy()
    }

    override fun isStAppSignatureValid(): Boolean {
        // Only an exact match with the ST app package name goes on to the signing check. Missing
        // package info yields false.
        return if (callerPackageName() == PackageName.ST_APP.fullName) {
            PackageUtil.getPackageInfo(
                this,
                callerPackageName(),
                PackageManager.GET_SIGNING_CERTIFICATES,
            )?.let {
                PackageUtil.isValidSignature(it.signingInfo.apkContentsSigners)
            } ?: false
        } else {
            false
        }
    }

    companion object
}
