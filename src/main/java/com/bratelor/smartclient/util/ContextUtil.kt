/*
 * Context extension properties for device identity, system services, locale, plain, encrypted and
 * per-process shared preferences, and the process name. androidId falls back to a random UUID
 * stored in preferences. processName caches its lookup in a process-wide holder under a lock.
 * simpleProcessName and processPreferences both build on that name.
 */
package com.bratelor.smartclient.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.LocaleList
import android.provider.Settings
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.util.Locale
import java.util.UUID

/**
 * The device's Android ID, or a generated ID kept in [preferences] when the system provides none.
 */
val Context.androidId: String
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: run {
        val sharedPreferences = preferences
        // A UUID is generated on every call but written only when none is stored yet, so later
        // calls keep returning the first stored value.
        val generatedId = UUID.randomUUID().toString()
        sharedPreferences.getString("fallback_android_id", null)
            ?: generatedId.also { sharedPreferences.edit().putString("fallback_android_id", it).apply() }
    }

val Context.connectivityManager: ConnectivityManager
    get() = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Takes the first entry of the default locale list, which is the top user preference.
 */
val Context.currentLocale: Locale
    get() = LocaleList.getDefault().get(0)

val Context.preferences: SharedPreferences
    get() = getSharedPreferences("com.bratelor.smartclient.util.ContextUtil", Context.MODE_PRIVATE)

/**
 * Builds a new EncryptedSharedPreferences instance on each access and creates the AES256-GCM
 * master key in the keystore if it does not exist yet.
 */
val Context.encryptedPreferences: SharedPreferences
    get() = EncryptedSharedPreferences.create(
        ENCRYPTED_PREFERENCE_NAME,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        this,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

// allows separate preferences for each process
val Application.processPreferences: SharedPreferences
    get() = getSharedPreferences("com.bratelor.smartclient.util.ContextUtil-$simpleProcessName", Context.MODE_PRIVATE)

/**
 * Get a process name using the most appropriate method.
 */
val Context.processName: String
    get() {
        val processName: String

        // The lock stops concurrent first calls from each doing the lookup. After the first
        // success, every call returns the cached name.
        synchronized(SharedValueHolder) {
            processName = SharedValueHolder.providedProcessName ?: run {
                // Attempt to get the process name.
                val result = Application.getProcessName() ?: run {
                    // This runs when Application.getProcessName returns null: it finds the running
                    // process entry matching this pid. first throws NoSuchElementException if no
                    // entry matches or the list is null.
                    val activityManager = (applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    val pid = android.os.Process.myPid()
                    (activityManager.runningAppProcesses ?: listOf())
                        .first { it.pid == pid }
                        .processName
                }

                SharedValueHolder.providedProcessName = result
                result
            }
        }

        return processName
    }

/**
 * Example: "app:sync" becomes "appMainsync".
 */
val Context.simpleProcessName: String
    get() = processName.replace(":", "Main")

private const val ENCRYPTED_PREFERENCE_NAME = "com.bratelor.smartclient.util.ContextUtil.ENCRYPTED_PREFERENCE_NAME"
/**
 * Holds the cached process name for the life of the process. It is read and written only inside
 * processName's synchronized block on this object.
 */
private object SharedValueHolder {
    var providedProcessName: String? = null
}
