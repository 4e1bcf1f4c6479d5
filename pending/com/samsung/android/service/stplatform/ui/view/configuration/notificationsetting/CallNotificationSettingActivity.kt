/*
 * Shows a settings screen that turns call alerts on or off for the current device. On creation it
 * adds a link for choosing another device, attaches the main switch listener, adds the settings
 * fragment once and starts collecting the view model's UI state. Each loaded state updates the
 * selected-device count, whether this device is selected and the location id, then redraws the
 * switch, title and summary; a closed state finishes the activity. Turning the switch on is
 * refused once five other devices are selected; otherwise the fragment requests location
 * permission, and notifications are enabled only if the "permission" fragment result reports
 * location as granted.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SeslSwitchBar
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment.CallNotificationSettingFragment
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.CallWidgetNotiSettingViewModel
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationSettingState2
import app.logging.Logger
import g7.ToastHelper
import p6.ActionLinkBinding
import w6.ViewState

class CallNotificationSettingActivity : Hilt_CallNotificationSettingActivity() {
    override val hasMainSwitch: Boolean
        get() = true

    override val argumentKey: String
        get() = "callSettingArgs"

    override val defaultTitle: String
        get() = getString(
            x6.DialogStrings.notification_call_alert
        )

    override val defaultSummary: String
        get() = getString(
            x6.DialogStrings.notification_setting_summary,
            "device"
        )

    /**
     * Scoped to this activity, so the same view model survives configuration changes and is shared
     * by every callback below.
     */
    private val viewModel: CallWidgetNotiSettingViewModel by viewModels()

    // main switch listener
    private val mainSwitchListener =
        SeslSwitchBar.OnSwitchChangeListener { switchCompat, isChecked ->
            Logger.log("Main switch changed: $isChecked")
            handleMainSwitchChanged(isChecked)
        }

    /**
     * These three fields hold placeholder values until the first successful UI state reaches
     * setSettingData.
     */
    private var selectedDeviceCount = 0
    private var deviceSelected = false
    private var locationId = ""

    override fun loadAnimation() {
        binding.animationLayout.container.setBackgroundColor(Color.TRANSPARENT)
        val animationView = binding.animationLayout.animationView
        // With no JSON in the argument, the bundled call animation asset is used; otherwise spaces
        // in the supplied JSON become '+' before it is parsed.
        if (uiArgument.animationJson == null) {
            animationView.setAnimation("animation/call.json")
        } else {
            animationView.setAnimationFromJson(
                uiArgument.animationJson
                    .toString()
                    .replace(" ", "+"),
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setConfigurationLinkForMultipleDevice()
        // The listener is attached before the switch is first set to off, and the screen starts
        // off until loaded data decides the real state.
        addSwitchListener(mainSwitchListener, false)
        updateMainSwitch(false, false)
        loadChildFragment()
        observeViewModel()
    }

    private fun setConfigurationLinkForMultipleDevice() {
        val configurationLink =
            ActionLinkBinding.inflate(
                layoutInflater,
                binding.mainView,
                true
            )
        configurationLink.textView
            .visibility = View.VISIBLE
        configurationLink.textView.text = getString(
            x6.DialogStrings.select_another_device_to_mute
        )
        // underline the link text
        configurationLink.textView.paintFlags = 8
        configurationLink.textView.setOnClickListener {
            Logger.log("configuration link clicked")
            handleMuteOtherDevicetClick()
        }
    }

    /**
     * The view model is told about the click before an implicit intent is sent, carrying the call
     * package name, this device's id and the screen to return to.
     */
    private fun handleMuteOtherDevicetClick() {
        viewModel.onConfigurationLinkClicked()
        val intent =
            Intent().apply {
                action =
                    "com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI"
                putExtra("package_name", PackageName.CALL.fullName)
                putExtra(
                    "device_id",
                    deviceInfo.deviceId
                )
                putExtra(
                    "home_destination",
                    "com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY"
                )
            }
        startActivity(intent)
    }

    private fun handleMainSwitchChanged(enabled: Boolean) {
        // With five devices already selected and this one not among them, turning on shows the
        // plural limit toast and puts the switch back off; if this device is already one of the
        // five, the change passes.
        if (enabled && !deviceSelected && selectedDeviceCount >= 5) {
            val exceedLimitMessage =
                this
                    .resources
                    .getQuantityString(
                        x6.PluralsRes.toast_message_device_limit_exceed,
                        5,
                        5
                    )
            ToastHelper.showToast(this, exceedLimitMessage, false)
            updateMainSwitch(false)
        } else {
            if (enabled) {
                // The switch is held off until the permission result arrives, so it only shows on
                // after location is granted.
                updateMainSwitch(false)
                // This must be registered before the permission request so the fragment's
                // "permission" result reaches onPermissionResult.
                supportFragmentManager.setFragmentResultListener(
                    "permission",
                    this
                ) { requestKey, bundle ->
                    onPermissionResult(
                        requestKey,
                        bundle
                    )
                }
                val settingFragment = supportFragmentManager.findFragmentByTag("call_setting_fragment")
                settingFragment?.let {
                    (it as CallNotificationSettingFragment).requestLocationPermission()
                } ?: run {
                    supportFragmentManager.u("permission")
                }
            } else {
                supportFragmentManager.u("permission")
                // Turning off needs no permission, so notifications are disabled straight away.
                viewModel.setNotificationEnabled(false)
            }
        }
    }

    private fun onPermissionResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // A missing "location" key reads as false, which keeps both the switch and the setting
        // off.
        val isPermissionGranted = bundle.getBoolean("location")
        Logger.log("permission result = $isPermissionGranted")
        updateMainSwitch(isPermissionGranted)
        viewModel.setNotificationEnabled(isPermissionGranted)
        supportFragmentManager.u("permission")
    }

    private fun loadChildFragment() {
        val existingFragment = supportFragmentManager.findFragmentByTag("call_setting_fragment")
        // After recreation the fragment manager has already restored the tagged fragment, so
        // adding another would duplicate it.
        if (existingFragment != null) {
            return
        }
        supportFragmentManager
            .beginTransaction()
            .o(
                binding.fragmentContainer.id,
                CallNotificationSettingFragment().apply {
                    // locationId still holds its initial value here; setSettingData hands the
                    // loaded one to this fragment once the ui state is collected after onCreate.
                    arguments = Bundle().apply {
                        putString(
                            "locationId",
                            this@CallNotificationSettingActivity.locationId
                        )
                        putString(
                            "deviceType",
                            this@CallNotificationSettingActivity.getString(
                                x6.DialogStrings.device_name_tv
                            )
                        )
                    }
                },
                "call_setting_fragment"
            ).g()
    }

    private fun observeViewModel() {
        collectUiStateWhenStarted(
            viewModel.uiState
        ) { widgetSettingState ->
            if (widgetSettingState is ViewState.Success) {
                Logger.log("CallWidgetSettingStatus loaded: ${widgetSettingState.data}")
                // The data is cast to NotificationSettingState2, so any other payload in a success
                // state throws here.
                setSettingData(widgetSettingState.data as NotificationSettingState2)
                setTitleSummary()
            } else if (widgetSettingState is ViewState.WidgetStateClosed) {
                // A closed widget state ends the screen.
                finish()
            }
        }
    }

    private fun setSettingData(data: NotificationSettingState2) {
        // For example, ids [A, B] with this device A give a count of 2 and selected true, so the
        // switch shows on.
        selectedDeviceCount = data.deviceIds.size
        deviceSelected =
            data
                .deviceIds
                .any { it == deviceInfo.deviceId }
        locationId = data.locationId
        (supportFragmentManager.findFragmentByTag("call_setting_fragment") as? CallNotificationSettingFragment)?.locationId = locationId

        // The loading view is hidden only once the first successful state arrives.
        binding.loadingView.visibility = View.GONE
        updateMainSwitch(deviceSelected, true)
    }

    private fun setTitleSummary() {
        val titleSummary = viewModel.titleAndDescription
        // The title comes from the view model if it is not empty, then from the launch argument,
        // then from defaultTitle; the summary below follows the same order.
        val title =
            if (titleSummary
                    .first
                    .length >
                0
            ) {
                titleSummary.first
            } else if (!uiArgument.title.isNullOrEmpty()) {
                uiArgument.title ?: ""
            } else {
                defaultTitle
            }
        setScreenTitle(title)

        binding.summaryLayout.textView.visibility = View.VISIBLE
        binding.summaryLayout.textView.text =
            if (titleSummary
                    .second
                    .length >
                0
            ) {
                titleSummary.second
            } else if (!uiArgument.description.isNullOrEmpty()) {
                uiArgument.description
            } else {
                defaultSummary
            }
    }
}
