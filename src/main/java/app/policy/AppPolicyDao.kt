package app.policy

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.data.db.EntityUpdateAdapter
import app.data.db.InsertAdapter
import kotlinx.coroutines.flow.Flow

/** The app_policies table of the policy database (the database part of PoolingResourceHolder). */
class AppPolicyDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = InsertAdapter(this, database, 4)

    /**
     * cachedObserver stays null here; getGsonHolder fills it on first use.
     */
    @JvmField
    var cachedObserver: Any? = null

    init {
        EntityUpdateAdapter(this, database, 4)
    }

    fun getAllAppPolicies(): Flow<List<AppPolicyEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_policies", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("app_policies"), PolicyQueryCallable(this, query, 2)) as Flow<List<AppPolicyEntity>>
    }

    suspend fun getAppPolicyByPackageName(packageName: String): AppPolicyEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_policies WHERE package_name = ?", 1)
        query.bindString(1, packageName)
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), PolicyQueryCallable(this, query, 1)) as AppPolicyEntity?
    }

    companion object {
        @JvmStatic
        fun getGsonHolder(holder: AppPolicyDao): GsonHolder {
            // Locked so the type converter is looked up only once when threads race. This relies
            // on the RoomDatabase constructor leaving cachedObserver null.
            synchronized(holder) {
                if (holder.cachedObserver as GsonHolder? == null) {
                    holder.cachedObserver = holder.database.getTypeConverter(GsonHolder::class.java)
                }
                return holder.cachedObserver as GsonHolder
            }
        }
    }
}
