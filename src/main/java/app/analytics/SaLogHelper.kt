/*
 * Builds each supported device's map from group type to capabilities out of subclass hooks, and
 * offers helpers for routine keys, window-shade capabilities and calls to the stplatform provider.
 * getSupportedDevices drives createSupportedDevice, which loops over getSupportedGroupTypes and
 * dispatches through getCapabilities to one abstract hook per device kind. Before calling the
 * provider, the companion checks that the package is installed with getApplicationInfoOrNull.
 */
package app.analytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import com.samsung.android.service.stplatform.ui.common.salogging.configuration.RoutineMode
import java.util.EnumMap
import java.util.EnumSet

/**
 * The base of the preset providers: a partner app's supported devices, each with the capabilities that its kind gets
 * for each group type the provider supports. Its companion builds the analytics keys of the app/menu registries, the
 * window-shade capabilities, and the package and provider calls of the SDK side (com.samsung.android.sdk.stkit).
 */
public abstract class SaLogHelper {
    public abstract fun getSupportedGroupTypes(): EnumSet<ConfigurationGroupType>

    /**
     * Only non-empty capability lists are stored, keyed in enum order. getCapabilities runs twice
     * for each kept group type, so hooks must return the same content on repeated calls.
     */
    public fun createSupportedDevice(deviceType: DeviceType): SupportedDevice {
        val name = deviceType.name
        val groupTypes = getSupportedGroupTypes()
        val map = EnumMap<ConfigurationGroupType, List<GroupCapability>>(ConfigurationGroupType::class.java)
        for (groupType in groupTypes) {
            if (getCapabilities(deviceType, groupType).isNotEmpty()) {
                map[groupType] = getCapabilities(deviceType, groupType)
            }
        }
        return SupportedDevice(name, map)
    }

    public abstract fun getAirConditionerCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getAirPurifierCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getBlindCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    /**
     * Television and Projector share the television hook, and Switch and SmartPlug share the
     * switch hook. StickVacuumCleaner gets a fixed Lamp brightness "off" command only for BedTime.
     * Device types without a branch get an empty list.
     */
    public fun getCapabilities(deviceType: DeviceType, groupType: ConfigurationGroupType): List<GroupCapability> =
        when (deviceType) {
            DeviceType.Television, DeviceType.Projector -> getTelevisionCapabilities(groupType)
            DeviceType.Light -> getLightCapabilities(groupType)
            DeviceType.Blind -> getBlindCapabilities(groupType)
            DeviceType.AirConditioner -> getAirConditionerCapabilities(groupType)
            DeviceType.AirPurifier -> getAirPurifierCapabilities(groupType)
            DeviceType.NetworkAudio -> getNetworkAudioCapabilities(groupType)
            DeviceType.RobotCleaner -> getRobotCleanerCapabilities(groupType)
            DeviceType.Switch, DeviceType.SmartPlug -> getSwitchCapabilities(groupType)
            DeviceType.StickVacuumCleaner -> when (groupType) {
                ConfigurationGroupType.BedTime -> listOf(GroupCapability(
                    CapabilityType.Lamp,
                    listOf(CommandInfo(commandType = CommandType.SetBrightnessLevel,
                        argumentInfo = linkedMapOf(ArgumentType.BrightnessLevel to "off")))
                ))
                else -> emptyList()
            }
            else -> emptyList()
        }

    public abstract fun getLightCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getRobotCleanerCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getNetworkAudioCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    /**
     * Lists eleven device types in fixed order. Each entry is rebuilt on every call, and devices
     * without capabilities appear with an empty map.
     */
    public fun getSupportedDevices(): List<SupportedDevice> =
        listOf(
            createSupportedDevice(DeviceType.Television),
            createSupportedDevice(DeviceType.Projector),
            createSupportedDevice(DeviceType.Light), createSupportedDevice(DeviceType.Blind),
            createSupportedDevice(DeviceType.AirConditioner), createSupportedDevice(DeviceType.AirPurifier),
            createSupportedDevice(DeviceType.NetworkAudio), createSupportedDevice(DeviceType.RobotCleaner),
            createSupportedDevice(DeviceType.Switch), createSupportedDevice(DeviceType.SmartPlug),
            createSupportedDevice(DeviceType.StickVacuumCleaner)
        )

    public abstract fun getSwitchCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getTelevisionCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public companion object {
        @JvmStatic
        fun buildPackageKey(packageName: String, groupType: ConfigurationGroupType): String {
            return if (packageName == PackageName.ROUTINES.fullName) {
                val mode = when (groupType) {
                    ConfigurationGroupType.BedTime,
                    ConfigurationGroupType.SleepTime,
                    ConfigurationGroupType.DrivingStart,
                    ConfigurationGroupType.HomeStart,
                    ConfigurationGroupType.WorkoutStart,
                    ConfigurationGroupType.OfficeStart,
                    ConfigurationGroupType.RoutineStart ->
                        RoutineMode.START
                    ConfigurationGroupType.NotDefined ->
                        RoutineMode.NOT_DEFINED
                    else ->
                        RoutineMode.END
                }
                PackageName.ROUTINES.fullName + mode
            } else "$packageName$groupType"
        }

        @JvmStatic
        fun buildRoutineName(mode: RoutineMode): String =
            PackageName.ROUTINES.fullName + mode

        /** Reports a log that could not be built (the screens' screen-view logs). */
        @JvmStatic
        fun logError(message: String) {
            Log.e("SaLogHelper", message)
        }

        @JvmStatic
        fun Context.getApplicationInfoOrNull(packageName: String?): ApplicationInfo? {
            return runCatching {
                if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getApplicationInfo(packageName.orEmpty(),
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    packageManager.getApplicationInfo(packageName.orEmpty(), PackageManager.GET_META_DATA)
                }
            }.onFailure {
                Log.w("BrateLorKit", it)
            }.getOrNull()
        }

        @JvmStatic
        fun Context.callStplatformProvider(
            method: String?,
            arg: String?,
            extras: Bundle?
        ): Bundle? {
            val isStplatformInstalled = getApplicationInfoOrNull("com.samsung.android.service.stplatform") != null
            if (!isStplatformInstalled) {
                return null
            }

            val callExtras = extras ?: Bundle()
            if (!callExtras.containsKey("package")) {
                callExtras.putString("package", packageName)
            }

            return runCatching {
                contentResolver.call(
                    Uri.parse("content://com.samsung.android.service.stplatform.provider.data.app_data"),
                    method.orEmpty(),
                    arg,
                    callExtras
                )
            }.onFailure {
                Log.w("BrateLorKit", it)
            }.getOrNull()
        }

        @JvmStatic
        fun createWindowShadeCapability(isOpen: Boolean): GroupCapability =
            createOpenCloseCapability(isOpen, !isOpen)

        @JvmStatic
        fun createOpenCloseCapability(open: Boolean, close: Boolean): GroupCapability {
            val commands = listOf(
                CommandInfo(open, CommandType.Open),
                CommandInfo(close, CommandType.Close)
            )
            return GroupCapability(CapabilityType.WindowShade, commands)
        }

        @JvmStatic
        fun createWindowShadeLevelCapability(level: String): GroupCapability {
            val arguments = linkedMapOf(ArgumentType.Level to level)
            val commands = listOf(CommandInfo(commandType = CommandType.SetShadeLevel, argumentInfo = arguments))
            return GroupCapability(CapabilityType.WindowShadeLevel, commands)
        }
    }
}
