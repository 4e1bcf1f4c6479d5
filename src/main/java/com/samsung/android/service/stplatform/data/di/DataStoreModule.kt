/*
 * Creates two DataStore instances. One is a Preferences store that takes over the old
 * "values_store" SharedPreferences the first time it is read. The other is a proto store holding
 * AuthData. Its serializer turns protobuf parse failures into CorruptionException.
 */
package com.samsung.android.service.stplatform.data.di

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import java.io.InputStream
import java.io.OutputStream

object DataStoreModule {

    /**
     * DataStore allows only one active instance per file in a process, so each provider should be
     * called once and its result kept.
     */
    fun providePreferencesDataStore(appContext: Context): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(appContext, "values_store")),
            produceFile = { appContext.preferencesDataStoreFile("user_preferences") },
        )
    }

    fun provideAuthProtoDataStore(
        appContext: Context,
    ): DataStore<AuthData> {
        return DataStoreFactory.create(
            serializer = AuthDataSerializer,
            produceFile = { appContext.dataStoreFile("auth_data.pb") },
        )
    }

    object AuthDataSerializer : Serializer<AuthData> {
        /**
         * Returned to readers while auth_data.pb does not exist yet.
         */
        override val defaultValue: AuthData = AuthData.getDefaultInstance()

        override suspend fun readFrom(input: InputStream): AuthData {
            try {
                return AuthData.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // No corruption handler is configured, so this exception reaches whoever reads the
                // store instead of the file being reset.
                throw CorruptionException("Cannot read proto.", exception)
            }
        }

        override suspend fun writeTo(t: AuthData, output: OutputStream) =
            t.writeTo(output)
    }
}
