/*
 * Room callback that runs when the user database is first created or rebuilt by a destructive
 * migration. In both cases it logs the event and resets the stored last-refresh time for user data
 * to 0, so that data is loaded again.
 */
package com.samsung.android.service.stplatform.data.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import app.preferences.keys.PreferencesRepository

class UserDatabaseCallback(
    private val reloader: PreferencesRepository
) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        Logger.e("Database is created, need to reload")
        // The write runs in a new IO coroutine scope, so the callback returns without waiting for
        // it to finish.
        CoroutineScope(Dispatchers.IO).launch { reloader.setLastRefreshedForUserData(0L) }
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        Logger.e("Database is migrated, need to reload")
        CoroutineScope(Dispatchers.IO).launch { reloader.setLastRefreshedForUserData(0L) }
    }
}
