/*
 * Builds the three Room databases the data layer uses: catalog, policy and user. Each one drops
 * and recreates its tables when the stored schema has no migration path. The policy and user
 * databases get their Gson-backed converters from the caller's Gson. When the user database is
 * newly created or wiped, it also sets a reload flag in preferences so its contents get fetched
 * again.
 */
package com.samsung.android.service.stplatform.data.di

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomDatabase
import com.google.gson.Gson
import app.logging.Logger
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.app.SupportedDeviceConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationEntityConverters
import repository.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DatabaseModule {
    /**
     * Returns a new Gson on every call, so callers that want one shared instance must keep the
     * result and pass it on.
     */
    fun provideGson(): Gson = Gson()

    /**
     * Has no type converters, and the destructive fallback drops all stored catalog rows on a
     * schema change with no migration.
     */
    fun provideCatalogDatabase(context: Context): CatalogDatabase =
        Room.databaseBuilder(
            context,
            CatalogDatabase::class.java,
            "catalog.db",
        ).fallbackToDestructiveMigration().build()

    /**
     * All three converters are built from the same Gson, so the JSON they write and read for
     * stored fields is encoded the same way.
     */
    fun providePolicyDatabase(
        context: Context,
        gson: Gson,
    ): PolicyDatabase =
        Room.databaseBuilder(
            context,
            PolicyDatabase::class.java,
            "policy.db",
        ).addTypeConverter(CapabilityTypeConverter(gson))
            .addTypeConverter(SupportedDeviceConverter(gson))
            .addTypeConverter(MandatoryCapabilityConverter(gson))
            .fallbackToDestructiveMigration().build()

    /**
     * Same build as the policy database, plus a callback that ties a fresh or emptied database to
     * a reload request in preferencesRepository.
     */
    fun provideUserDatabase(
        context: Context,
        gson: Gson,
        preferencesRepository: PreferencesRepository,
    ): UserDatabase =
        Room.databaseBuilder(
            context,
            UserDatabase::class.java,
            "user.db",
        ).addTypeConverter(DeviceAttributeConverters(gson))
            .addTypeConverter(DeviceEntityConverters(gson))
            .addTypeConverter(LocationEntityConverters(gson))
            .addCallback(
                // A freshly created or wiped user database has to be reloaded
                object : RoomDatabase.Callback() {
                    // Runs when Room first creates the database file, which is when no user rows
                    // exist yet.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        Logger.info("Database is created, need to reload")
                        // The coroutine runs on a new scope that nothing holds on to, so the
                        // callback returns at once and the database build is not blocked by the
                        // preferences write.
                        CoroutineScope(Dispatchers.IO).launch {
                            preferencesRepository.markForReload(PreferencesRepository.PolicyKeys.reloadKey())
                        }
                    }
                    // Called after the destructive fallback has dropped every table, so all
                    // earlier user rows are gone and the same reload key is marked.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        Logger.info("Database is migrated, need to reload")
                        CoroutineScope(Dispatchers.IO).launch {
                            preferencesRepository.markForReload(PreferencesRepository.PolicyKeys.reloadKey())
                        }
                    }
                },
            ).fallbackToDestructiveMigration().build()
}
