/*
 * Builds the default policy data as plain lists: capability types per device type,
 * mandatory-capability rules per package, per-package command and version settings, and per-app
 * policies. Each app policy names the device types the app may use and the capability groups
 * offered for each. None of the functions keeps state of its own, so each builds its lists anew on
 * every call and they can be called in any order. buildAppPolicies calls
 * buildDefaultSupportedDevices for four of its policies and reads device lists from
 * DeviceTypePairList and RoutinePresetProvider. Several entries depend on DeviceCapabilityUtil
 * checks and Build.VERSION.SDK_INT, so results can differ between devices and builds.
 */
package app.util6

import android.os.Build
import app.analytics.SaLogHelper
import app.capability.presets.CapabilityPresets
import app.data.db.DevicePolicy
import app.devicemodel.DeviceTypePairList
import app.devicemodel.RoutinePresetProvider
import app.network.PackagePolicyEntity
import app.policy.AppPolicyEntity
import app.util.Helpers
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import com.samsung.android.service.stplatform.entity.policy.capability.MandatoryCapability
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import java.util.Collections.singletonMap

/** The policies the policy database holds until the policy provider gives its own. */
object DefaultPolicies {
    /**
     * Returns 13 DevicePolicy entries, each a device type name paired with the capability types
     * listed for it. The names are plain strings, not DeviceType values, so the compiler does not
     * check their spelling.
     */
    fun buildCapabilityGroups(): List<DevicePolicy> {
        // Television and Projector share the same six capabilities, and Switch and SmartPlug share
        // Switch and SwitchLevel. Refrigerator, which buildDefaultSupportedDevices offers, has no
        // entry here. StickVacuumCleaner has an entry here but is absent from that list.
        val SUPPORTED_CAPABILITES = listOf(
            DevicePolicy(
            "Television",listOf(
                CapabilityType.Switch,
                CapabilityType.AudioVolume,
                CapabilityType.TvChannel,
                CapabilityType.Ambient,
                CapabilityType.AudioMute,
                CapabilityType.MediaPlayback)),
            DevicePolicy(
                "Projector", listOf(
                    CapabilityType.Switch,
                    CapabilityType.AudioVolume,
                    CapabilityType.TvChannel,
                    CapabilityType.Ambient,
                    CapabilityType.AudioMute,
                    CapabilityType.MediaPlayback)),
            DevicePolicy(
                "NetworkAudio", listOf(
                    CapabilityType.AudioVolume,
                    CapabilityType.AudioNotification,
                    CapabilityType.AudioMute,
                    CapabilityType.MediaPlayback)),
            DevicePolicy(
                "Light", listOf(
                    CapabilityType.Switch,
                    CapabilityType.SwitchLevel,
                    CapabilityType.ColorTemperature,
                    CapabilityType.ColorControl,
                    CapabilityType.LightingEffectFade,
                    CapabilityType.LightingEffectCircadian)),
            DevicePolicy(
                "Blind", listOf(
                    CapabilityType.WindowShade,
                    CapabilityType.SwitchLevel,
                    CapabilityType.WindowShadeLevel)),
            DevicePolicy(
                "AirConditioner", listOf(
                    CapabilityType.Switch,
                    CapabilityType.AirConditionerMode,
                    CapabilityType.AirConditionerFanMode,
                    CapabilityType.AirConditionerOptionalMode,
                    CapabilityType.AudioVolume,
                    CapabilityType.AudioNotification,
                    CapabilityType.ThermostatCoolingSetPoint,
                    CapabilityType.AirConditionerTropicalNightMode,
                    CapabilityType.SilentAction,
                    CapabilityType.AirConditionerLighting,
                    CapabilityType.AirConditionerDisplay)),
            DevicePolicy(
                "AirPurifier", listOf(
                    CapabilityType.Switch,
                    CapabilityType.AirConditionerFanMode,
                    CapabilityType.DustSensor,
                    CapabilityType.DustHealthConcern,
                    CapabilityType.FineDustHealthConcern,
                    CapabilityType.VeryFineDustHealthConcern,
                    CapabilityType.DeviceReportStateConfiguration,
                    CapabilityType.PeriodicSensing,
                    CapabilityType.AirPurifierLighting,
                    CapabilityType.StatefulLamp)),
            DevicePolicy(
                "RobotCleaner", listOf(
                    CapabilityType.AudioVolume,
                    CapabilityType.AudioMute,
                    CapabilityType.MediaPlayback,
                    CapabilityType.AudioNotification,
                    CapabilityType.RobotCleanerMovement,
                    CapabilityType.Lamp)),
            DevicePolicy(
                "AirQualityDetector", listOf(
                    CapabilityType.DustSensor,
                    CapabilityType.DustHealthConcern,
                    CapabilityType.FineDustHealthConcern,
                    CapabilityType.VeryFineDustHealthConcern)),
            DevicePolicy(
                "Switch", listOf(
                    CapabilityType.Switch,
                    CapabilityType.SwitchLevel)),
            DevicePolicy(
                "SmartPlug", listOf(
                    CapabilityType.Switch,
                    CapabilityType.SwitchLevel)),
            DevicePolicy(
                "SmartLock", listOf(
                    CapabilityType.Lock,
                    CapabilityType.CustomSdsLock,
                    CapabilityType.Battery,
                    CapabilityType.AliroSetting)),
            DevicePolicy(
                "StickVacuumCleaner", listOf(
                    CapabilityType.CustomCENotification,
                    CapabilityType.Lamp))
        )
        // A new list is built on each call, so two callers never share one list instance.
        return SUPPORTED_CAPABILITES
    }

    /**
     * Returns five CapabilityPolicy entries, one per package. Each MandatoryCapability ties a
     * capabilityType and a list of device type names to a further list of capability types. The
     * pairs agree with buildCapabilityGroups: NetworkAudio, RobotCleaner and AirConditioner list
     * both AudioVolume and AudioNotification there, and AirPurifier lists both DustSensor and
     * DeviceReportStateConfiguration.
     */
    fun buildMandatoryCapabilities(): List<CapabilityPolicy> {
        // SAMPLE_APP, CALENDAR, ROUTINES and S_HEALTH carry the same rule: AudioVolume on
        // NetworkAudio, RobotCleaner and AirConditioner, with AudioNotification. Only WEATHER
        // differs, with DustSensor on AirPurifier. A change to the audio rule has to be repeated
        // in all four copies.
        val SUPPORTED_MANDATORY_CAPABILITES = listOf(
            CapabilityPolicy(
                // Mandatory capability for sample app
                packageName = PackageName.SAMPLE_APP.fullName,
                mandatoryCapabilities = listOf(
                    MandatoryCapability(
                        capabilityType = CapabilityType.AudioVolume,
                        targetDeviceType = listOf(
                            "NetworkAudio",
                            "RobotCleaner",
                            "AirConditioner"
                        ),
                        mandatoryCapabilityList = listOf(
                            CapabilityType.AudioNotification
                        )
                    ),
                )
            ),
            CapabilityPolicy(
                // Mandatory capability for calendar
                packageName = PackageName.CALENDAR.fullName,
                mandatoryCapabilities = listOf(
                    MandatoryCapability(
                        capabilityType = CapabilityType.AudioVolume,
                        targetDeviceType = listOf(
                            "NetworkAudio",
                            "RobotCleaner",
                            "AirConditioner"
                        ),
                        mandatoryCapabilityList = listOf(
                            CapabilityType.AudioNotification
                        )
                    ),
                )
            ),
            CapabilityPolicy(
                // Mandatory capability for weather
                packageName = PackageName.WEATHER.fullName,
                mandatoryCapabilities = listOf(
                    MandatoryCapability(
                        capabilityType = CapabilityType.DustSensor,
                        targetDeviceType = listOf(
                            "AirPurifier",
                        ),
                        mandatoryCapabilityList = listOf(
                            CapabilityType.DeviceReportStateConfiguration
                        )
                    ),
                )
            ),
            CapabilityPolicy(
                // Mandatory capability for routines
                packageName = PackageName.ROUTINES.fullName,
                mandatoryCapabilities = listOf(
                    MandatoryCapability(
                        capabilityType = CapabilityType.AudioVolume,
                        targetDeviceType = listOf(
                            "NetworkAudio",
                            "RobotCleaner",
                            "AirConditioner"
                        ),
                        mandatoryCapabilityList = listOf(
                            CapabilityType.AudioNotification
                        )
                    ),
                )
            ),
            CapabilityPolicy(
                // Mandatory capability for health
                packageName = PackageName.S_HEALTH.fullName,
                mandatoryCapabilities = listOf(
                    MandatoryCapability(
                        capabilityType = CapabilityType.AudioVolume,
                        targetDeviceType = listOf(
                            "NetworkAudio",
                            "RobotCleaner",
                            "AirConditioner"
                        ),
                        mandatoryCapabilityList = listOf(
                            CapabilityType.AudioNotification
                        )
                    ),
                )
            )
        )
        // Packages with no entry here, such as CLOCK, SMART_VIEW, CALL or S_WALLET, get no
        // mandatory capability from these defaults.
        return SUPPORTED_MANDATORY_CAPABILITES
    }

    /**
     * Default package policies.
     */
    fun buildPackagePolicies(): List<PackagePolicyEntity> {
        // Fifteen entries, each a package name, an allowedCommand value, an availableVersion
        // number and a testOnly flag. Six are testOnly: the test package, SAMPLE_APP, ST_AR,
        // ST_PANEL, ST_BOARD and S_HEALTH. ST_APP and CALL have allowedCommand 0, and CALENDAR and
        // CLOCK share 5519. Only the test package is named by a literal string rather than a
        // PackageName constant.
        val SUPPORTED_PACKAGES = listOf(
            // For test package
            PackagePolicyEntity(
                name = "com.samsung.android.service.stplatform.test",
                allowedCommand = 8191,
                availableVersion = 120000000L,
                testOnly = true
            ),
            PackagePolicyEntity(
                name = PackageName.ST_PLATFORM.fullName,
                allowedCommand = 8191,
                availableVersion = 100000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.ST_APP.fullName,
                allowedCommand = 0,
                availableVersion = 110000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.SAMPLE_APP.fullName,
                allowedCommand = 16383,
                availableVersion = 100000000L,
                testOnly = true
            ),
            PackagePolicyEntity(
                name = PackageName.ST_AR.fullName,
                allowedCommand = 8191,
                availableVersion = 200000000L,
                testOnly = true
            ),
            PackagePolicyEntity(
                name = PackageName.ST_PANEL.fullName,
                allowedCommand = 8191,
                availableVersion = 100000000L,
                testOnly = true
            ),
            PackagePolicyEntity(
                name = PackageName.ST_BOARD.fullName,
                allowedCommand = 8191,
                availableVersion = 140000000L,
                testOnly = true
            ),
            PackagePolicyEntity(
                name = PackageName.CALL.fullName,
                allowedCommand = 0,
                availableVersion = 110000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.CALENDAR.fullName,
                allowedCommand = 5519,
                availableVersion = 100000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.CLOCK.fullName,
                allowedCommand = 5519,
                availableVersion = 100000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.SMART_VIEW.fullName,
                allowedCommand = 5551,
                availableVersion = 100000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.WEATHER.fullName,
                allowedCommand = 13047,
                availableVersion = 100000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.S_WALLET.fullName,
                allowedCommand = 4855,
                availableVersion = 140100000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.ROUTINES.fullName,
                allowedCommand = 5535,
                availableVersion = 160000000L,
                testOnly = false
            ),
            PackagePolicyEntity(
                name = PackageName.S_HEALTH.fullName,
                allowedCommand = 5887,
                availableVersion = 220200000L,
                testOnly = true
            )
        )
        // Apart from the test package and ST_APP, the 13 packages here are exactly the 13 that
        // buildAppPolicies gives an AppPolicyEntity.
        return SUPPORTED_PACKAGES
    }

    /**
     * Default list of supported devices.
     */
    fun buildDefaultSupportedDevices(): List<SupportedDevice> {
        // Every call builds new SupportedDevice objects. buildAppPolicies calls this once for each
        // of four policies, so those policies do not share device instances.
        val tvDevice = SupportedDevice(
            "Television",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createSwitchGroup(true),
                    GroupCapability(
                        capabilityType = CapabilityType.TvChannel,
                        commandInfoList = listOf(
                            CommandInfo(true, CommandType.ChannelUp),
                            CommandInfo(false, CommandType.ChannelDown)
                        )
                    ),
                    CapabilityPresets.createVolumeUpDownGroup("50"),
                    CapabilityPresets.createCustomTextNotificationGroup(3),
                    GroupCapability(
                        capabilityType = CapabilityType.Ambient,
                        commandInfoList = listOf(CommandInfo(commandType = CommandType.SetAmbientOn))
                    )
                )
            )
        )

        // Same groups as the television, in the same order, minus the text notification group.
        val projectorDevice = SupportedDevice(
            "Projector",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createSwitchGroup(true),
                    GroupCapability(
                        capabilityType = CapabilityType.TvChannel,
                        commandInfoList = listOf(
                            CommandInfo(true, CommandType.ChannelUp),
                            CommandInfo(false, CommandType.ChannelDown)
                        )
                    ),
                    CapabilityPresets.createVolumeUpDownGroup("50"),
                    GroupCapability(
                        capabilityType = CapabilityType.Ambient,
                        commandInfoList = listOf(CommandInfo(commandType = CommandType.SetAmbientOn))
                    )
                )
            )
        )

        // Holds only the text notification group, built with the same argument 3 as the
        // television's.
        val refrigeratorDevice = SupportedDevice(
            "Refrigerator",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createCustomTextNotificationGroup(3)
                )
            )
        )

        // NetworkAudio and RobotCleaner get the same two groups: audio notification, then volume
        // at "50".
        val audioDevice = SupportedDevice(
            "NetworkAudio",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createAudioNotificationGroup(),
                    CapabilityPresets.createVolumeGroup("50")
                )
            )
        )

        // The two lists are joined with + into one list of six groups: switch, level "30", color
        // temperature "6000", color, fade and circadian. mapOf with a single pair gives a one-key
        // map, like the singletonMap used for the other devices.
        val lightDevice = SupportedDevice(
            "Light",
            mapOf(
                ConfigurationGroupType.NotDefined to listOf(
                    CapabilityPresets.createSwitchGroup(true),
                    CapabilityPresets.createSwitchLevelGroup("30"),
                    CapabilityPresets.createColorTemperatureGroup("6000"),
                    CapabilityPresets.createColorGroup()
                ) + listOf(
                    CapabilityPresets.createFadeGroup(),
                    CapabilityPresets.createCircadianGroup()
                )
            )
        )

        // Window shade and shade level come from SaLogHelper, and a SwitchLevel group with a
        // SetLevel command is added. The shade level and SetLevel carry the same "40", so a change
        // to one value usually calls for the other. This is the only device here whose map is a
        // mutableMapOf.
        val blindDevice = SupportedDevice(
            "Blind",
            mutableMapOf(
                ConfigurationGroupType.NotDefined to listOf(
                    SaLogHelper.createWindowShadeCapability(true),
                    SaLogHelper.createWindowShadeLevelCapability("40"),
                    GroupCapability(
                        capabilityType = CapabilityType.SwitchLevel,
                        commandInfoList = listOf(
                            CommandInfo(
                                commandType = CommandType.SetLevel,
                                argumentInfo = mutableMapOf(ArgumentType.Level to "40")
                            )
                        )
                    ),
                )
            )
        )

        // Holds seven groups on every build and eight when the conditional audio notification
        // group is appended. Its volume group uses the same "50" as NetworkAudio and RobotCleaner.
        val airConditionerDevice = SupportedDevice(
            "AirConditioner",
            mapOf(
                ConfigurationGroupType.NotDefined to mutableListOf(
                    CapabilityPresets.createSwitchGroup(false),
                    CapabilityPresets.createVolumeGroup("50"),
                    CapabilityPresets.createAcModeGroup("auto"),
                    CapabilityPresets.createCoolingSetPointGroup("23"),
                    CapabilityPresets.createFanModeGroup("auto"),
                    CapabilityPresets.createAcDisplayGroup(),
                    CapabilityPresets.createTropicalNightModeGroup("16")
                ).apply {
                    // The audio notification group is added for the air conditioner only when
                    // isNonUserBuild() is false. mutableListOf is needed here so that apply can
                    // add to it.
                    if (!DeviceCapabilityUtil.isNonUserBuild()) {
                        // add returns a Boolean, but apply returns the list itself, so mapOf still
                        // receives the MutableList with or without the extra group.
                        add(CapabilityPresets.createAudioNotificationGroup()) } } )
        )

        // Only switch and fan mode here, although buildCapabilityGroups lists ten capabilities for
        // AirPurifier. Those ten include the dust groups that the WEATHER policy offers for this
        // type.
        val airPurifierDevice = SupportedDevice(
            "AirPurifier",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createSwitchGroup(false),
                    CapabilityPresets.createFanModeGroup("auto"),
                )
            )
        )

        // Switch and SmartPlug carry identical groups: switch with preset false and level "30".
        val switchDevice = SupportedDevice(
            "Switch",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createSwitchGroup(false),
                    CapabilityPresets.createSwitchLevelGroup("30")
                )
            )
        )

        // Same groups as switchDevice, built as a separate SupportedDevice under its own type
        // name.
        val smartPlugDevice = SupportedDevice(
            "SmartPlug",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createSwitchGroup(false),
                    CapabilityPresets.createSwitchLevelGroup("30")
                )
            )
        )

        // A DustSensor group whose one command is CommandType.NotDefined. The smart lock's Battery
        // group and the WEATHER policy's dust health-concern groups follow the same pattern.
        val airQualityDetectorDevice = SupportedDevice(
            "AirQualityDetector",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    GroupCapability(
                        capabilityType = CapabilityType.DustSensor,
                        commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                    ),
                )
            )
        )

        // Same two groups as audioDevice, built separately.
        val robotCleanerDevice = SupportedDevice(
            "RobotCleaner",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    CapabilityPresets.createAudioNotificationGroup(),
                    CapabilityPresets.createVolumeGroup("50")
                )
            )
        )

        // Lock, SDS lock and Aliro setting come from Helpers, with a Battery group that has only a
        // NotDefined command between them. The S_WALLET policy uses the same three Helpers calls
        // without the Battery group.
        val smartLockDevice = SupportedDevice(
            "SmartLock",
            singletonMap(
                ConfigurationGroupType.NotDefined, listOf(
                    Helpers.createLockCapability(),
                    Helpers.createSdsLockCapability(),
                    GroupCapability(
                        capabilityType = CapabilityType.Battery,
                        commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined)),
                    ),
                    Helpers.createAliroSettingCapability(),
                )
            )
        )

        // Thirteen devices in fixed order, each with a single NotDefined configuration group. Only
        // the CLOCK policy in buildAppPolicies uses other group types.
        return listOf(
           tvDevice,
           projectorDevice,
           refrigeratorDevice,
           audioDevice,
           lightDevice,
           blindDevice,
           airConditionerDevice,
           airPurifierDevice,
           switchDevice,
           smartPlugDevice,
           airQualityDetectorDevice,
           robotCleanerDevice,
           smartLockDevice
        )
    }
    /**
     * Returns 13 AppPolicyEntity objects, one per package. Each takes the package name, a display
     * name, 30, a boolean and its supported devices, and the boolean is false only for WEATHER,
     * CALL and S_WALLET. Device lists are built at call time, so the result reflects the build and
     * platform checks below as they stand at that moment.
     */
    fun buildAppPolicies(): List<AppPolicyEntity> {
        // One SupportedDevice for each DeviceType in DeviceTypePairList.supportedTypes, named by
        // the enum constant's name, so this list follows that one. Only Television and
        // StickVacuumCleaner get capability groups. Any other type gets an empty list but is still
        // listed.
        val companionPolicy = AppPolicyEntity(
            PackageName.ST_PLATFORM.fullName,
            "BrateLor Companion",
            30,
            true,
            DeviceTypePairList.supportedTypes.map { type: DeviceType ->
                SupportedDevice(
                    type.name,
                    singletonMap(
                        ConfigurationGroupType.NotDefined,
                        when (type) {
                            // Television gets one Switch group with On and Off commands, the first
                            // built with true and the second with false.
                            DeviceType.Television -> listOf(
                                GroupCapability(
                                    capabilityType = CapabilityType.Switch,
                                    commandInfoList = listOf(
                                        CommandInfo(true, CommandType.On),
                                        CommandInfo(false, CommandType.Off)
                                    )
                                )
                            )
                            // StickVacuumCleaner gets one CustomCENotification group with
                            // SetContexts and SetActionSetting commands, each carrying one
                            // argument entry. That covers one of the two capabilities
                            // buildCapabilityGroups lists for this type; Lamp is not offered.
                            DeviceType.StickVacuumCleaner -> listOf(
                                GroupCapability(
                                    capabilityType = CapabilityType.CustomCENotification,
                                    commandInfoList = listOf(
                                        CommandInfo(
                                            commandType = CommandType.SetContexts,
                                            argumentInfo = mutableMapOf(ArgumentType.Contexts to "")
                                        ),
                                        CommandInfo(
                                            commandType = CommandType.SetActionSetting,
                                            argumentInfo = mutableMapOf(ArgumentType.ActionSetting to "")
                                        )
                                    )
                                )
                            )
                            else -> ArrayList()
                        }
                    )
                )
            }
        )

        // SAMPLE_APP, ST_AR, ST_PANEL and ST_BOARD each call buildDefaultSupportedDevices
        // separately, so they get equal but separate device lists.
        val sampleAppPolicy = AppPolicyEntity(
            PackageName.SAMPLE_APP.fullName, "BrateLor Kit Sample App", 30, true, buildDefaultSupportedDevices()
        )
        val arPolicy = AppPolicyEntity(
            PackageName.ST_AR.fullName, "BrateLor AR", 30, true, buildDefaultSupportedDevices()
        )
        val panelPolicy = AppPolicyEntity(
            PackageName.ST_PANEL.fullName, "BrateLor Panel", 30, true, buildDefaultSupportedDevices()
        )
        val boardPolicy = AppPolicyEntity(
            PackageName.ST_BOARD.fullName, "BrateLor Board", 30, true, buildDefaultSupportedDevices()
        )

        // Each of these three group types becomes a key in every CLOCK device's map, so one device
        // carries a separate capability list for each.
        val wakeUpTime = ConfigurationGroupType.WakeUpTime
        val bedTime = ConfigurationGroupType.BedTime
        val sleepTime = ConfigurationGroupType.SleepTime
        // Seven devices, each mapping WakeUpTime, BedTime and SleepTime to a group built by the
        // matching Helpers function with that type. SmartPlug and Switch both use
        // createSwitchClockGroup.
        val clockPolicy = AppPolicyEntity(
            PackageName.CLOCK.fullName,
            "Clock",
            30,
            true,
            listOf(
                SupportedDevice(
                    "Television", mapOf(
                        wakeUpTime to Helpers.createTelevisionClockGroup(wakeUpTime),
                        bedTime to Helpers.createTelevisionClockGroup(bedTime),
                        sleepTime to Helpers.createTelevisionClockGroup(sleepTime)
                    )
                ),
                SupportedDevice(
                    "Light", mapOf(
                        wakeUpTime to Helpers.createLightClockGroup(wakeUpTime),
                        bedTime to Helpers.createLightClockGroup(bedTime),
                        sleepTime to Helpers.createLightClockGroup(sleepTime)
                    )
                ),
                SupportedDevice(
                    "Blind", mapOf(
                        wakeUpTime to Helpers.createBlindClockGroup(wakeUpTime),
                        bedTime to Helpers.createBlindClockGroup(bedTime),
                        sleepTime to Helpers.createBlindClockGroup(sleepTime)
                    )
                ),
                SupportedDevice(
                    "AirPurifier", mapOf(
                        wakeUpTime to Helpers.createAirPurifierClockGroup(wakeUpTime),
                        bedTime to Helpers.createAirPurifierClockGroup(bedTime),
                        sleepTime to Helpers.createAirPurifierClockGroup(sleepTime)
                    )
                ),
                SupportedDevice(
                    "AirConditioner", mapOf(
                        wakeUpTime to Helpers.createAirConditionerClockGroup(wakeUpTime),
                        bedTime to Helpers.createAirConditionerClockGroup(bedTime),
                        sleepTime to Helpers.createAirConditionerClockGroup(sleepTime)
                    )
                ),
                SupportedDevice(
                    "SmartPlug", mapOf(
                        wakeUpTime to Helpers.createSwitchClockGroup(wakeUpTime),
                        bedTime to Helpers.createSwitchClockGroup(bedTime),
                        sleepTime to Helpers.createSwitchClockGroup(sleepTime)
                    )
                ),
                SupportedDevice(
                    "Switch", mapOf(
                        wakeUpTime to Helpers.createSwitchClockGroup(wakeUpTime),
                        bedTime to Helpers.createSwitchClockGroup(bedTime),
                        sleepTime to Helpers.createSwitchClockGroup(sleepTime)
                    )
                )
            )
        )

        // Every remaining policy uses notDefined as its single configuration group type.
        val notDefined = ConfigurationGroupType.NotDefined
        // mutableListOf lets the conditional devices below be appended. Television and Projector
        // are always present, each with only the text notification group.
        val calendarDevices = mutableListOf(
            SupportedDevice("Television", singletonMap(notDefined, listOf(CapabilityPresets.createCustomTextNotificationGroup(3)))),
            SupportedDevice("Projector", singletonMap(notDefined, listOf(CapabilityPresets.createCustomTextNotificationGroup(3))))
        )
        // The three audio-capable devices are offered to Calendar only when isNonUserBuild() is
        // false.
        if (!DeviceCapabilityUtil.isNonUserBuild()) {
            // NetworkAudio, AirConditioner and RobotCleaner are the three target types of
            // CALENDAR's mandatory audio rule. Each gets audio notification plus volume "50" here.
            calendarDevices.add(
                SupportedDevice(
                    "NetworkAudio",
                    singletonMap(notDefined, listOf(CapabilityPresets.createAudioNotificationGroup(), CapabilityPresets.createVolumeGroup("50")))
                )
            )
            calendarDevices.add(
                SupportedDevice(
                    "AirConditioner",
                    singletonMap(notDefined, listOf(CapabilityPresets.createAudioNotificationGroup(), CapabilityPresets.createVolumeGroup("50")))
                )
            )
            // When isNonUserBuild() is true, none of these three is added and calendarDevices
            // holds only Television and Projector.
            calendarDevices.add(
                SupportedDevice(
                    "RobotCleaner",
                    singletonMap(notDefined, listOf(CapabilityPresets.createAudioNotificationGroup(), CapabilityPresets.createVolumeGroup("50")))
                )
            )
        }
        // Built from calendarDevices after the check, so the policy holds two or five devices.
        val calendarPolicy = AppPolicyEntity(PackageName.CALENDAR.fullName, "Calendar", 30, true, calendarDevices)

        // Grows step by step: AirPurifier always, then up to two more devices depending on the
        // platform and SDK checks.
        val weatherDevices = ArrayList<SupportedDevice>()
        // The AirPurifier entry has switch with preset true, dust sensor, three health-concern
        // groups with only a NotDefined command, and DeviceReportStateConfiguration with
        // SetReportStateRealtime. The last is the capability WEATHER's mandatory rule ties to
        // DustSensor on AirPurifier.
        weatherDevices.add(
            SupportedDevice(
                "AirPurifier",
                singletonMap(
                    notDefined, listOf(
                        CapabilityPresets.createSwitchGroup(true),
                        CapabilityPresets.createDustSensorGroup(),
                        GroupCapability(
                            capabilityType = CapabilityType.DustHealthConcern,
                            commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                        ),
                        GroupCapability(
                            capabilityType = CapabilityType.FineDustHealthConcern,
                            commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                        ),
                        GroupCapability(
                            capabilityType = CapabilityType.VeryFineDustHealthConcern,
                            commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                        ),
                        GroupCapability(
                            capabilityType = CapabilityType.DeviceReportStateConfiguration,
                            commandInfoList = listOf(
                                CommandInfo(
                                    commandType = CommandType.SetReportStateRealtime,
                                    argumentInfo = mutableMapOf(ArgumentType.Value to "")
                                )
                            )
                        )
                    )
                )
            )
        )
        // API level above 30 means Android 12 or later. The air quality detector is offered to
        // Weather there, or on any supported platform.
        if (DeviceCapabilityUtil.isSupportedPlatform() || Build.VERSION.SDK_INT > 30) {
            // Repeats the AirPurifier dust sensor and health-concern groups, without the switch
            // and report-state groups.
            weatherDevices.add(
                SupportedDevice(
                    "AirQualityDetector",
                    singletonMap(
                        notDefined, listOf(
                            CapabilityPresets.createDustSensorGroup(),
                            GroupCapability(
                                capabilityType = CapabilityType.DustHealthConcern,
                                commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                            ),
                            GroupCapability(
                                capabilityType = CapabilityType.FineDustHealthConcern,
                                commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                            ),
                            GroupCapability(
                                capabilityType = CapabilityType.VeryFineDustHealthConcern,
                                commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                            )
                        )
                    )
                )
            )
        }
        // The SDK level is read once and reused for the Weather and SmartView checks below.
        val sdkInt = Build.VERSION.SDK_INT
        // The air conditioner entry for Weather needs an API level above 34.
        if (sdkInt > 34) {
            // At API 35 or higher all three devices are present. At 31 to 34 there are two,
            // AirPurifier and AirQualityDetector. At 30 or lower, only AirPurifier, unless
            // isSupportedPlatform() returns true.
            weatherDevices.add(
                SupportedDevice(
                    "AirConditioner",
                    singletonMap(
                        notDefined, listOf(
                            CapabilityPresets.createDustSensorGroup(),
                            GroupCapability(
                                capabilityType = CapabilityType.TemperatureMeasurement,
                                commandInfoList = listOf(CommandInfo(commandType = CommandType.NotDefined))
                            )
                        )
                    )
                )
            )
        }
        // WEATHER's boolean is false, unlike CALENDAR's and SMART_VIEW's.
        val weatherPolicy = AppPolicyEntity(PackageName.WEATHER.fullName, "Weather", 30, false, weatherDevices)

        val smartViewDevices = ArrayList<SupportedDevice>()
        // SMART_VIEW's light uses color temperature "3000" where the default light uses "6000",
        // and it has no fade or circadian group.
        smartViewDevices.add(
            SupportedDevice(
                "Light",
                singletonMap(
                    notDefined, listOf(
                        CapabilityPresets.createSwitchGroup(true),
                        CapabilityPresets.createSwitchLevelGroup("30"),
                        CapabilityPresets.createColorTemperatureGroup("3000"),
                        CapabilityPresets.createColorGroup()
                    )
                )
            )
        )
        // The default blind with other presets: window shade false instead of true, and "20"
        // instead of "40" for both shade level and SetLevel.
        smartViewDevices.add(
            SupportedDevice(
                "Blind",
                singletonMap(
                    notDefined, listOf(
                        SaLogHelper.createWindowShadeCapability(false),
                        SaLogHelper.createWindowShadeLevelCapability("20"),
                        GroupCapability(
                            capabilityType = CapabilityType.SwitchLevel,
                            commandInfoList = listOf(
                                CommandInfo(
                                    commandType = CommandType.SetLevel,
                                    argumentInfo = mutableMapOf(ArgumentType.Level to "20")
                                )
                            )
                        )
                    )
                )
            )
        )
        // Switch and SmartPlug are offered to SmartView under the same condition as the Weather
        // air quality detector.
        if (DeviceCapabilityUtil.isSupportedPlatform() || sdkInt > 30) {
            // Switch and SmartPlug are both added at API 31 or higher, giving SMART_VIEW four
            // devices. At API 30 with isSupportedPlatform() false, it keeps only Light and Blind.
            smartViewDevices.add(
                SupportedDevice(
                    "Switch",
                    singletonMap(notDefined, listOf(CapabilityPresets.createSwitchGroup(false), CapabilityPresets.createSwitchLevelGroup("30")))
                )
            )
            // Same groups as the Switch entry above.
            smartViewDevices.add(
                SupportedDevice(
                    "SmartPlug",
                    singletonMap(notDefined, listOf(CapabilityPresets.createSwitchGroup(false), CapabilityPresets.createSwitchLevelGroup("30")))
                )
            )
        }
        // smartViewDevices holds two or four devices when this policy is built.
        val smartViewPolicy = AppPolicyEntity(PackageName.SMART_VIEW.fullName, "SmartView", 30, true, smartViewDevices)

        // CALL offers four devices, each with a mute group built with true and a playback group
        // built with false. RobotCleaner also gets a RobotCleanerMovement group whose
        // SetRobotCleanerMovement command carries mode "pause", listed before the other two.
        val callPolicy = AppPolicyEntity(
            PackageName.CALL.fullName,
            "Phone",
            30,
            false,
            listOf(
                SupportedDevice(
                    "Television",
                    singletonMap(notDefined, listOf(CapabilityPresets.createMuteGroup(true), CapabilityPresets.createPlaybackGroup(false)))
                ),
                SupportedDevice(
                    "NetworkAudio",
                    singletonMap(notDefined, listOf(CapabilityPresets.createMuteGroup(true), CapabilityPresets.createPlaybackGroup(false)))
                ),
                SupportedDevice(
                    "RobotCleaner",
                    singletonMap(
                        notDefined, listOf(
                            GroupCapability(
                                capabilityType = CapabilityType.RobotCleanerMovement,
                                commandInfoList = listOf(
                                    CommandInfo(
                                        commandType = CommandType.SetRobotCleanerMovement,
                                        argumentInfo = mutableMapOf(ArgumentType.Mode to "pause")
                                    )
                                )
                            ),
                            CapabilityPresets.createMuteGroup(true),
                            CapabilityPresets.createPlaybackGroup(false)
                        )
                    )
                ),
                SupportedDevice(
                    "Projector",
                    singletonMap(notDefined, listOf(CapabilityPresets.createMuteGroup(true), CapabilityPresets.createPlaybackGroup(false)))
                )
            )
        )

        // Its only device is SmartLock, with no Battery group, and its boolean is false.
        val walletPolicy = AppPolicyEntity(
            PackageName.S_WALLET.fullName,
            "Samsung Wallet",
            30,
            false,
            listOf(
                SupportedDevice(
                    "SmartLock",
                    singletonMap(
                        notDefined,
                        listOf(Helpers.createLockCapability(), Helpers.createSdsLockCapability(), Helpers.createAliroSettingCapability())
                    )
                )
            )
        )

        // ROUTINES and S_HEALTH take their devices from two different RoutinePresetProvider
        // presets, standard and alternate, although buildMandatoryCapabilities gives both the same
        // audio rule.
        val routinesPolicy = AppPolicyEntity(
            PackageName.ROUTINES.fullName, "Bixby Routines", 30, true,
            RoutinePresetProvider.standard.getSupportedDevices()
        )
        val healthPolicy = AppPolicyEntity(
            PackageName.S_HEALTH.fullName, "Samsung Health", 30, true,
            RoutinePresetProvider.alternate.getSupportedDevices()
        )

        // Order: the companion policy, the four policies built on buildDefaultSupportedDevices,
        // then CLOCK through S_HEALTH.
        return listOf(
            companionPolicy,
            sampleAppPolicy,
            arPolicy,
            panelPolicy,
            boardPolicy,
            clockPolicy,
            calendarPolicy,
            weatherPolicy,
            smartViewPolicy,
            callPolicy,
            walletPolicy,
            routinesPolicy,
            healthPolicy
        )
    }
}
