/*
 * Rebuilds the stored call-setting device map and reads single serialized strings from files.
 * migrate parses its argument as JSON and takes one snapshot of the user's locations and current
 * device types. It keeps each entry whose location is unknown or grants geo-coordinate writing,
 * then saves the result as JSON under one preference key, replacing the previous value.
 */
package com.samsung.android.service.stplatform.domain.usecase.call

import android.content.Context
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.user.CallSettingDeviceData
import com.samsung.android.service.stplatform.util.JsonUtil
import java.io.BufferedInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import com.samsung.android.service.stplatform.entity.permission.LocationPermission
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import app.logging.RegistryHolder
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository

class MigrateCallWidgetDataUseCase(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val localUserDataRepository: LocalUserDataRepository,
) : BaseUseCase() {
    /**
     * Runs an empty block through callWithContext with Dispatchers.IO; nothing is computed or returned from the
     * block.
     */
    suspend fun runOnIoDispatcher() =
        callWithContext(Dispatchers.IO) {}
    /**
     * The argument is treated as JSON text, not as a path. The saved map is keyed by each entry's
     * deviceId, so entries that share an id collapse to the last one.
     */
    suspend fun migrate(oldDataFile: String) {
        val previousData =
            JsonUtil.jsonToObject(oldDataFile, CallSettingDeviceData::class.java)
        val newData = CallSettingDeviceData()
        RegistryHolder.logger.info("previous selected near_by_device size: ${previousData.deviceData.size}")
        // first() suspends until the locations flow emits once and then stops collecting, so later
        // location changes are not seen here.
        val locations = localUserDataRepository.getLocations().first()
        val locationIdToVo = locations.associateBy {
            it.locationId
        }
        val devices = localUserDataRepository.getDevicesByIds(previousData.deviceData.keys.toList())
        val deviceTypeMap = devices.associateBy({ it.deviceId }, { it.deviceType })

        previousData.deviceData.values.forEach {
            val location = locationIdToVo[it.locationId]
            // Entries whose location the user may not set geo coordinates for are dropped; entries
            // whose location is unknown are kept.
            if (location?.permissions?.contains(LocationPermission.WRITE_LOCATIONS_GEO_COORDINATES) == false) return@forEach
            // Ids the repository does not return get "Other"; for example, a removed device keeps
            // its entry but loses its previous type.
            val newDeviceType = deviceTypeMap[it.deviceId] ?: "Other"
            it.deviceType = newDeviceType
            (newData.deviceData as MutableMap)[it.deviceId] = it
        }
        preferencesRepository.setValue(
            AppPreferenceKeys.enabledCallSettingDevicesKey,
            JsonUtil.objectToJson(newData),
        )
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun readStringFromFile(fileName: String): String? {
        val path = Paths.get(fileName)
        // use closes all three streams even on an early return or a throw. An empty file fails
        // with EOFException when the ObjectInputStream reads its header.
        Files.newInputStream(path, StandardOpenOption.READ).use { fis ->
            BufferedInputStream(fis).use { bis ->
                ObjectInputStream(bis).use { ois ->
                    var obj: Any? = null

                    obj = ois.readObject()

                    // Only one object is read. A non-String object yields null, while an unknown
                    // class throws ClassNotFoundException.
                    if (obj is String) {
                        return obj
                    } else {
                        return null
                    }
                }
            }
        }
    }
}
