/*
 * Declares the on-device store of the user's data. Suspend calls clear, look up or replace whole
 * tables, and Flows expose each table as lists of its entity type. Callers write through the
 * replaceAll calls and read through the get flows.
 */
package app.preferences.keys

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import kotlinx.coroutines.flow.Flow

/** The user's locations, devices, scenes and rules as stored on the device (the user database). */
interface LocalUserDataRepository {
    suspend fun clearAllTables()

    /** Drops the configurations kept in memory, so they are read anew from the stored data. */
    suspend fun clearConfiguration()

    suspend fun getDeviceById(deviceId: String): DeviceEntity?

    suspend fun getDevicesByIds(deviceIds: List<String>): List<DeviceEntity>

    suspend fun replaceAllDeviceAttributes(attributeEntities: List<DeviceAttributeEntity>)

    suspend fun replaceAllDevices(deviceEntities: List<DeviceEntity>)

    /**
     * Locations, rules and scenes take ArrayList, while devices and attributes take List. A
     * read-only List must therefore be copied into an ArrayList before any of these three calls.
     */
    suspend fun replaceAllLocations(locationEntities: ArrayList<LocationEntity>)

    suspend fun replaceAllRules(ruleEntities: ArrayList<RuleEntity>)

    suspend fun replaceAllScenes(sceneEntities: ArrayList<SceneEntity>)

    fun getDeviceAttributes(): Flow<List<DeviceAttributeEntity>>

    fun getDevices(): Flow<List<DeviceEntity>>

    fun getLocations(): Flow<List<LocationEntity>>

    fun getRules(): Flow<List<RuleEntity>>

    fun getScenes(): Flow<List<SceneEntity>>
}
