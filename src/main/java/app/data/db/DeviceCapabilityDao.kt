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

    suspend fun getDevicePolicies(): List<DevicePolicy> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM device_capabilities", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), QueryCallable(this, query, 1)) as List<DevicePolicy>
    }

    /** The names of the capabilities that any device type offers, each once. */
    suspend fun getAllDeviceCapabilities(): List<String> =
        getDevicePolicies().flatMap { it.capabilities }.map { it.id }.distinct()

    companion object {
        /** The type converter the database was built with, looked up once. */
        @JvmStatic
        fun converter(dao: DeviceCapabilityDao): CapabilityTypeConverter = synchronized(dao) {
            dao.converter ?: dao.database.getTypeConverter(CapabilityTypeConverter::class.java)!!.also { dao.converter = it }
        }
    }
}
