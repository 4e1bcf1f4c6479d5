package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.data.repository.impl.ResourceRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.configuration.SwitchStatusMap
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import java.util.Locale
import app.preferences.keys.ResourceRepository

/**
 * Supplier of additional data related to an app: its localized name, settings, and eligibility.
 *
 * Applications that have their own respective UI and preferences (e.g. Calendar) extend this
 * class and override the respective supplier functions, as needed.
 *
 * @see CalendarInfoSupplier
 * @see DefaultAppInfoSupplier
 * @see HealthLaunchUseCase
 */
open class AppInfoSupplier {
    /**
     * Returns the resource id of the plural name of the app, chosen by the switch status that
     * is mapped to the package and device type.
     */
    open suspend fun getPackageDescriptionPlural(
        packageName: String,
        resourceRepository: ResourceRepository,
        deviceType: DeviceType,
    ): Int {
        // Throws ClassCastException unless the repository is a ResourceRepositoryImpl.
        val pluralResourceIdMap =
            (resourceRepository as ResourceRepositoryImpl).getCommonAppResource(deviceType)
        // A package or device type with no status becomes "" and falls through to the
        // optional-device resource. Locale.ROOT keeps the lowercasing independent of the user's
        // locale, so the match against action names is case-insensitive.
        val subType =
            ((SwitchStatusMap.instance[packageName] as Map<*, *>?)?.get(deviceType.name) as String? ?: "").lowercase(Locale.ROOT)

        return when (subType) {
            CommandType.On.name.lowercase(Locale.ROOT) -> {
                pluralResourceIdMap.allDeviceOnResId
            }
            CommandType.Off.name.lowercase(Locale.ROOT) -> {
                pluralResourceIdMap.allDeviceOffResId
            }
            // Both custom actions share the notification resource.
            CommandType.CustomDeviceNotification.name
                .lowercase(Locale.ROOT),
            CommandType.CustomPlayText.name
                .lowercase(Locale.ROOT),
            -> {
                pluralResourceIdMap.notificationResId
            }
            else -> pluralResourceIdMap.optionalDeviceOnResId
        }
    }

    /**
     * Returns the intent to start the app's configuration UI.
     */
    open fun getSettingsIntent(context: Context): Intent? = null

    /**
     * Whether the application has its own separate settings screen.
     */
    open fun hasSettingsScreen(context: Context): Boolean = false

    /**
     * Whether the application should even be supported on the given build.
     */
    open fun isSupportedOn(context: Context): Boolean = true

    /**
     * Whether this supplier is the Health launch supplier.
     */
    open val isCustomSupplier: Boolean get() = this is HealthLaunchUseCase

    /**
     * Performs any customization of the capability's properties for the device type and configuration group.
     */
    open fun applyCapabilityDefaults(
        capability: ConfigurationCapability,
        configurationGroupType: ConfigurationGroupType,
        type: DeviceType,
    ) {}

    companion object {
        /**
         * Device types for which CalendarInfoSupplier enables AudioVolume by default.
         */
        val supportedDeviceTypes =
            listOf(
                DeviceType.NetworkAudio,
                DeviceType.AirConditioner,
                DeviceType.RobotCleaner,
            )

        fun isIntentResolvable(context: Context, intent: Intent): Boolean =
            intent.resolveActivity(context.packageManager) != null

        /**
         * The extra names the preference to highlight on the opened settings screen.
         */
        fun createSettingsIntent(action: String) =
            Intent().apply {
                this.action = action
                putExtra(":settings:fragment_args_key", "preferences_alert_bratelor")
            }

        /**
         * Enables the capability when it matches the device type and configuration group;
         * otherwise the capability keeps its current enabled state.
         */
        fun updateCapabilityEnabled(
            capability: ConfigurationCapability,
            configurationGroupType: ConfigurationGroupType,
            type: DeviceType,
        ) {
            // null means no rule applies to this type and group, so the capability is left as it
            // is.
            val enabled =
                when (type) {
                    DeviceType.NetworkAudio,
                    DeviceType.RobotCleaner,
                    -> {
                        // Only BedTime has a rule for these types; other groups leave the
                        // capability untouched.
                        if (configurationGroupType == ConfigurationGroupType.BedTime) {
                            capability.capabilityType == CapabilityType.AudioMute
                        } else {
                            null
                        }
                    }
                    DeviceType.Television,
                    DeviceType.Projector,
                    -> {
                        // Only WakeUpTime has a rule for these types; other groups leave the
                        // capability untouched.
                        if (configurationGroupType == ConfigurationGroupType.WakeUpTime) {
                            (capability.capabilityType == CapabilityType.AudioVolume)
                        } else {
                            null
                        }
                    }
                    // Applies in every configuration group.
                    DeviceType.Light -> {
                        (capability.capabilityType == CapabilityType.SwitchLevel)
                        ||
                            (capability.capabilityType == CapabilityType.ColorTemperature)
                    }
                    DeviceType.AirPurifier -> {
                        capability.capabilityType == CapabilityType.AirConditionerFanMode
                    }
                    DeviceType.SmartPlug,
                    DeviceType.Switch,
                    -> {
                        (capability.capabilityType == CapabilityType.SwitchLevel)
                    }
                    // WakeUpTime enables level capabilities; every other group enables
                    // WindowShade.
                    DeviceType.Blind -> {
                        if (configurationGroupType == ConfigurationGroupType.WakeUpTime) {
                            capability.capabilityType == CapabilityType.SwitchLevel ||
                                capability.capabilityType == CapabilityType.WindowShadeLevel
                        } else {
                            capability.capabilityType == CapabilityType.WindowShade
                        }
                    }
                    DeviceType.AirConditioner -> {
                        when (configurationGroupType) {
                            ConfigurationGroupType.BedTime,
                            ConfigurationGroupType.SleepTime,
                            ->
                                capability.capabilityType ==
                                    CapabilityType.AirConditionerTropicalNightMode
                            ConfigurationGroupType.WorkoutStart ->
                                (capability.capabilityType == CapabilityType.AirConditionerMode)
                            // HomeStart has no rule, so the capability keeps its state.
                            ConfigurationGroupType.HomeStart -> null
                            else ->
                                capability.capabilityType ==
                                    CapabilityType.AirConditionerTropicalNightMode
                        }
                    }
                    else -> {
                        null
                    }
                }

            // Can only turn a capability on, never off: a result of false or null keeps the
            // existing value. For example, a false result with isEnabled already true leaves it
            // true.
            capability.isEnabled = enabled == true || capability.isEnabled
        }
    }
}
