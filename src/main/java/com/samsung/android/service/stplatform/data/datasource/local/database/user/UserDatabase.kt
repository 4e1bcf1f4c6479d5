/*
 * Abstract Room database that declares one accessor for each of five DAOs covering locations,
 * devices, scenes, rules and attributes. UserDatabase_Impl supplies the bodies and caches one
 * instance per DAO.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user

import androidx.room.RoomDatabase

import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.AttributeDataSource
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDataAccess
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDataAccess

/**
 * Callers get DAOs through these accessors rather than by constructing them, so all callers share
 * the implementation's cached instance.
 */
public abstract class UserDatabase : RoomDatabase() {
    public abstract fun locationDao(): LocationDataAccess

    public abstract fun deviceDao(): DeviceDao

    public abstract fun sceneDao(): SceneDataAccess

    public abstract fun ruleDao(): RuleDataAccess

    public abstract fun attributeDao(): AttributeDataSource
}
