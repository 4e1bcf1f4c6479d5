/*
 * Turns the cloud's device records, their presentations and their capability statuses into
 * DeviceVO objects, and stores the device attributes derived along the way. generateDeviceVOs
 * first indexes presentation data by presentation id: the dashboard's visible values, the slider
 * and number-field ranges, and the automation capability ids. It then keeps only devices with a
 * supported integration and command permission, maps each main-component category to a device
 * type, and trims components through getFilteredComponents against the device policy and disabled
 * attributes. Devices without a usable category, presentation id or main capabilities are dropped.
 * notifyToWallet compares the current smart locks with the map saved in preferences and broadcasts
 * only on a change.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.CapabilityRange
import com.samsung.android.service.stplatform.entity.st.DeviceStatus
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.entity.user.AliroSetting
import com.samsung.android.service.stplatform.util.JsonUtil
import com.samsung.android.service.stplatform.util.LogMask
import com.bratelor.smartclient.restclient.model.device.Component
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DevicePermission
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.device.presentation.common.automation.AutomationActionDisplay
import com.bratelor.smartclient.restclient.model.device.presentation.common.dashboard.DashboardActionDisplay
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus
import java.util.HashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.logging.Logger
import app.device.mapping.CapabilityStatusMapper
import app.device.mapping.DeviceMappers
import app.device.mapping.RangeInfo
import app.device.mapping.VisibleConditions
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository

/**
 * Bundles the repositories this use case reads and writes; in the code here, context is used only
 * to send the wallet broadcast and policyRepository only to look up the allowed capabilities per
 * device type.
 */
class RefreshDeviceUseCase(
    val context: Context,
    val localUserDataRepo: LocalUserDataRepository,
    val remoteUserDataRepo: RemoteUserDataRepository,
    val remoteDeviceDataRepository: RemoteDeviceDataRepository,
    val policyRepository: PolicyRepository,
    val preferencesRepository: PreferencesRepository,
) : BaseUseCase() {
    /**
     * Builds at most one DeviceVO per device, in deviceList order, and after the loop passes the
     * accepted devices' attribute entities to replaceAllDeviceAttributes in a single call.
     */
    suspend fun generateDeviceVOs(
        deviceList: List<Device>,
        locationNames: Map<String, String>,
        roomNames: Map<String, String>,
        presentations: List<DevicePresentation>,
        deviceCapabilityStatuses: List<DeviceCapabilityStatus>,
    ): List<DeviceVO> {
        val deviceVOs = mutableListOf<DeviceVO>()
        // Only entities whose attribute map is non-empty are collected, so a device without
        // attributes still gets a DeviceVO but no stored entity.
        val deviceAttributeEntities = mutableListOf<DeviceAttributeEntity>()

        // Statuses for ids that are not in deviceList are never read; a device with no statuses
        // gets an empty list at the lookup below.
        val deviceCapabilities = deviceCapabilityStatuses.groupBy { it.deviceId }

        // Maps presentation id to the values shown for the first dashboard action. The option-list
        // alternatives of the automation action with the same capability id are preferred. Only
        // when there is no such list, or it is empty, does the dashboard display type decide. A
        // presentation without dashboard actions, or with an unhandled display type, maps to an
        // empty list.
        val deviceVisibleValues =
            presentations.associate { presentation ->
                val visibleValues =
                    presentation.dashboard
                        ?.actions
                        ?.getOrNull(0)
                        ?.let { action ->
                            presentation.automation
                                ?.actions
                                ?.find { it.capabilityId == action.capabilityId }
                                ?.display
                                ?.takeIf { it is AutomationActionDisplay.OptionList }
                                ?.let { (it as AutomationActionDisplay.OptionList).alternatives.map { alt -> alt.attributeValue } }
                                ?.takeIf { it.isNotEmpty() }
                                ?: run {
                                    // Each display type names its two states and two commands in its own
                                    // terms; the argument of a named command is the value shown.
                                    action.display.let { display ->
                                        when (display) {
                                            is DashboardActionDisplay.PlayStop ->
                                                VisibleConditions.resolveVisibleValues(
                                                    action.visibleCondition,
                                                    action.capabilityId,
                                                    display.state.attributeName,
                                                    display.state.playAttributeName,
                                                    display.state.stopAttributeName,
                                                    display.command.playIfNamed ?: display.command.playName,
                                                    display.command.stopIfNamed ?: display.command.stopName,
                                                )

                                            is DashboardActionDisplay.PlayPause ->
                                                VisibleConditions.resolveVisibleValues(
                                                    action.visibleCondition,
                                                    action.capabilityId,
                                                    display.state.attributeName,
                                                    display.state.playAttributeName,
                                                    display.state.pauseAttributeName,
                                                    display.command.playIfNamed ?: display.command.playName,
                                                    display.command.pauseIfNamed ?: display.command.pauseName,
                                                )

                                            is DashboardActionDisplay.PushButton -> listOf(display.argument ?: display.commandName)

                                            is DashboardActionDisplay.StandbyPowerSwitch -> {
                                                // State may be null here, and then the attribute and both
                                                // operands are passed as empty.
                                                VisibleConditions.resolveVisibleValues(
                                                    action.visibleCondition,
                                                    action.capabilityId,
                                                    display.state?.attributeName.orEmpty(),
                                                    display.state?.onAttributeName.orEmpty(),
                                                    display.state?.offAttributeName.orEmpty(),
                                                    display.command.onIfNamed ?: display.command.onName,
                                                    display.command.offIfNamed ?: display.command.offName,
                                                )
                                            }

                                            is DashboardActionDisplay.StatelessPowerToggle ->
                                                listOf(
                                                    display.argument ?: display.commandName,
                                                )

                                            is DashboardActionDisplay.Switch -> {
                                                // Switch and ToggleSwitch pass exactly the same
                                                // arguments as StandbyPowerSwitch, with null state
                                                // again becoming empty strings.
                                                VisibleConditions.resolveVisibleValues(
                                                    action.visibleCondition,
                                                    action.capabilityId,
                                                    display.state?.attributeName.orEmpty(),
                                                    display.state?.onAttributeName.orEmpty(),
                                                    display.state?.offAttributeName.orEmpty(),
                                                    display.command.onIfNamed ?: display.command.onName,
                                                    display.command.offIfNamed ?: display.command.offName,
                                                )
                                            }

                                            is DashboardActionDisplay.ToggleSwitch -> {
                                                VisibleConditions.resolveVisibleValues(
                                                    action.visibleCondition,
                                                    action.capabilityId,
                                                    display.state?.attributeName.orEmpty(),
                                                    display.state?.onAttributeName.orEmpty(),
                                                    display.state?.offAttributeName.orEmpty(),
                                                    display.command.onIfNamed ?: display.command.onName,
                                                    display.command.offIfNamed ?: display.command.offName,
                                                )
                                            }

                                            else -> null
                                        }
                                    }
                                }
                        } ?: listOf()
                // associate keeps the last entry, so if two presentations share an id, the later
                // one's values win.
                presentation.presentationId to visibleValues
            }

        // Maps presentation id to capability id and display for slider and number-field automation
        // actions; if two such actions share a capability id, the later display is kept.
        val deviceCapabilityRanges =
            presentations.associate { presentation ->
                val automationActionRanges =
                    presentation.automation
                        ?.actions
                        ?.filter {
                            it.display.getType() == AutomationActionDisplay.Type.SLIDER ||
                                it.display.getType() == AutomationActionDisplay.Type.NUMBER_FIELD
                        }?.associate {
                            it.capabilityId to it.display
                        } ?: emptyMap()

                presentation.presentationId to automationActionRanges
            }

        // Lists every automation capability id per presentation; getFilteredComponents uses it
        // only for Light devices, to decide which lighting-effect capabilities stay.
        val filteredComponentIds =
            presentations.associate { presentation ->
                presentation.presentationId to (presentation.automation?.actions?.map { it.capabilityId } ?: listOf())
            }

        // Integration and permission filtering runs before any per-device work, so rejected
        // devices produce neither a DeviceVO nor an attribute entity.
        val filteredDevices = getFilteredDevices(deviceList)

        loop@ for (device in filteredDevices) {
            // The category is the first category name of the component with id "main"; no main
            // component or no categories gives null, and the device is skipped below.
            var category =
                device.components
                    .firstOrNull { it.id == "main" }
                    ?.categories
                    ?.getOrNull(0)
                    ?.name
            // The comparison ignores case, so "speaker" or "SPEAKER" also becomes "NetworkAudio"
            // before the type lookup; any other category passes through unchanged.
            category =
                if (category.equals("Speaker", ignoreCase = true)) {
                    "NetworkAudio"
                } else {
                    category
                }
            val deviceVO: DeviceVO
            var deviceAttributeEntity: DeviceAttributeEntity?
            var deviceType: String
            // The enum is used only to reject DeviceType.Other; the string category is what the
            // rest of the loop works with.
            val deviceTypeEnum = category?.let { DeviceType.fromName(it) }

            if (category == null || deviceTypeEnum == DeviceType.Other) {
                continue
            }

            // This string is what device policies are matched against in getFilteredComponents and
            // what the "SmartLock" checks compare.
            deviceType = category
            // A device without a presentation id is skipped, because every presentation index
            // above is keyed by it.
            val presentationId = device.presentationId ?: continue

            val capabilityStatuses = deviceCapabilities[device.id] ?: listOf()
            // Device statuses are flattened with an empty prefix into a status map, and that map
            // becomes the attribute entity whose disabled-component and disabled-capability lists
            // feed the filtering below.
            deviceAttributeEntity =
                DeviceMappers.toAttributeEntity(
                    DeviceStatus(
                        deviceId = device.id,
                        statusMap = CapabilityStatusMapper.buildStatusMap("", capabilityStatuses),
                    ),
                    deviceType,
                )

            val filteredComponents =
                getFilteredComponents(
                    deviceType,
                    presentationId,
                    device.components,
                    @Suppress("UNCHECKED_CAST") (deviceAttributeEntity.deviceAttribute as Map<DeviceAttributeType, List<String>>),
                    filteredComponentIds[presentationId] ?: listOf(),
                )

            // The device is skipped when its main component is missing or disabled; the next check
            // also skips it when every main capability was filtered out.
            val mainComponentCapabilities = filteredComponents["main"] ?: continue

            if (mainComponentCapabilities.isEmpty()) {
                continue
            }

            // An unknown location or room id yields null here, which becomes "" in the DeviceVO.
            val locationName = locationNames[device.locationId]
            val roomName = roomNames[device.roomId]
            val visibleValues = deviceVisibleValues[presentationId]
            // For each slider or number field, the range is read from the device's status. The
            // attribute is named by rangeAttribute with ".value" removed, and its minimum and
            // maximum fields give the bounds. For example, "supportedRange.value" looks up
            // "supportedRange", and a status {"minimum":0,"maximum":100} gives 0 to 100. If
            // anything fails, the display's default range is used instead.
            val capabilityRanges =
                deviceCapabilityRanges[presentationId]?.mapNotNull { (capability, display) ->
                    val capabilityStatusMap = capabilityStatuses.associateBy { it.attributeName }

                    val range =
                        when (display) {
                            is AutomationActionDisplay.Slider ->
                                RangeInfo(
                                    defaultRange = display.range,
                                    unitAttribute = display.unit,
                                    rangeAttribute = display.supportedValues,
                                )

                            is AutomationActionDisplay.NumberField ->
                                RangeInfo(
                                    defaultRange = display.range,
                                    unitAttribute = display.unit,
                                    rangeAttribute = display.supportedValues,
                                )

                            else -> null
                        }

                    val (min, max) =
                        range
                            ?.let { info ->
                                val defaultRange = info.defaultRange
                                // runCatching catches every exception here, including a missing
                                // attribute, a non-object status or a non-integer field from
                                // asJsonObject and asInt, so a malformed status only switches to
                                // the default range.
                                runCatching {
                                    val path =
                                        info.rangeAttribute?.replace(".value", "")
                                            ?: throw IllegalArgumentException()
                                    val statusToken = capabilityStatusMap[path]?.value ?: throw IllegalArgumentException()
                                    val obj = statusToken.asJsonObject

                                    val min = obj.get("minimum").asInt
                                    val max = obj.get("maximum").asInt

                                    // An inverted range reported by the device counts as a
                                    // failure, so the default range is used instead.
                                    if (min > max) throw IllegalArgumentException()

                                    min to max
                                }.getOrElse {
                                    // The default bounds are converted with toInt; a missing
                                    // default range, or a missing bound, leaves a null that drops
                                    // the capability below.
                                    defaultRange?.start?.toInt() to defaultRange?.endInclusive?.toInt()
                                }
                            } ?: (null to null)

                    val rangeVO =
                        if (min == null || max == null || min > max) {
                            null
                        } else {
                            // The unit comes from the status attribute named by unitAttribute with
                            // ".unit" removed; a missing unit leaves it null but keeps the range.
                            val unit =
                                range
                                    ?.unitAttribute
                                    ?.replace(".unit", "")
                                    ?.let { capabilityStatusMap[it]?.unit }

                            CapabilityRange(min, max, unit)
                        }

                    // Capabilities without a valid range yield null, and mapNotNull leaves them
                    // out of availableRanges.
                    rangeVO?.let { capability to it }
                }?.toMap()

            // Aliro settings are produced only for a SmartLock whose filtered main component still
            // has AliroSetting and whose statuses contain the verification key, group identifier
            // and protocol versions; CardRefId is optional and defaults to "".
            val aliroSettings =
                capabilityStatuses
                    .let {
                        // The status map is rebuilt with the same empty prefix as for the
                        // attribute entity, so the keys match the flattened attribute names.
                        val statusMap = CapabilityStatusMapper.buildStatusMap("", it)
                        val verificationKey = statusMap["AliroReaderVerificationKey"]
                        val groupIdentifier = statusMap["AliroReaderGroupIdentifier"]
                        val protocolVersions = statusMap["AliroExpeditedProtocolVersions"]
                        if (deviceType == "SmartLock" &&
                            filteredComponents["main"]?.contains(CapabilityType.AliroSetting) == true &&
                            verificationKey != null &&
                            groupIdentifier != null &&
                            protocolVersions != null
                        ) {
                            // The settings are stored as a JSON string in the DeviceVO's extra
                            // field; every other device gets null there.
                            JsonUtil.objectToJson(
                                AliroSetting(
                                    verificationKey,
                                    groupIdentifier,
                                    protocolVersions,
                                    statusMap["CardRefId"] ?: "",
                                ),
                            )
                        } else {
                            null
                        }
                    }

            // isFavorite is always true here. Missing optional fields become "", and ocfDeviceType
            // falls back to "oic.wk.d".
            deviceVO =
                DeviceVO(
                    deviceId = device.id,
                    deviceName = device.name,
                    deviceLabel = device.label ?: "",
                    deviceType = deviceType,
                    ocfDeviceType = device.ocfDeviceType ?: "oic.wk.d",
                    manufacturerName = device.manufacturerName ?: "",
                    presentationId = device.presentationId ?: "",
                    integrationType = device.integration.type.name,
                    locationId = device.locationId ?: "",
                    locationName = locationName ?: "",
                    roomName = roomName ?: "",
                    roomId = device.roomId ?: "",
                    deviceCapabilityList = mainComponentCapabilities,
                    components = filteredComponents,
                    isFavorite = true,
                    availableActions = visibleValues ?: listOf(),
                    availableRanges = capabilityRanges ?: emptyMap(),
                    extra = aliroSettings,
                    coloredIconUrl = device.iconGroup.coloredIconUrl + "?contentType=png",
                    dimmedIconUrl = (device.iconGroup.dimmedIconUrl + "?contentType=png"),
                )

            deviceVOs.add(deviceVO)

            // Entities with an empty attribute map are left out of the save, as noted for the list
            // above.
            if (deviceAttributeEntity?.deviceAttribute?.isNotEmpty() == true) {
                deviceAttributeEntities.add(deviceAttributeEntity)
            }
        }

        // Save Device Attributes
        localUserDataRepo.replaceAllDeviceAttributes(deviceAttributeEntities)

        // The returned list contains only devices that passed every filter; skipped devices leave
        // no placeholder.
        return deviceVOs
    }

    /**
     * Fetches the devices of the stored locations, saves them and tells the wallet app when its
     * door locks changed; any failure comes back in the result.
     */
    suspend fun refreshDevices(): Result<Unit> = runCatching { coroutineScope { refreshDeviceData(this@RefreshDeviceUseCase) } }

    /**
     * Maps room id to room name; if two rooms share an id, associateBy keeps the later name.
     */
    suspend fun getRoomNames(): Map<String, String> =
        remoteUserDataRepo.getRooms().associateBy({ it.roomId }, { room -> room.name })

    /**
     * Each smart lock maps to the hash code of its nameKey, as a string, so renaming a lock
     * changes the map and triggers a new notification even when the set of ids is unchanged. The
     * map is compared with the one saved in preferences; the given default string is parsed when
     * nothing has been saved yet. Map equality ignores order.
     */
    suspend fun notifyToWallet(deviceVOs: List<DeviceVO>) {
        val doorlockIds =
            deviceVOs
                .filter {
                    it.deviceType == "SmartLock"
                }.associate { it.deviceId to it.nameKey.hashCode().toString() }
        val storedDoorlockIds = JsonUtil.instance.jsonToMap<String>(preferencesRepository.getValue(AppPreferenceKeys.lastNotifiedDoorlocksKey, "{\"id\":\"0\"}").first())

        if (doorlockIds != storedDoorlockIds) {
            // The extras carry a flag for whether any lock exists, the list of lock ids and the
            // id-to-hash map; the intent targets only the wallet package, and receivers must hold
            // the named permission.
            Intent("com.samsung.android.service.stplatform.ACTION_DATA_UPDATED").apply {
                putExtra("exist", doorlockIds.isNotEmpty())
                putExtra("value", ArrayList(doorlockIds.keys))
                putExtra("additional", HashMap(doorlockIds))
                `package` = PackageName.S_WALLET.fullName
            }.also {
                context.sendBroadcast(it, "com.samsung.android.service.stplatform.permission.BROADCAST")
            }

            // The map is saved only after the broadcast, so an unchanged set of locks sends
            // nothing on later calls, and an exception from sending leaves the old value in place
            // for the next attempt.
            preferencesRepository.setValue(
                AppPreferenceKeys.lastNotifiedDoorlocksKey,
                JsonUtil.objectToJson(doorlockIds),
            )
        }
    }

    /**
     * Keeps a device only if its integration type is in targetIntegrationTypes and its permissions
     * include EXECUTE_DEVICE_COMMANDS; null permissions reject the device. Only the
     * unsupported-integration case is logged, with the id masked.
     */
    private fun getFilteredDevices(deviceList: List<Device>): List<Device> {
        return deviceList.filter {
            val isSupportedIntegration = targetIntegrationTypes.contains(it.integration.type)
            if (!isSupportedIntegration) {
                Logger.log("Not supported device : [id]${LogMask.id(it.id)}[type]${it.integration.type}")
            }

            isSupportedIntegration && it.permissions?.contains(DevicePermission.EXECUTE_DEVICE_COMMANDS) == true
        }
    }

    // Filters components / capabilities by the device attributes and the device policy
    suspend fun getFilteredComponents(
        deviceType: String,
        presentationId: String,
        components: List<Component>,
        deviceAttributes: Map<DeviceAttributeType, List<String>>,
        filteredComponentIds: List<String>,
    ): Map<String, List<CapabilityType>> {
        // Disabled component entries are compared with component ids, and disabled capability
        // entries with CapabilityType ids; a missing attribute means nothing is disabled.
        val disabledComponentIds = deviceAttributes[DeviceAttributeType.DisabledComponents] ?: listOf()
        val disabledCapabilityIds = deviceAttributes[DeviceAttributeType.DisabledCapabilities] ?: listOf()

        // Capabilities allowed for this device type by the device policy
        val allowedCapabilities =
            policyRepository.getDevicePolicies().find { it.deviceType == deviceType }?.capabilities ?: listOf()

        // Each remaining component maps to the capabilities that are defined, allowed by the
        // device type's policy and not disabled. A device type without a policy allows nothing, so
        // every list ends up empty, and generateDeviceVOs then skips the device unless the
        // additions below put something back.
        val filteredComponentList =
            components
                .filter { component -> !disabledComponentIds.contains(component.id) }
                .associate { component ->
                    component.id to
                        component.capabilities
                            .map { capability -> CapabilityType.fromId(capability.id) }
                            .filter { capabilityType ->
                                capabilityType != CapabilityType.NotDefined &&
                                    allowedCapabilities.contains(capabilityType) &&
                                    !disabledCapabilityIds.contains(capabilityType.id)
                            }
                            .toMutableList()
                }

        // Adjust the main component's capabilities per device type
        filteredComponentList["main"]?.apply {
            // The additions run after the policy filter: a Projector always gets
            // CustomTextNotification, and a Television gets it unless its presentation id contains
            // "2017". For a Light, lighting-effect capabilities are removed unless the
            // presentation's automation actions list their ids.
            when (deviceType) {
                "Projector" -> add(CapabilityType.CustomTextNotification)
                "Television" -> if (!presentationId.contains("2017")) add(CapabilityType.CustomTextNotification)
                "Light" ->
                    removeIf { capability ->
                        capability in lightingEffectCapabilities && capability.id !in filteredComponentIds
                    }
            }
        }

        // The lists are mutable underneath but are returned through the read-only Map and List
        // types.
        return filteredComponentList
    }

    companion object {
        /**
         * Devices with any integration type not listed here are logged and dropped by
         * getFilteredDevices.
         */
        private val targetIntegrationTypes =
            listOf(
                Integration.Type.DTH,
                Integration.Type.APP,
                Integration.Type.ENDPOINT_APP,
                Integration.Type.OCF,
                Integration.Type.VIPER,
                Integration.Type.PENGYOU,
                Integration.Type.LAN,
                Integration.Type.MQTT,
                Integration.Type.SHP,
                Integration.Type.VIRTUAL,
                Integration.Type.ZIGBEE,
                Integration.Type.Z_WAVE,
                Integration.Type.MATTER,
                Integration.Type.EDGE_CHILD,
            )

        /**
         * For Light devices, these capabilities survive filtering only when the presentation's
         * automation actions name them.
         */
        internal val lightingEffectCapabilities =
            listOf(
                CapabilityType.LightingEffectCircadian,
                CapabilityType.LightingEffectFade,
            )
    }
}
