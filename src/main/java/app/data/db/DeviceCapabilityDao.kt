package app.data.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter

/** The device_capabilities table of the policy database. */
class DeviceCapabilityDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = InsertAdapter(this, database, 0)

    private var converter: CapabilityTypeConverter? = null

    init {
        EntityUpdateAdapter(this, database, 0)
    }

    /** The device types that have capabilities listed. */
    suspend fun getAllDeviceCapabilities(): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM device_capabilities", 0)
        @Suppress("UNCHECKED_CAST")
        val policies = CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), QueryCallable(this, query, 1)) as List<DevicePolicy>
        return policies.mapNotNull { it.deviceType }
    }

    companion object {
        /** The type converter the database was built with, looked up once. */
        @JvmStatic
        fun converter(dao: DeviceCapabilityDao): CapabilityTypeConverter = synchronized(dao) {
            dao.converter ?: dao.database.getTypeConverter(CapabilityTypeConverter::class.java)!!.also { dao.converter = it }
        }
    }
}
