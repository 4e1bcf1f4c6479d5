/*
 * Shows a device's notification setting screen once the view model reports the device, and picks
 * the text, the title and the fragment from the device type. onCreate runs the base class setup
 * first, which inflates settingBinding and parses uiArgument and passingArgument. It then observes
 * viewModel.uiState. A Loaded state carries a DeviceEntity whose deviceType is looked up in the
 * two companion maps: stick vacuum types get CallAndMessageSettingFragment, and the other listed
 * types get CallWidgetSettingFragment. An unknown type, an unreadable argument or a
 * ColorTemperatureViewModel state ends the activity with result codes 3, 4 or 2.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument
import com.samsung.android.service.stplatform.ui.common.viewmodel.ColorTemperatureViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallAndMessageSettingFragment
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment.CallWidgetSettingFragment
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingMainViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.jsonToObject
import com.samsung.android.service.stplatform.util.objectToJson

class NotificationSettingActivity : Hilt_NotificationSettingActivity() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: NotificationSettingMainViewModel by viewModels()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Every emission hides the progress bar first, so it disappears whether the device loaded
        // or the activity is about to finish.
        observeFlowState(viewModel.uiState) {
            settingBinding.progressBar.visibility = View.GONE
            when (it) {
                is Loaded<*> -> {
                    // Loaded is generic, so its value is cast to DeviceEntity to read deviceType
                    // and locationId.
                    val device = it.value as DeviceEntity
                    // Map.plus keeps the right-hand value on a duplicate key, so a type listed in
                    // both maps would take its name from defaultDeviceNames.
                    val deviceNames = stickVacuumDeviceNames + defaultDeviceNames
                    if (!deviceNames.keys
                            .contains(device.deviceType)
                    ) { // if not supported deviceType

                        // Result code 3 tells the caller the device type is unsupported, and the
                        // return stops this emission before any UI is built.
                        setResult(3)
                        finish()
                        return@observeFlowState
                    }
                    // The result is indexed by "title" and "description", and a missing or null
                    // entry becomes an empty string so that the fallbacks below apply.
                    val res =
                        (viewModel.externalAppDataRepository as ExternalAppDataRepositoryImpl)
                            .getDeviceAppData(viewModel.notificationDeviceId)
                    val (customTitle, customDescription) = Pair(
                        res["title"] as String? ?: "",
                        res["description"] as String? ?: ""
                    )
                    val nestedScroll = settingBinding.nestedScrollBinding
                    nestedScroll.target.visibility = View.VISIBLE
                    // Description order is app data text, then the caller's description, then the
                    // generic summary filled with the localized device name. For example, a
                    // RobotCleaner with both texts empty gets the summary formatted with the
                    // device_name_robot_cleaner string. A type with no name would get the literal
                    // "device".
                    nestedScroll.target.text =
                        if (customDescription.isNotEmpty()) {
                            customDescription
                        } else if (!uiArgument.description.isNullOrEmpty()) {
                            uiArgument.description
                        } else {
                            getString(
                                StringResourceIds.notification_setting_summary,
                                deviceNames[device.deviceType]?.let {
                                    getString(
                                        it
                                    )
                                } ?: "device"
                            )
                        }
                    // Title order is app data title, then the caller's title, then the call alert
                    // string for types in defaultDeviceNames. Unsupported types have already
                    // returned, so the generic title is reached only for stick vacuum types.
                    updateTitle(
                        when {
                            customTitle.isNotEmpty() -> customTitle
                            // The elvis only satisfies the nullable type, since the condition
                            // already excludes null.
                            !uiArgument.title.isNullOrEmpty() -> uiArgument.title ?: ""
                            defaultDeviceNames.any { entry -> entry.key == device.deviceType }
                            -> getString(
                                StringResourceIds.notification_call_alert
                            )
                            else -> getString(StringResourceIds.notification_setting_title)
                        }
                    )
                    settingBinding.container.setBackgroundColor(
                        getColor(ColorResources.common_contents_area_background)
                    )
                    // The tag check keeps a fragment that was restored after recreation, or added
                    // by an earlier emission, from being replaced again.
                    if (supportFragmentManager.findFragmentByTag("notification_setting_fragment") == null) {
                        if ((stickVacuumDeviceNames.keys).contains(device.deviceType)) {
                            try {
                                // This local uiArgument reparses passingArgument as
                                // NotificationSettingControlArgument and shadows the inherited
                                // field within this block. A parse failure lands in the catch
                                // below.
                                val uiArgument = passingArgument.jsonToObject<NotificationSettingControlArgument>(JsonConverter.Option.INCLUDE_ALL)
                                supportFragmentManager.beginTransaction().apply {
                                    replace(
                                        settingBinding.container.id,
                                        CallAndMessageSettingFragment().apply {
                                            arguments = Bundle().apply {
                                                putString(
                                                    "argument",
                                                    uiArgument.objectToJson(JsonConverter.Option.INCLUDE_ALL)
                                                )
                                                putString("locationId", device.locationId)
                                                putString(
                                                    "deviceType",
                                                    stickVacuumDeviceNames[device.deviceType]?.let { this@NotificationSettingActivity.getString(it) }
                                                )
                                            }
                                        },
                                        "notification_setting_fragment"
                                    )
                                    // commit is asynchronous, so the fragment is attached on a
                                    // later main-thread pass.
                                    commit()
                                }
                            } catch (e: Throwable) {
                                // Result code 4 matches the code the base class uses for an
                                // unreadable argument.
                                setResult(4)
                                finish()
                            }
                        } else {
                            // For the other supported types, the fragment receives the uiArgument
                            // parsed by the base class, serialized back to JSON.
                            supportFragmentManager.beginTransaction().apply {
                                replace(
                                    settingBinding.container.id,
                                    CallWidgetSettingFragment().apply {
                                        arguments = Bundle().apply {
                                            putString(
                                                "argument",
                                                uiArgument.objectToJson(
                                                    JsonConverter.Option.INCLUDE_ALL
                                                )
                                            )
                                            putString("locationId", device.locationId)
                                            putString(
                                                "deviceType",
                                                defaultDeviceNames[device.deviceType]?.let { this@NotificationSettingActivity.getString(it) }
                                            )
                                        }
                                    },
                                    "notification_setting_fragment"
                                )
                                commit()
                            }
                        }
                    }
                }
                is ColorTemperatureViewModel -> {
                    // Result code 2 reports this state to the caller before the activity closes.
                    setResult(2)
                    finish()
                }
            }
        }
    }
    companion object {
        /**
         * Types routed to CallAndMessageSettingFragment, each mapped to the string resource for
         * its display name.
         */
        val stickVacuumDeviceNames = mapOf(
            "StickVacuumCleaner" to StringResourceIds.device_name_stick_vacuum
        )

        /**
         * Types routed to CallWidgetSettingFragment and titled with the call alert string unless a
         * custom title is given.
         */
        val defaultDeviceNames = mapOf(
            "Television" to StringResourceIds.device_name_tv,
            "RobotCleaner" to StringResourceIds.device_name_robot_cleaner,
            "NetworkAudio" to StringResourceIds.device_name_speaker,
            "Projector" to StringResourceIds.device_name_projector
        )
    }
}
