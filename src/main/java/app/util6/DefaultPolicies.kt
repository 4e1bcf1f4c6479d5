package app.util6

import app.data.db.DevicePolicy
import app.network.PackagePolicyEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.policy.capability.MandatoryCapability

/** The policies the policy database holds until the policy provider gives its own (moved from MiscUtils). */
object DefaultPolicies {
    fun buildCapabilityGroups(): List<DevicePolicy> {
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
                    // An AliroSetting capability stood here; CapabilityType has none.
                    CapabilityType.Battery)),
            DevicePolicy(
                "StickVacuumCleaner", listOf(
                    CapabilityType.CustomCENotification,
                    CapabilityType.Lamp))
        )
        return SUPPORTED_CAPABILITES
    }

    fun buildMandatoryCapabilities(): List<CapabilityPolicy> {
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
        return SUPPORTED_MANDATORY_CAPABILITES
    }

    /**
     * Default package policies.
     */
    fun buildPackagePolicies(): List<PackagePolicyEntity> {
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
        return SUPPORTED_PACKAGES
    }
}
