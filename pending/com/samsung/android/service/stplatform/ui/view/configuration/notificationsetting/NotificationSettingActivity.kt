/*
 * Shows the notification settings for one device. It collects the view model's state flow, and on
 * a Success state it fills the action bar from the delivered Device and then puts one settings
 * fragment in the content frame. Device types in the first table get
 * CallAndMessageSettingFragment, and every other accepted type gets CallWidgetSettingFragment. An
 * unknown type, a WidgetStateClosed state, or a control argument that fails to parse ends the
 * activity with result code 3, 2 or 4.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument
import com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment.CallAndMessageSettingFragment
import com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment.CallWidgetSettingFragment
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationSettingMainViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import model.Device
import res.R
import state.ViewState

class NotificationSettingActivity : Hilt_NotificationSettingActivity() {

    val viewModel: NotificationSettingMainViewModel by viewModels()

    companion object {
        // Device types served by CallAndMessageSettingFragment, keyed by enum name and mapped to
        // the string resource for the device's display name.
        private val callAndMessageDeviceNames = mapOf(
            DeviceType.StickVacuumCleaner.name to R.string.device_name_stick_vacuum,
        )

        // Device types served by CallWidgetSettingFragment; these types also get the call alert
        // title when no other title is supplied.
        private val widgetDeviceNames = mapOf(
            DeviceType.Television.name to R.string.device_name_tv,
            DeviceType.RobotCleaner.name to R.string.device_name_robot_cleaner,
            DeviceType.NetworkAudio.name to R.string.device_name_speaker,
            DeviceType.Projector.name to R.string.device_name_projector,
        )
    }

    @Suppress("ReturnCount")
    private fun bindDeviceInfo(deviceInfo: Device) {
        // A type missing from both tables is rejected with result code 3 before any view is
        // changed.
        if (callAndMessageDeviceNames.keys.plus(widgetDeviceNames.keys).contains(deviceInfo.deviceType).not()) {
            setResult(3)
            finish()
            return
        }
        // View-model values take priority over uiArgument's title and description, which take
        // priority over the resource defaults below.
        val (mainSwitchTitle, mainSwitchDescription) = viewModel.getTitleAndDescription()

        binding.actionBarBinding.actionbarSubtitleText.apply {
            visibility = View.VISIBLE
            // Example: with an empty main-switch description and an empty argument description, a
            // Television gets notification_setting_summary filled with the tv name. The literal
            // "device" is used only when the name lookup yields null.
            text = when {
                mainSwitchDescription.isNotEmpty() -> mainSwitchDescription
                !uiArgument.description.isNullOrEmpty() -> uiArgument.description
                else -> getString(
                    R.string.notification_setting_summary,
                    callAndMessageDeviceNames.plus(widgetDeviceNames)[deviceInfo.deviceType]?.let { getString(it) } ?: "device",
                )
            }
        }

        // Example: with no view-model or argument title, a Projector gets the call alert title,
        // while a StickVacuumCleaner gets notification_setting_title.
        setActionBarTitle(
            when {
                mainSwitchTitle.isNotEmpty() -> mainSwitchTitle
                !uiArgument.title.isNullOrEmpty() -> uiArgument.title.orEmpty()
                widgetDeviceNames.keys.contains(deviceInfo.deviceType) -> getString(R.string.notification_call_alert)
                else -> getString(R.string.notification_setting_title)
            },
        )

        applyBackgroundColor()
        // The fragment is added only after the header is filled and the content background is set.
        showSettingFragment(deviceInfo.deviceType, deviceInfo.locationId)
    }

    fun showSettingFragment(deviceType: String?, locationId: String?) {
        // The tag check keeps a second fragment from being added when Success is emitted again or
        // when the fragment already exists under this tag.
        if (supportFragmentManager.findFragmentByTag("notification_setting_fragment") != null) return

        // The else branch covers every other type, including types that are only in
        // widgetDeviceNames.
        if (deviceType in callAndMessageDeviceNames.keys) {
            // passingArgument is parsed again, this time as a control argument. Any exception from
            // the parse or the transaction finishes the activity with result code 4.
            runCatching {
                JsonConverter.fromJsonWithOption(
                    passingArgument,
                    NotificationSettingControlArgument::class.java,
                    JsonConverter.Option.INCLUDE_ALL,
                ).also { argument ->
                    supportFragmentManager.o().o(
                        binding.contentFrame.id,
                        CallAndMessageSettingFragment().also {
                            it.arguments = Bundle().apply {
                                // The parsed argument is serialized back to JSON so the fragment
                                // receives it as a string.
                                putString("argument", JsonConverter.toJsonWithOption(argument, JsonConverter.Option.INCLUDE_ALL))
                                putString("locationId", locationId)
                                // "deviceType" carries the localized display name, not the type
                                // key.
                                putString("deviceType", callAndMessageDeviceNames[deviceType]?.let { getString(it) })
                            }
                        },
                        "notification_setting_fragment",
                    ).g()
                }
            }.onFailure {
                setResult(4)
                finish()
            }
        } else {
            supportFragmentManager.o().o(
                binding.contentFrame.id,
                CallWidgetSettingFragment().also {
                    it.arguments = Bundle().apply {
                        // This branch forwards the uiArgument already parsed by the base activity,
                        // not passingArgument.
                        putString("argument", JsonConverter.toJsonWithOption(uiArgument, JsonConverter.Option.INCLUDE_ALL))
                        putString("locationId", locationId)
                        putString("deviceType", widgetDeviceNames[deviceType]?.let { getString(it) })
                    }
                },
                "notification_setting_fragment",
            ).g()
        }
    }

    fun observeData() {
        // The loading layout is hidden on every emission, including states that the else branch
        // ignores.
        collectFlow(
            viewModel.stateFlow,
            defaultAction = {
                binding.layoutLoading.visibility = View.GONE
                when (it) {
                    is ViewState.Success -> {
                        bindDeviceInfo(it.value)
                    }

                    is ViewState.WidgetStateClosed -> {
                        setResult(2)
                        finish()
                    }

                    else -> {
                        // No action
                    }
                }
            },
        )
    }

    fun applyBackgroundColor() =
        binding.contentFrame.setBackgroundColor(getColor(R.color.common_contents_area_background))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts after super.onCreate, which has already inflated binding and parsed
        // the argument.
        observeData()
    }
}
