package com.samsung.android.service.stplatform.data.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.preferences.keys.PreferencesRepository

class UserDatabaseCallback(
    private val reloader: PreferencesRepository
) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        yi.d_2.a.e("Database is created, need to reload")
        // Runs on a new IO scope that nothing cancels, so the reload may finish after onCreate
        // returns.
        CoroutineScope(Dispatchers.IO).launch { reloader.reloadAfterCreate() }
    }

    /**
     * Called when Room drops and recreates the tables, so the stored data is gone and must be
     * reloaded.
     */
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        yi.d_2.a.e("Database is migrated, need to reload")
        CoroutineScope(Dispatchers.IO).launch { reloader.reloadAfterMigration() }
    }
}
