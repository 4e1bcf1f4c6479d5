/*
 * Maps each requested device id to its stored BLE MAC, read from the first snapshot of the
 * repository's device attributes; getDeviceBleMacs just calls invoke.
 */
package com.samsung.android.service.stplatform.domain.usecase.devicedata

import app.preferences.keys.LocalUserDataRepository
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.common.DeviceAttributeType
import com.samsung.android.service.stplatform.entity.st.DeviceAttribute
import kotlinx.coroutines.flow.first

private const val NO_BLEMAC = "00:00:00:00:00:00"

class GetDevicesBleMacDataUseCase(private val localUserDataRepository: LocalUserDataRepository) :
    BaseUseCase() {

    suspend operator fun invoke(deviceIds: List<String>): Map<String, String?> {
        return localUserDataRepository.getDeviceAttributes().first()
            .filter { it.deviceId in deviceIds }
            .associate { deviceAttribute ->
                val bleMac =
                    (deviceAttribute.deviceAttribute[DeviceAttributeType.BleMac.name] as List<String>?)?.firstOrNull()
                        .takeIf { it != NO_BLEMAC && it.isNullOrEmpty().not() }
                // Values are never null here: a missing list, an empty entry or the placeholder
                // address all become "". Requested ids without stored attributes are absent from
                // the map.
                deviceAttribute.deviceId to if (bleMac.isNullOrEmpty()) "" else bleMac
            }
    }

    suspend fun getDeviceBleMacs(deviceIds: List<String>) = invoke(deviceIds)
}
