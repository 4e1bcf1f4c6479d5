package com.samsung.android.service.stplatform.data.datasource.local.database.policy

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.c_2
import androidx.room.v_2
import app.policy.AppPolicyEntity
import app.policy.PolicyQueryCallable
import app.policy.PoolingResourceHolder
import capabilitypolicy.CapabilityPolicy
import capabilitypolicy.CapabilityPolicyDao
import capabilitypolicy.MandatoryCapabilityCountQuery
import com.bratelor.smartclient.manager.status.cache.InsertListCallable
import app.data.db.DeviceCapabilityDao
import app.data.db.DevicePolicy
import devicepolicy.QueryCallable
import app.data.db.RoomTaskCallable
import app.logging.RegistryHolder
import app.network.CallbackAdapter
import packagepolicy.PackagePolicyCountQuery
import app.network.PackagePolicyEntity
import app.util6.MiscUtils

/**
 * Room database for the four policy tables. Each insert helper fills its table only while that
 * table is empty.
 */
abstract class PolicyDatabase : RoomDatabase() {
    abstract fun mandatoryCapabilityDao(): CapabilityPolicyDao

    abstract fun packagePolicyDao(): CallbackAdapter

    abstract fun appPolicyDao(): PoolingResourceHolder

    abstract fun deviceCapabilityDao(): DeviceCapabilityDao

    /**
     * Only executes when no app policy exists.
     *
     * @param policies Initial app policy list.
     */
    suspend fun insertAppPolicy(policies: List<AppPolicyEntity>) {
        val countDao = appPolicyDao()
        val countQuery = v_2.g(0, "SELECT COUNT(*) FROM app_policies")
        val count = c_2.c(countDao.database as RoomDatabase, CancellationSignal(), PolicyQueryCallable(countDao, countQuery, 0))
        // A table that already has any row is left untouched, so repeated calls never duplicate
        // rows. An empty list still goes on to the insert.
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = appPolicyDao()
        c_2.d(insertDao.database as RoomDatabase, InsertListCallable(insertDao, 9, policies))
    }

    /**
     * Inserts the default policies into every table. A failure is logged and then rethrown.
     */
    suspend fun insertDefaultPolicy() {
        // A failure part way leaves the earlier tables filled and the later ones empty. Calling
        // this again fills only the empty tables.
        runCatching {
            insertPackagePolicy(MiscUtils.buildPackagePolicies())
            insertDeviceCapabilityPolicy(MiscUtils.buildCapabilityGroups())
            insertMandatoryCapabilityPolicy(MiscUtils.buildMandatoryCapabilities())
            insertAppPolicy(MiscUtils.buildPackageConfigs())
        }.onFailure {
            RegistryHolder.lock.log("insertDefaultPolicy is failed : $it")
        }.getOrThrow()
    }

    /**
     * Only add device capability policy when it does not exist.
     *
     * @param list Initial capability list.
     */
    suspend fun insertDeviceCapabilityPolicy(list: List<DevicePolicy>) {
        val countDao = deviceCapabilityDao()
        val countQuery = v_2.g(0, "SELECT COUNT(*) FROM device_capabilities")
        val count = c_2.c(countDao.database as RoomDatabase, CancellationSignal(), QueryCallable(countDao, countQuery, 0))
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = deviceCapabilityDao()
        c_2.d(insertDao.database as RoomDatabase, RoomTaskCallable(insertDao, 0, list))
    }

    /**
     * Only add mandatory capability policy when it does not exist.
     */
    suspend fun insertMandatoryCapabilityPolicy(list: List<CapabilityPolicy>) {
        val countDao = mandatoryCapabilityDao()
        val countQuery = v_2.g(0, "SELECT COUNT(*) FROM mandatory_capabilities")
        val count = c_2.c(countDao.database as RoomDatabase, CancellationSignal(), MandatoryCapabilityCountQuery(countDao, countQuery, 0))
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = mandatoryCapabilityDao()
        c_2.d(insertDao.database as RoomDatabase, InsertListCallable(insertDao, 10, list))
    }

    /**
     * Only add package policy when it does not exist.
     */
    suspend fun insertPackagePolicy(list: List<PackagePolicyEntity>) {
        val countDao = packagePolicyDao()
        val countQuery = v_2.g(0, "SELECT COUNT(*) FROM package_policies")
        val count = c_2.c(countDao.database as RoomDatabase, CancellationSignal(), PackagePolicyCountQuery(countDao, countQuery, 0))
        if ((count as Number).toInt() > 0) {
            return
        }
        val insertDao = packagePolicyDao()
        c_2.d(insertDao.database as RoomDatabase, RoomTaskCallable(insertDao, 1, list))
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
            RegistryHolder.lock.log("insertUpdatedPolicy is failed : $it")
            // The updated inserts may have filled some tables before failing, and every insert
            // helper skips a table that already has rows, so the tables are cleared first or the
            // defaults would not land. An exception thrown here replaces the original one.
            clearAllTables()
            insertDefaultPolicy()
        }.getOrThrow()
    }
}
