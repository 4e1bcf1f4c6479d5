/*
 * Holds the call and message notification settings for one device. It starts from the control
 * argument and fills an in-memory NotificationDevice with command strings. In init it loads the
 * stored device and the app options, publishes a Loaded status, and then reads the device type.
 * Toggles change the commands through applyCallCommands. When the view model is cleared, the
 * device is saved, or removed if no command is left, on a scope that outlives viewModelScope.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.GetNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.RemoveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.SaveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDevice
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import com.samsung.android.service.stplatform.util.JsonUtil
import com.samsung.android.service.stplatform.util.launchSafely

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository

class CallAndMessageSettingViewModel
    @Inject
    constructor(
        notificationSettingDataHolder: CallAndMessageSettingViewModel2,
        private val externalAppDataRepository: ExternalAppDataRepository,
        private val getNotificationDeviceUseCase: GetNotificationDeviceUseCase,
        private val saveNotificationDeviceUseCase: SaveNotificationDeviceUseCase,
        private val removeNotificationDeviceUseCase: RemoveNotificationDeviceUseCase,
        private val updateBroadcastReceiverUseCase: UpdateBroadcastReceiverUseCase,
        private val localUserDataRepository: LocalUserDataRepository,
    ) : ViewModel() {
        // The not-null assertion makes construction throw if the data holder has no argument.
        val controlArgument = notificationSettingDataHolder.argument!!
        private val deviceId = controlArgument.deviceId
        // This object starts with empty strings, and init and applyCallCommands fill in its
        // commands. It is what onCleared saves or removes.
        val notificationDevice = NotificationDevice(deviceId, "", "", "", "")

        // The state stays at SwitchLevelViewModel.INSTANCE until the init coroutine publishes
        // Loaded.
        private val uiState = MutableStateFlow<BaseViewModel>(SwitchLevelViewModel.INSTANCE)
        val uiStateFlow: StateFlow<BaseViewModel> = uiState.asStateFlow()

        // Used by onCleared, once viewModelScope is already cancelled
        private val saveScope = CoroutineScope(Dispatchers.IO)
        // This stays empty until the init coroutine reads the stored device, and it stays empty if
        // no device is found for deviceId.
        var deviceType: String = ""

        init {
            // getNotificationDevice runs first, so notificationDevice already holds the copied
            // commands when hasCommand is asked about CALL and MESSAGE.
            viewModelScope.launch {
                getNotificationDevice()
                val deviceAppData = externalAppDataRepository.getDeviceAppData(deviceId)
                val callStatus = notificationDevice.hasCommand(NotificationTypeGroup.CALL)
                val messageStatus = notificationDevice.hasCommand(NotificationTypeGroup.MESSAGE)
                var options: NotificationSettingOptions? = null
                // options stays null when the key is absent or when parsing throws.
                deviceAppData["options"]?.let {
                    try {
                        options = JsonUtil.jsonToObject(it, NotificationSettingOptions::class.java)
                    } catch (e: Throwable) {
                        // unparsable options are left unset
                    }
                }
                // The UI sees Loaded before deviceType is set, so deviceType can still be empty at
                // that moment.
                uiState.value = Loaded(CallAndMessageSettingStatus(callStatus, messageStatus, options))
                val device = localUserDataRepository.getDeviceById(deviceId)
                deviceType = device?.deviceType ?: ""
            }
        }

        private suspend fun getNotificationDevice() {
            // If the use case returns null, notificationDevice keeps its empty commands. The
            // stored device only decides which groups are on, and the command text always comes
            // from controlArgument. For example, a stored device with a message command but no
            // call command gets the argument's messageCommand and three empty call commands.
            getNotificationDeviceUseCase(deviceId)?.apply {
                this@CallAndMessageSettingViewModel.notificationDevice.messageCommand = if (hasCommand(NotificationTypeGroup.MESSAGE)) {
                    jsonToString(controlArgument.messageCommand)
                } else {
                    ""
                }
                val hasCall = hasCommand(NotificationTypeGroup.CALL)
                applyCallCommands(hasCall)
            }
        }


        // viewModelScope is already cancelled here, so the save work goes to saveScope. If any
        // group still has a command, the device is saved; otherwise its record is removed by
        // deviceId. The broadcast receiver is updated after either branch.
        override fun onCleared() {
            saveScope.launchSafely {
                notificationDevice.apply {
                    if (hasCommand(NotificationTypeGroup.ANY)) {
                        saveNotificationDeviceUseCase(this)
                    } else {
                        removeNotificationDeviceUseCase(deviceId)
                    }
                }
                updateBroadcastReceiverUseCase()
            }
        }

        // Passing true copies all three call commands from controlArgument, and passing false
        // clears them to empty strings.
        fun applyCallCommands(isCallTypeSelected: Boolean) {
            notificationDevice.apply {
                incomingCallCommand =
                    if (isCallTypeSelected) {
                        jsonToString(controlArgument.incomingCallCommand)
                    } else {
                        ""
                    }
                outgoingCallCommand =
                    if (isCallTypeSelected) {
                        jsonToString(controlArgument.outgoingCallCommand)
                    } else {
                        ""
                    }
                endCallCommand =
                    if (isCallTypeSelected) {
                        jsonToString(controlArgument.endCallCommand)
                    } else {
                        ""
                    }
            }
        }

        companion object {
            // JsonNull becomes an empty command
            fun jsonToString(command: JsonElement): String = if (command is JsonNull) "" else command.toString()
        }
    }
