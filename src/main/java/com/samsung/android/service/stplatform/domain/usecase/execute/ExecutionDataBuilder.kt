/*
 * Turns an ExecuteDescriptor into ExecutionData: the devices, scenes and rules to run. A
 * ByConfiguration descriptor carries a Base64 configuration, which is also decompressed for the
 * ROUTINES and S_HEALTH package names and then parsed by the caller's function. From it one
 * configuration group is picked, and its enabled devices and scenes and its EvreVex ids are
 * collected. A ByControl descriptor carries one JSON control command for a scene, an automation or
 * a device action. Data comes only from the passed loader lambdas, and each branch calls only the
 * loaders it needs. Null means the input could not be read or the descriptor type is not handled,
 * while a default ExecutionData() means the input was read but nothing matched.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationRule
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationScene
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.execute.CapabilityExecutionData
import com.samsung.android.service.stplatform.entity.execute.DeviceExecutionData
import com.samsung.android.service.stplatform.entity.execute.RuleExecutionData
import com.samsung.android.service.stplatform.entity.execute.SceneExecutionData
import com.samsung.android.service.stplatform.entity.st.DeviceAttribute
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.entity.st.RuleVO
import com.samsung.android.service.stplatform.entity.st.SceneVO
import com.samsung.android.service.stplatform.util.JsonConverter
import app.execution.ExecutionData
import app.logging.Logger
import app.util6.ArchiveUtil
import java.util.Base64

object ExecutionDataBuilder {
    /**
     * Being an operator, it is called as ExecutionDataBuilder(descriptor, ...). isSaNameAllowed
     * gates a whole configuration, and parseConfiguration turns decoded text into a Configuration
     * or null.
     */
    suspend operator fun invoke(
        executeDescriptor: ExecuteDescriptor,
        isSaNameAllowed: (String) -> Boolean,
        parseConfiguration: (String) -> Configuration?,
        //dataloader
        getDevices: suspend () -> List<DeviceVO>,
        getDeviceAttributes: suspend () -> List<DeviceAttribute>,
        getScenes: suspend () -> List<SceneVO>,
        getRules: suspend () -> List<RuleVO>,
    ) : ExecutionData? {
        executeDescriptor.let {
            when (executeDescriptor) {
                is ByConfiguration -> {
                    // These three lists are loaded before the configuration is decoded, so they
                    // are fetched even when decoding then fails and the call returns null.
                    // getRules is never called on this path.
                    val devices = getDevices()
                    val deviceAttributes = getDeviceAttributes()
                    val scenes = getScenes()

                    // Input that is not valid Base64 makes decode throw; runCatching turns that
                    // into null, and the whole call returns null.
                    val decodedConfiguration = runCatching {
                        Base64.getDecoder().decode(executeDescriptor.configuration.toByteArray()) // decode
                    }.getOrNull() ?: return null

                    // Only for these two package names are the decoded bytes decompressed before
                    // parsing. For any other package they are read directly as text.
                    val isRoutines = executeDescriptor.packageName == PackageName.ROUTINES.fullName || executeDescriptor.packageName == PackageName.S_HEALTH.fullName

                    val data = if (isRoutines) {
                        ArchiveUtil.decompress(decodedConfiguration)
                    } else decodedConfiguration
                    // decodeToString reads the bytes as UTF-8. If parseConfiguration cannot read
                    // the text it gives null, and so does this call.
                    val configuration = parseConfiguration(data.decodeToString()) ?: return null

                    // A refused saName is not an error: the call returns a default ExecutionData
                    // rather than null.
                    if (!isSaNameAllowed(configuration.saName)) return ExecutionData()

                    // The group whose id equals the descriptor's groupId is used, otherwise the
                    // first group. An empty group list returns a default ExecutionData. Example:
                    // for groups a and b and groupId c, group a is picked.
                    val group = configuration.configurationGroups.run {
                        find {
                            it.id == executeDescriptor.groupId
                        } ?: getOrNull(0)
                    } ?: return ExecutionData()
                    val groupType = group.configurationGroupType

                    // Each enabled configuration device is checked against every loaded device, so
                    // one configuration entry can yield several DeviceExecutionData, one for each
                    // loaded device it accepts.
                    val allDevices = group.devices.filter {
                        it.isEnabled
                    }.flatMap { device ->
                        devices.mapNotNull {
                            // A loaded device counts only when idAndLocations maps its id to that
                            // device's own locationId, so the same device listed under another
                            // location is skipped.
                            if (device.idAndLocations[it.deviceId] != it.locationId) return@mapNotNull null
                            val deviceSetting = device.getDeviceSetting(it.deviceId)
                            // Any missing piece drops only this device, not the whole group: a
                            // disabled setting, an actionId with no available action, or an action
                            // without capabilities.
                            if(!deviceSetting.isEnabled) return@mapNotNull null
                            val action = device.availableAction[deviceSetting.actionId]
                                ?: return@mapNotNull null
                            val capabilities = action.capabilities
                                ?: return@mapNotNull null
                            val messageObject =
                                device.notificationMessages[it.deviceId]
                            // The device's notification message is used only when it exists and is
                            // enabled. Otherwise it is null, and the descriptor's voice messages
                            // are used below.
                            val message = if (messageObject != null && messageObject.isEnabled) messageObject.message else null

                            // This is null when the device has no attribute entry; then none of
                            // its capabilities is treated as disabled.
                            val deviceAttribute = deviceAttributes.firstOrNull {attribute ->
                                attribute.deviceId == it.deviceId
                            }

                            // A device's own notification message replaces both voice messages
                            val voiceMessageSelected = if(message != null) message else executeDescriptor.voiceMessage
                            val fullVoiceMessageSelected = if(message != null) message else executeDescriptor.fullVoiceMessage
                            // textMessage and pushNotificationCode always come from the
                            // descriptor, whatever the device's own message is.
                            toDeviceExecutionData(
                                it,
                                deviceAttribute,
                                groupType,
                                capabilities,
                                executeDescriptor.textMessage,
                                executeDescriptor.pushNotificationCode,
                                voiceMessageSelected,
                                fullVoiceMessageSelected,
                            )
                        }
                    }

                    // An enabled configuration scene is kept only if a loaded scene has the same
                    // id. The icon, name and location are taken from the loaded scene, not from
                    // the configuration.
                    val allScenes = group.scenes.filter {
                        it.isEnabled
                    }.mapNotNull { scene ->
                        scenes.find {
                            scene.id == it.id
                        }?.let {
                            SceneExecutionData(it.id, it.sceneIcon, it.name, it.locationId, it.locationName)
                        }
                    }

                    // The EvreVex device ids are passed on only when that control is enabled;
                    // otherwise the list is empty.
                    val evreVex =
                        group.getEvreVexControl().enabledDeviceIds.takeIf { group.getEvreVexControl().isEnabled }
                            ?: listOf()

                    // The configuration path never carries rules and keeps each location's own
                    // geofence radius, unlike the control paths.
                    return ExecutionData(
                        devices = allDevices,
                        scenes = allScenes,
                        rules = listOf(),
                        isLocationModeEnabled = configuration.isLocationModeEnabled,
                        isRadiusFixed = false,
                        sleepLightControlDeviceIds = evreVex
                    )
                }

                is ByControl -> {
                    // type decides how controlCommand is read: "Scene" and "Automation" match
                    // exactly and case-sensitively, and any other value is read as a device
                    // action.
                    when (executeDescriptor.type) {
                        "Scene" -> {
                            val scenes = getScenes()
                            // Unreadable JSON makes the call return null. isEnabled is set on the
                            // parsed scene, but only its id is used below.
                            val scene = JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION.restoreConfiguration<ConfigurationScene>(
                                executeDescriptor.controlCommand
                            )?.apply { isEnabled = true }
                                ?: return null

                            // A scene id that is not among the loaded scenes gives a default
                            // ExecutionData, not null.
                            val executionScene =
                                scenes.find { it.id == scene.id }?.let {
                                    SceneExecutionData(it.id, it.sceneIcon, it.name, it.locationId, it.locationName)
                                }
                                    ?: return ExecutionData()

                            return ExecutionData(
                                devices = listOf(),
                                scenes = listOf(executionScene),
                                rules = listOf(),
                                isLocationModeEnabled = executeDescriptor.isLocationModeEnabled,
                                isRadiusFixed = true
                            )
                        }

                        "Automation" -> {
                            val rules = getRules()
                            // Unreadable JSON returns null; automationId is then looked up among
                            // the loaded rules.
                            val rule = JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION.restoreConfiguration<ConfigurationRule>(
                                executeDescriptor.controlCommand
                            ) ?: return null

                            val executionRule =
                                rules.find { it.id == rule.automationId }?.let {
                                    // The rule is flagged true only when userAction equals
                                    // "enable" exactly; any other value, or no userAction, gives
                                    // false.
                                    RuleExecutionData(it.id, it.name, it.locationId, it.locationName, rule.userAction?.equals(
                                        "enable")?:false )
                                }
                                    ?: return ExecutionData()

                            return ExecutionData(
                                devices = listOf(),
                                scenes = listOf(),
                                rules = listOf(executionRule),
                                isLocationModeEnabled = executeDescriptor.isLocationModeEnabled,
                                isRadiusFixed = true
                            )
                        }

                        else -> {
                            val devices = getDevices()
                            val deviceAttributes = getDeviceAttributes()
                            // Every capability of the parsed action is enabled and every command
                            // selected. toDeviceExecutionData therefore sends all of them, except
                            // the capabilities the device reports as disabled.
                            val action = JsonConverter.Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION.restoreConfiguration<ConfigurationAction>(
                                executeDescriptor.controlCommand
                            )?.let { action ->
                                action.capabilities.forEach { capability ->
                                    capability.isEnabled = true
                                    capability.commandInfoList.forEach { command ->
                                        command.isSelected = true
                                    }
                                }
                                action
                            } ?: return null

                            // The device is matched by deviceId only, without the location check
                            // of the configuration path. An unknown id gives a default
                            // ExecutionData.
                            val executionDevice = devices.find { it.deviceId == action.deviceId }
                                ?.let { device ->
                                    val deviceAttribute = deviceAttributes.firstOrNull {attribute ->
                                        attribute.deviceId == device.deviceId
                                    }
                                    // With every text passed as null, no argument is overwritten:
                                    // each command is sent with its own arguments.
                                    toDeviceExecutionData(
                                        device,
                                        deviceAttribute,
                                        ConfigurationGroupType.NotDefined,
                                        action.capabilities,
                                        null,
                                        null,
                                        null,
                                        null,
                                    )
                                } ?: return ExecutionData()

                            return ExecutionData(
                                devices = listOf(executionDevice),
                                scenes = listOf(),
                                rules = listOf(),
                                isLocationModeEnabled = executeDescriptor.isLocationModeEnabled,
                                isRadiusFixed = true
                            )
                        }
                    }
                }
            }
        }
        // Only the two descriptors above are known.
        return null
    }

    // Turns the selected commands of the enabled capabilities into the device's commands. The
    // descriptor's texts fill the notification and speech commands where given; capabilities the
    // device reports as disabled are left out.
    private fun toDeviceExecutionData(
        device: DeviceVO,
        deviceAttribute: DeviceAttribute?,
        groupType: ConfigurationGroupType,
        capabilities: List<ConfigurationCapability>,
        textMessage: String?,
        pushNotificationCode: String?,
        voiceMessage: String?,
        fullVoiceMessage: String?,
    ): DeviceExecutionData {
        // The DisabledCapabilities entry is compared with each capabilityType.id. A missing
        // attribute or a missing entry means no capability is disabled.
        val disabled = deviceAttribute?.deviceAttribute?.get(DeviceAttributeType.DisabledCapabilities).orEmpty()
        // Only these two command types take descriptor text. A null text leaves whatever argument
        // the command already had.
        val texts = mapOf(
            CommandType.CustomDeviceNotification to mapOf(ArgumentType.CustomText to textMessage, ArgumentType.NotificationCode to pushNotificationCode),
            CommandType.CustomPlayText to mapOf(ArgumentType.CustomAudioText to voiceMessage, ArgumentType.CustomFullAudioText to fullVoiceMessage),
        )
        val controls = capabilities.filter { it.isEnabled && it.capabilityType.id !in disabled }.flatMap { capability ->
            capability.commandInfoList.filter { it.isSelected }.map { command ->
                // A command read from JSON without "argumentInfo" (a policy's default action) holds null there.
                val arguments = (command.argumentInfo as Map<ArgumentType, String>?)?.toMutableMap() ?: mutableMapOf()
                // Example: a CustomPlayText command holds CustomAudioText "a", with voiceMessage
                // "b" and fullVoiceMessage null. It is sent with CustomAudioText "b", and no
                // CustomFullAudioText is added.
                texts[command.commandType]?.forEach { (type, text) -> if (text != null) arguments[type] = text }
                // Argument keys and the command type are passed on as enum names, not as enum
                // values.
                CapabilityExecutionData(capability.capabilityType.id, command.commandType.name, arguments.mapKeys { it.key.name })
            }
        }
        return DeviceExecutionData(device.deviceId, device.deviceType, device.deviceName, device.locationId, device.locationName, controls, device.integrationType)
    }

    // Parses a control command, logging and returning null when it cannot be read
    private inline fun <reified T : Any> JsonConverter.Option.restoreConfiguration(json: String): T? =
        runCatching {
            // A new Gson is built on every call. Fields without the @Expose annotation are not
            // read from the JSON.
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, T::class.java)
        }.onFailure {
            // Failures are only logged. The caller gets null, and the control branches then return
            // null for the whole call.
            Logger.e("restoreConfiguration is failed: $it")
        }.getOrNull()
}
