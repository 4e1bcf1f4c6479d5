package com.samsung.android.service.stplatform.data.datasource.local.database.policy

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.policy.AppPolicyDao
import app.policy.AppPolicyEntity
import app.policy.PolicyQueryCallable
import app.data.db.CountQuery
import app.data.db.DeviceCapabilityDao
import app.data.db.DevicePolicy
import app.data.db.QueryCallable
import app.data.db.RoomTaskCallable
import app.logging.RegistryHolder
import app.network.PackagePolicyDao
import app.network.PackagePolicyEntity
import app.util6.DefaultPolicies
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicyDao
import kotlinx.coroutines.sync.Mutex

/**
 * Room database for the four policy tables. Each insert helper fills its table only while that
 * table is empty.
 */
abstract class PolicyDatabase : RoomDatabase() {
    /**
     * One policy write at a time: the start's default insert checks each table apart, and must not
     * fall between an update's clear and its inserts (the update's table would stay the default).
     */
    val writeLock = Mutex()

    abstract fun mandatoryCapabilityDao(): CapabilityPolicyDao

    abstract fun packagePolicyDao(): PackagePolicyDao

    abstract fun appPolicyDao(): AppPolicyDao

    abstract fun deviceCapabilityDao(): DeviceCapabilityDao

    /**
     * Only executes when no app policy exists.
     *
     * @param policies Initial app policy list.
     */
    suspend fun insertAppPolicy(policies: List<AppPolicyEntity>) {
        val countDao = appPolicyDao()
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM app_policies", 0)
        val count = CoroutinesRoom.execute(countDao.database, false, CancellationSignal(), PolicyQueryCallable(countDao, countQuery, 0))
        // A table that already has any row is left untouched, so repeated calls never duplicate
        // rows. An empty list still goes on to the insert.
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = appPolicyDao()
        CoroutinesRoom.execute(insertDao.database, true, RoomTaskCallable(insertDao, 9, policies))
    }

    /**
     * Inserts the default policies into every table. A failure is logged and then rethrown.
     */
    suspend fun insertDefaultPolicy() {
        // A failure part way leaves the earlier tables filled and the later ones empty. Calling
        // this again fills only the empty tables.
        runCatching {
            insertPackagePolicy(DefaultPolicies.buildPackagePolicies())
            insertDeviceCapabilityPolicy(DefaultPolicies.buildCapabilityGroups())
            insertMandatoryCapabilityPolicy(DefaultPolicies.buildMandatoryCapabilities())
            insertAppPolicy(DefaultPolicies.buildAppPolicies())
        }.onFailure {
            RegistryHolder.logger.log("insertDefaultPolicy is failed : $it")
        }.getOrThrow()
    }

    /**
     * Only add device capability policy when it does not exist.
     *
     * @param list Initial capability list.
     */
    suspend fun insertDeviceCapabilityPolicy(list: List<DevicePolicy>) {
        val countDao = deviceCapabilityDao()
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM device_capabilities", 0)
        val count = CoroutinesRoom.execute(countDao.database, false, CancellationSignal(), QueryCallable(countDao, countQuery, 0))
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = deviceCapabilityDao()
        CoroutinesRoom.execute(insertDao.database, true, RoomTaskCallable(insertDao, 0, list))
    }

    /**
     * Only add mandatory capability policy when it does not exist.
     */
    suspend fun insertMandatoryCapabilityPolicy(list: List<CapabilityPolicy>) {
        val countDao = mandatoryCapabilityDao()
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM mandatory_capabilities", 0)
        val count = CoroutinesRoom.execute(countDao.database, false, CancellationSignal(), CountQuery(countDao.database, countQuery))
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = mandatoryCapabilityDao()
        CoroutinesRoom.execute(insertDao.database, true, RoomTaskCallable(insertDao, 10, list))
    }

    /**
     * Only add package policy when it does not exist.
     */
    suspend fun insertPackagePolicy(list: List<PackagePolicyEntity>) {
        val countDao = packagePolicyDao()
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM package_policies", 0)
        val count = CoroutinesRoom.execute(countDao.database, false, CancellationSignal(), CountQuery(countDao.database, countQuery))
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = packagePolicyDao()
        CoroutinesRoom.execute(insertDao.database, true, RoomTaskCallable(insertDao, 1, list))
    }

    /**
     * Applies updated policy configurations after clearing all tables. On failure the tables are
     * cleared again, the default policies are inserted and the failure is rethrown.
     */
    suspend fun insertUpdatedPolicy(stkPolicy: StkPolicy) {
        runCatching {
            // Each insert below returns early on a non-empty table, so without this clear an
            // update would leave the old rows in place.
            clearAllTables()
            insertPackagePolicy(stkPolicy.packagePolicy)
            insertDeviceCapabilityPolicy(stkPolicy.devicePolicy)
            insertMandatoryCapabilityPolicy(stkPolicy.capabilityPolicy)
            insertAppPolicy(stkPolicy.appPolicy)
        }.onFailure {
            RegistryHolder.logger.log("insertUpdatedPolicy is failed : $it")
            // The updated inserts may have filled some tables before failing, and every insert
            // helper skips a table that already has rows, so the tables are cleared first or the
            // defaults would not land. An exception thrown here replaces the original one.
            clearAllTables()
            insertDefaultPolicy()
        }.getOrThrow()
    }
}
