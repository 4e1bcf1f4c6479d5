/*
 * Shows the call notification setting for one device. An underlined link opens the configuration
 * screen for the Call package with this device's key, and the title switch reports each toggle to
 * the view model. onCreate adds the settings fragment under a fixed tag before any state exists,
 * so the fragment starts with an empty location id. Each state from the view model's flow then
 * sets the switch, hides the progress bar and hands the location id to that fragment by tag. It
 * also fills the title and description, each falling back from app data to the launch argument to
 * a default.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallNotificationSettingFragment
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.CallWidgetNotiSettingViewModel
import commonbinding.ActivityMainNoAppbarBinding
import com.samsung.android.service.stplatform.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import preferenceui.CommonDescriptionPreferenceLayoutBinding

@AndroidEntryPoint
class CallNotificationSettingActivity : Hilt_CallNotificationSettingActivity() {
    var sceneCount = 0
    /**
     * Both the switch listener and every state from the flow write this field, so it holds
     * whichever came last.
     */
    var isDeviceSelected = false
    private val viewModel: CallWidgetNotiSettingViewModel by viewModels()
    // The switch's state is what the view model stores when the screen closes.
    private val switchChangeListener: (Boolean) -> Unit = { isChecked -> isDeviceSelected = isChecked; viewModel.enabledBeforeClear = isChecked }
    /**
     * Stays empty until the first state arrives, so a freshly added fragment is given an empty
     * location id.
     */
    var locationId = ""

    override val argumentKey get() = "callSettingArgs"

    override val defaultTitle get() = getString(R.string.notification_call_alert)

    /**
     * Fills the summary string's placeholder with the literal word device. It is used only when
     * neither the app data nor the launch argument has a description.
     */
    override val defaultSummary get() = getString(R.string.notification_setting_summary, "device")

    override fun setAnimationJson() {
        settingBinding.appDescription.root.setBackgroundColor(Color.TRANSPARENT)
        val appImage = settingBinding.appDescription.animationView
        // Without JSON in the launch argument, the bundled call animation asset plays. Otherwise
        // the given JSON is parsed after every space in it becomes a plus sign, including spaces
        // inside its strings.
        if (uiArgument.animationJson == null) {
            appImage.setAnimation("animation/call.json")
        } else {
            appImage.setAnimationFromJson(uiArgument.animationJson.toString().replace(" ", "+"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // custom
        val constructor = layoutInflater.inflate(CommonR.layout.common_description_preference_layout, settingBinding.contentLayout, false)
        settingBinding.contentLayout.addView(constructor)

        val customText = CommonDescriptionPreferenceLayoutBinding.bind(constructor).root as TextView
        customText.isVisible = true
        customText.text = getString(R.string.select_another_device_to_mute)
        customText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        customText.setOnClickListener {
            // The call's device list is the configuration screen for the Call caller.
            val intent = Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI").setPackage(packageName).apply {
                putExtra("package_name", PackageName.CALL.fullName)
                putExtra("device_id", notificationDeviceInfo.settingKey)
            }
            startActivity(intent)
        }

        // switch
        (binding!! as ActivityMainNoAppbarBinding).titleButtonSwitch.apply {
            // The switch starts off, and updateSwitchState(false, false) sets its first look
            // before any state exists. The flow collector calls it again with real values.
            setChecked(false)
            getSwitch().setOnCheckedChangeListener(this)
            addOnSwitchChangeListener(switchChangeListener)
        }
        listeners.add(switchChangeListener)
        updateSwitchState(false, false)

        // container
        if (supportFragmentManager.findFragmentByTag("call_setting_fragment") == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    settingBinding.container.id,
                    CallNotificationSettingFragment().apply {
                        arguments = Bundle().apply {
                            // Still empty on a fresh onCreate; the real value reaches the fragment
                            // from the flow collector below.
                            putString("locationId", this@CallNotificationSettingActivity.locationId)
                            putString("deviceType", this@CallNotificationSettingActivity.getString(R.string.device_name_tv))
                        }
                    },
                    "call_setting_fragment"
                )
            }.commit()
        }

        observeFlowState(viewModel.uiStateFlow) { state ->
            // Each state says whether this device is chosen and whether it may be (it needs its home and its BLE address).
            isDeviceSelected = state.isChecked
            // The device's home is known once its state is; the fragment checks that home's location permission.
            locationId = viewModel.locationId
            (supportFragmentManager.findFragmentByTag("call_setting_fragment") as? CallNotificationSettingFragment)?.locationId = locationId
            // The progress bar stays up until the first state comes in.
            settingBinding.progressBar.isVisible = false
            updateSwitchState(state.isChecked, state.isEnabled)

            // first: title, second: description
            val appData = viewModel.getDeviceAppData()

            // A nonempty app data title wins, then a nonempty launch title, then defaultTitle. For
            // example, with an empty app title and the launch title Calls, the screen shows Calls.
            updateTitle(appData.first.takeIf { it.isNotEmpty() } ?: if (uiArgument.title?.isNotEmpty() == true) uiArgument.title ?: "" else defaultTitle)

            val root = settingBinding.nestedScrollBinding.target

            // The description follows the same chain and ends at defaultSummary; the target view
            // is cast to TextView so its text can be set.
            root.isVisible = true
            (root as TextView).text = appData.second.takeIf { it.isNotEmpty() } ?: if (uiArgument.description?.isNotEmpty() == true) uiArgument.description else defaultSummary
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
