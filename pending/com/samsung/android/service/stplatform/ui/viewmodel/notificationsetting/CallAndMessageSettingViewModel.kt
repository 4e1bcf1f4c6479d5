/*
 * Edits which call and message commands one notification device carries, and stores the result
 * when this model is cleared. On creation it loads any stored device, copies the control
 * argument's command strings into the in-memory device for each group the stored device has, and
 * publishes a state with two flags and parsed options. UI toggles go through updateCommand, which
 * changes only the in-memory device. On clear it saves or removes the device, then runs the
 * broadcast receiver update.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.samsung.android.service.stplatform.data.repository.ExternalAppDataRepository
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.GetNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.RemoveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.SaveNotificationDeviceUseCase
import com.samsung.android.service.stplatform.entity.notification.NotificationDevice
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingControlArgument
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions
import com.samsung.android.service.stplatform.entity.notification.NotificationTypeGroup
import com.samsung.android.service.stplatform.util.JsonConverter
import com.samsung.android.service.stplatform.util.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.LocalUserDataRepository
import viewstate.ViewState

class CallAndMessageSettingViewModel(
    notificationSettingDataHolder: NotificationSettingDataHolder,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val getNotificationDeviceUseCase: GetNotificationDeviceUseCase,
    private val saveNotificationDeviceUseCase: SaveNotificationDeviceUseCase,
    private val removeNotificationDeviceUseCase: RemoveNotificationDeviceUseCase,
    private val updateBroadcastReceiverUseCase: UpdateBroadcastReceiverUseCase,
    private val localUserDataRepository: LocalUserDataRepository,
) : ViewModel() {
    /**
     * Non-null assertion: the holder must already have a control argument when this model is
     * built, or construction throws NullPointerException.
     */
    private val controlArgument: NotificationSettingControlArgument = notificationSettingDataHolder.controlArgument!!
    private val deviceId = controlArgument.deviceId
    /**
     * Built with deviceId and empty strings. This one instance gathers every toggle and is the
     * object checked and saved in saveOrDeleteBeforeCleared.
     */
    val device = NotificationDevice(deviceId, "", "", "", "")
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    val stateFlow: StateFlow<ViewState> = _state.asStateFlow()

    // Separate scope: viewModelScope is already cancelled when onCleared runs
    private var scope = CoroutineScope(Dispatchers.IO)
    /**
     * Filled only after the first Success state is published, so the UI may read it as empty at
     * first.
     */
    var name = ""

    init {
        viewModelScope.launch {
            getNotificationDevice()
            // Must run after getNotificationDevice, because the published flags are read from the
            // device it updates.
            publishState()
            val userDevice = localUserDataRepository.getDevice(deviceId)
            name = userDevice?.name ?: ""
        }
    }

    override fun onCleared() {
        saveOrDeleteBeforeCleared()
        super.onCleared()
    }

    /**
     * When the use case returns null, nothing is copied, so the device keeps empty commands and
     * both flags publish as unset.
     */
    private suspend fun getNotificationDevice() =
        getNotificationDeviceUseCase.getDevice(deviceId)?.let { d ->
            updateMessageCommand(d.hasCommand(NotificationTypeGroup.MESSAGE))
            updateCallCommands(d.hasCommand(NotificationTypeGroup.CALL))
        }

    /**
     * JSON null becomes "", the same value a switched-off group gets. Other elements are
     * serialized as JSON, so a string element x becomes "x" with its quotes kept.
     */
    private fun JsonElement.toCommandString(): String = if (this.isJsonNull) "" else this.toString()

    private fun saveOrDeleteBeforeCleared() {
        scope.safeLaunch {
            // The stored record is kept or dropped by hasCommand(ANY). The receiver update runs
            // after either branch.
            if (device.hasCommand(NotificationTypeGroup.ANY)) {
                saveNotificationDeviceUseCase.saveDevice(device)
            } else {
                removeNotificationDeviceUseCase.removeDevice(deviceId)
            }
            updateBroadcastReceiverUseCase.execute()
        }
    }

    fun updateCallCommands(hasCallCommand: Boolean) {
        // The three call commands move together. Turning calls on copies all three from the
        // control argument, and turning them off clears all three.
        device.setIncomingCallCommand(if (hasCallCommand) controlArgument.incomingCallCommand.toCommandString() else "")
        device.setOutgoingCallCommand(if (hasCallCommand) controlArgument.outgoingCallCommand.toCommandString() else "")
        device.setEndCallCommand(if (hasCallCommand) controlArgument.endCallCommand.toCommandString() else "")
    }

    fun updateMessageCommand(hasMessageCommand: Boolean) {
        device.setMessageCommand(if (hasMessageCommand) controlArgument.messageCommand.toCommandString() else "")
    }

    fun updateCommand(
        notificationTypeGroup: NotificationTypeGroup,
        hasCommand: Boolean,
    ) {
        // Groups other than CALL and MESSAGE are ignored. No new state is published here, so the
        // UI must track its own toggles.
        when (notificationTypeGroup) {
            NotificationTypeGroup.CALL -> updateCallCommands(hasCommand)
            NotificationTypeGroup.MESSAGE -> updateMessageCommand(hasCommand)
            else -> {}
        }
    }

    private fun publishState() {
        val attributes = externalAppDataRepository.getAttributes(deviceId)
        val hasCallCommand = device.hasCommand(NotificationTypeGroup.CALL)
        val hasMessageCommand = device.hasCommand(NotificationTypeGroup.MESSAGE)
        // A missing "options" attribute or a failed parse gives null options rather than an error
        // state.
        val options =
            attributes["options"]?.let {
                runCatching { JsonConverter.fromJson(it, NotificationSettingOptions::class.java) }.getOrNull()
            }
        _state.value = ViewState.Success(NotificationSettingState(hasCallCommand, hasMessageCommand, options))
    }
}
