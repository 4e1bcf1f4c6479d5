/*
 * Each call opens a cursor on the DAO's database, maps it and closes the cursor in a finally
 * block, so it is closed even when mapping throws. Rows become AppPolicyEntity values whose
 * supported device column, stored as JSON text, is parsed with the DAO's Gson. Kinds 0 and 1 also
 * release the statement after one call, so such an instance serves a single call; other kinds keep
 * the statement for repeated calls, and finalize releases it only for kind 2.
 */
package app.policy

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.google.gson.reflect.TypeToken
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice
import java.util.concurrent.Callable

/**
 * Runs an app policy query: 0 reads a single count, 1 reads one policy, any other value reads all policies.
 */
class PolicyQueryCallable(
    @JvmField val pooling: AppPolicyDao,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val queryType: Int
) : Callable<Any?> {
    override fun call(): Any? {
        when (this.queryType) {
            0 -> {
                val readOnlyTransaction = this.pooling.database
                val sampleDao = readOnlyTransaction.query(this.statement, null)
                try {
                    // No row, or a NULL first column, gives null rather than 0.
                    return if (sampleDao.moveToFirst() && !sampleDao.isNull(0)) {
                        sampleDao.getInt(0)
                    } else null
                } finally {
                    sampleDao.close()
                    // Releasing here hands the statement back to Room after this one use.
                    this.statement.release()
                }
            }
            1 -> {
                val readOnlyTransaction = this.pooling.database
                val sampleDao = readOnlyTransaction.query(this.statement, null)
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query's result
                    // lacks any of these five columns, before any row is read.
                    val packageDaoColumn = sampleDao.getColumnIndexOrThrow("package_name")
                    val nameColumn = sampleDao.getColumnIndexOrThrow("app_name")
                    val apiColumn = sampleDao.getColumnIndexOrThrow("api_level")
                    val enabledSceneColumn =
                        sampleDao.getColumnIndexOrThrow("is_enabled_scene")
                    val supportedDevicesColumn =
                        sampleDao.getColumnIndexOrThrow("supported_device_list")
                    var sampleData: AppPolicyEntity? = null
                    // Only the first row is mapped; with no rows the result stays null.
                    if (sampleDao.moveToFirst()) {
                        // A NULL package_name, app_name or supported_device_list fails the !! with
                        // NullPointerException; is_enabled_scene is an integer where any nonzero
                        // value, such as 1, means true and 0 means false. The anonymous TypeToken
                        // keeps the List<SupportedDevice> element type that erasure would
                        // otherwise drop, so Gson builds SupportedDevice objects rather than maps.
                        sampleData = AppPolicyEntity(
                            packageName = (if (sampleDao.isNull(packageDaoColumn)) null else sampleDao.getString(
                                packageDaoColumn
                            ))!!,
                            appName = (if (sampleDao.isNull(nameColumn)) null else sampleDao.getString(
                                nameColumn
                            ))!!,
                            apiLevel = sampleDao.getInt(apiColumn),
                            isEnabledScene = sampleDao.getInt(enabledSceneColumn) != 0,
                            supportedDevices = AppPolicyDao.getGsonHolder(this@PolicyQueryCallable.pooling).gson.fromJson(
                                (if (sampleDao.isNull(supportedDevicesColumn)) null else sampleDao.getString(
                                    supportedDevicesColumn
                                ))!!, object : TypeToken<List<SupportedDevice>>() {}.type
                            )
                        )
                    }
                    return sampleData
                } finally {
                    sampleDao.close()
                    this.statement.release()
                }
            }
            else -> {
                val readOnlyTransaction = this.pooling.database
                val sampleDao = readOnlyTransaction.query(this.statement, null)
                try {
                    val packageDaoColumn = sampleDao.getColumnIndexOrThrow("package_name")
                    val nameColumn = sampleDao.getColumnIndexOrThrow("app_name")
                    val apiColumn = sampleDao.getColumnIndexOrThrow("api_level")
                    val enabledSceneColumn =
                        sampleDao.getColumnIndexOrThrow("is_enabled_scene")
                    val supportedDevicesColumn =
                        sampleDao.getColumnIndexOrThrow("supported_device_list")
                    // Pre-sized to the row count; moveToNext from the cursor's start visits every
                    // row, and no rows gives an empty list, not null.
                    val _result = ArrayList<AppPolicyEntity>(sampleDao.count)
                    while (sampleDao.moveToNext()) {
                        // Same per-row mapping and NULL rules as kind 1.
                        val sampleData = AppPolicyEntity(
                            packageName = (if (sampleDao.isNull(packageDaoColumn)) null else sampleDao.getString(
                                packageDaoColumn
                            ))!!, appName = (if (sampleDao.isNull(nameColumn)) null else sampleDao.getString(
                                nameColumn
                            ))!!, apiLevel = sampleDao.getInt(apiColumn), isEnabledScene = sampleDao.getInt(enabledSceneColumn) != 0, supportedDevices = AppPolicyDao.getGsonHolder(this@PolicyQueryCallable.pooling).gson.fromJson(
                                (if (sampleDao.isNull(supportedDevicesColumn)) null else sampleDao.getString(
                                    supportedDevicesColumn
                                ))!!, object : TypeToken<List<SupportedDevice>>() {}.type
                            )
                        )
                        _result.add(sampleData)
                    }
                    return _result
                } finally {
                    // The statement is not released here, so the query can run again; for kind 2,
                    // finalize releases it.
                    sampleDao.close()
                }
            }
        }
    }

    /**
     * Runs when the JVM finalizes the object; only kind 2, whose statement call never releases,
     * frees it here, while kinds 0 and 1 already released theirs in call.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (queryType) {
            2 -> {
                this.statement.release()
                return
            }
            // Object.finalize() has nothing to release for the other query kinds
            else -> return
        }
    }
}
