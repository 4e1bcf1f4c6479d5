package app.data.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import java.util.concurrent.Callable

/**
 * Runs one prepared query on dao's database. The result is mapped by kind: 0 gives an Int or null,
 * and any other value gives a list of DevicePolicy.
 */
class QueryCallable(val dao: DeviceCapabilityDao, query: RoomSQLiteQuery, kind: Int) : Callable<Any?> {

    val query = query

    // 0 reads a single integer, anything else reads the device capability rows
    val kind = kind

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val database = dao.database as RoomDatabase
                val cursor = database.query(query, null)
                try {
                    // An empty result and a NULL first column both give null, never 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
                } finally {
                    // The cursor is closed and query.release() runs on both the normal and the exception
                    // path.
                    cursor.close()
                    query.release()
                }
            }
            else -> {
                val database = dao.database as RoomDatabase
                val cursor = database.query(query, null)
                try {
                    val typeIndex = cursor.getColumnIndexOrThrow("device_type")
                    val capabilityIndex = cursor.getColumnIndexOrThrow("supported_capability")
                    // Capacity is taken from cursor.count, so the list never has to grow.
                    val list = ArrayList<DevicePolicy>(cursor.count)
                    while (cursor.moveToNext()) {
                        val deviceType: String? = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                        var capabilityJson: String? = null
                        if (!cursor.isNull(capabilityIndex)) {
                            capabilityJson = cursor.getString(capabilityIndex)
                        }
                        val converter = DeviceCapabilityDao.converter(dao)
                        val type = object : TypeToken<List<CapabilityType>>() {}.type
                        // A NULL capability column, or the text "null" that a policy row without
                        // capabilities is stored as, makes Gson return null: that row has none.
                        val capabilities: List<CapabilityType> = converter.gson.fromJson(capabilityJson, type) ?: emptyList()
                        list.add(DevicePolicy(deviceType, capabilities))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        }
    }
}
