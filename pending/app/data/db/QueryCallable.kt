package app.data.db

import androidx.room.r_2
import androidx.room.v_2
import com.samsung.android.service.stplatform.data.datasource.local.database.common.`CapabilityTypeConverter$fromString$1`
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import dbutil.Queries
import java.util.concurrent.Callable

/**
 * Runs one prepared query on dao's database. The result is mapped by kind: 0 gives an Int or null,
 * and any other value gives a list of AllowedSignatures.
 */
class QueryCallable(val dao: DeviceCapabilityDao, query: v_2, kind: Int) : Callable<Any?> {

    val query = query

    // 0 reads a single integer, anything else reads the device capability rows
    val kind = kind

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val database = dao.database as r_2
                val cursor = Queries.query(database, query)
                try {
                    // An empty result and a NULL first column both give null, never 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
                } finally {
                    // The cursor is closed and query.l() runs on both the normal and the exception
                    // path.
                    cursor.close()
                    query.l()
                }
            }
            else -> {
                val database = dao.database as r_2
                val cursor = Queries.query(database, query)
                try {
                    val typeIndex = b_2.o(cursor, "device_type")
                    val capabilityIndex = b_2.o(cursor, "supported_capability")
                    // Capacity is taken from cursor.count, so the list never has to grow.
                    val list = ArrayList<AllowedSignatures>(cursor.count)
                    while (cursor.moveToNext()) {
                        val deviceType: String? = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                        var capabilityJson: String? = null
                        if (!cursor.isNull(capabilityIndex)) {
                            capabilityJson = cursor.getString(capabilityIndex)
                        }
                        val converter = DeviceCapabilityDao.converter(dao)
                        val type = `CapabilityTypeConverter$fromString$1`().type
                        // A NULL capability column leaves capabilityJson null. Gson returns null
                        // for null input, so capabilities can be null.
                        val capabilities: List<*> = converter.gson.fromJson(capabilityJson, type)
                        list.add(AllowedSignatures(deviceType, capabilities))
                    }
                    list
                } finally {
                    cursor.close()
                    query.l()
                }
            }
        }
    }
}
