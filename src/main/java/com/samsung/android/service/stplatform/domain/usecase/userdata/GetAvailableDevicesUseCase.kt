/*
 * Streams the user's devices, trimmed to what one app's policy allows. On each emission of the
 * stored device list, the devices are mapped to DeviceVO and filtered against three inputs: the
 * app's supported capabilities per device type, the package's mandatory capability rules, and a
 * snapshot of the stored device attributes. A device survives only if its type is in the policy
 * and at least one of its capabilities passes both the support check and the mandatory rule.
 * Surviving devices get their stored attributes attached.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.policy.capability.MandatoryCapability
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.device.mapping.DeviceMappers
import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import app.preferences.keys.PolicyRepository
import java.util.Locale

class GetAvailableDevicesUseCase(
    private val localUserDataRepo: LocalUserDataRepository,
    private val policyRepository: PolicyRepository,
) : BaseUseCase() {

    /**
     * If callSafely reports a failure while building the flow, getOrDefault returns an empty flow
     * instead.
     */
    fun getAvailableDevices(packageName: String, type: ConfigurationGroupType?): Flow<List<DeviceVO>> =
        callSafely {
            localUserDataRepo.getDevices().map { devices -> devices.map(DeviceMappers::toDeviceVO) }.map { availableDevices ->
                availableDevices.applyPolicy(packageName, type)
            }
        }.getOrDefault(emptyFlow())

    private suspend fun List<DeviceVO>.applyPolicy(
        packageName: String,
        type: ConfigurationGroupType?,
    ): List<DeviceVO> {
        val appSupportedCapabilities = getAppSupportedCapabilities(packageName, type)
        val mandatoryCapabilities = getMandatoryCapabilities(packageName)
        // first() takes one snapshot of the attributes for this emission; later attribute changes
        // do not re-run the filter.
        val deviceAttributes = localUserDataRepo.getDeviceAttributes().first()

        return mapNotNull { deviceVO ->
            val deviceId = deviceVO.deviceId
            val deviceType = deviceVO.deviceType
            // Devices whose type the app's policy does not list are dropped here.
            val deviceCapabilities = appSupportedCapabilities[deviceType] ?: return@mapNotNull null

            val mutableCapabilityList = deviceVO.deviceCapabilityList.toMutableList()
            // drop audio notification when the user language is not supported, otherwise drop NotDefined
            val removedCapability =
                if (deviceVO.deviceCapabilityList.contains(CapabilityType.AudioNotification) &&
                    Locale.getDefault().language !in supportedLanguages
                ) {
                    CapabilityType.AudioNotification
                } else {
                    CapabilityType.NotDefined
                }
            // remove drops only the first matching entry. For example, with locale language "xx"
            // the list [AudioNotification, X] becomes [X], while with "en" only a NotDefined entry
            // would be removed.
            mutableCapabilityList.remove(removedCapability)

            val filteredCapabilityList = mutableCapabilityList.filter {
                val isSupported = deviceCapabilities.contains(it)
                val mandatoryCapability = mandatoryCapabilities[it]
                // A capability with a mandatory rule targeting this device type needs every
                // capability of that rule in the device's original list. If X requires [Y] on type
                // T, a T device with [X] loses X, and one with [X, Y] keeps it.
                val isConstraintSatisfied = mandatoryCapability == null ||
                    !mandatoryCapabilities[it]!!.targetDeviceType.contains(deviceType) ||
                    deviceVO.deviceCapabilityList.containsAll(mandatoryCapabilities[it]!!.mandatoryCapabilityList)
                isSupported && isConstraintSatisfied
            }

            // A device left with no capability maps to null and is omitted from the result.
            if (filteredCapabilityList.isNotEmpty()) {
                deviceVO.copy(deviceCapabilityList = filteredCapabilityList).also { _ ->
                    val attributes = deviceAttributes.find { it.deviceId == deviceId }?.deviceAttribute ?: mapOf()
                    if (attributes.isNotEmpty()) {
                        // Stored under the attribute types' names.
                        (deviceVO.attributes as MutableMap).putAll(attributes.map { (key, value) -> DeviceAttributeType.valueOf(key) to value as List<String> })
                    }
                }
            } else {
                null
            }
        }
    }

    private suspend fun getAppSupportedCapabilities(
        packageName: String,
        type: ConfigurationGroupType?,
    ): Map<String, List<CapabilityType>> {
        // With a type, a device counts only if that group has capabilities, and its list is that
        // group's: groups {A:[X], B:[Y, X]} with type A give [X]; without a type all groups merge.
        return policyRepository.getAllAppPolicies().first()
            ?.find { it.packageName == packageName }
            ?.supportedDevices
            ?.filter { device ->
                type == null || device.groupCapabilities[type]?.isNotEmpty() == true
            }
            ?.associate { device ->
                device.deviceType to device.groupCapabilities.filterKeys { type == null || it == type }.values.flatten().map { it.capabilityType }.distinct()
            }
            ?: emptyMap()
    }

    /**
     * associateBy keeps the last rule when two rules share a capability type. When the package has
     * no record, the map is empty and no constraint applies.
     */
    private suspend fun getMandatoryCapabilities(packageName: String): Map<CapabilityType, MandatoryCapability> {
        return policyRepository.getMandatoryCapabilityByPackageName(packageName)
            ?.mandatoryCapabilities?.associateBy { it.capabilityType }
            ?: emptyMap()
    }

    companion object {
        private val supportedLanguages = listOf("ar", "da", "de", "en", "es", "fr", "is", "it", "ja", "ko", "nb", "nl", "pl", "pt", "ro", "ru", "sv", "tr", "zh")
    }
}
