package app.data.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import app.network.PackagePolicyDao
import app.policy.AppPolicyDao
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicyDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDataAccess
import java.util.concurrent.Callable

/**
 * Inserts the list through the insert adapter of the given DAO in one transaction. kind is the
 * caller's tag for the table (0 device capabilities, 1 package policies, 7 locations, 9 rules,
 * 11 scenes); the DAO decides the statement.
 */
class RoomTaskCallable(private val dao: Any, val kind: Int, private val list: List<*>) : Callable<Unit> {
    override fun call() {
        val (database, adapter) = when (dao) {
            is DeviceCapabilityDao -> dao.database to dao.insertAdapter as EntityInsertionAdapter<Any>
            is PackagePolicyDao -> dao.database to dao.insertAdapter
            is AppPolicyDao -> dao.database to dao.insertAdapter
            is CapabilityPolicyDao -> dao.database to dao.insertAdapter
            is LocationDataAccess -> dao.database to dao.locationStatements
            is RuleDataAccess -> dao.database to dao.ruleStatements
            else -> (dao as SceneDataAccess).database to dao.sceneStatements
        }
        database.beginTransaction()
        try {
            adapter.insert(list.filterNotNull())
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
