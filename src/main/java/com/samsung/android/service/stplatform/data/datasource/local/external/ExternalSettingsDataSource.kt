/*
 * Reads settings that another app exposes through a content provider: notification plug-in
 * settings for one device as a key/value map, and whether the privacy policy has been agreed. Both
 * methods query the provider synchronously on the calling thread. When no usable row comes back,
 * they fall back to an empty map or to false.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ExternalSettingsDataSource(
    val context: Context
) {
    fun getPlugInSettings(deviceId: String): Map<String, String> {
        // Blocks the calling thread until the query on the IO dispatcher finishes. A null cursor
        // skips straight to the empty map at the end, but an exception thrown by query is not
        // caught here and leaves this method.
        runBlocking(Dispatchers.IO) {
            context.contentResolver.query(
                Uri.parse("content://com.samsung.android.oneconnect.external/plugin_settings"),
                null,
                "device_id=?",
                arrayOf(deviceId),
                null
            )
        }?.use { cursor ->
            if (cursor.count == 0) {
                return emptyMap()
            }
            cursor.moveToFirst()
            // Walks every row and keeps only the keys listed in notificationSettingKeys, with
            // their prefix removed. For example, a row with key "notification_setting_title" and
            // value "On" becomes "title" to "On". When a key appears on more than one row, the
            // last row's value wins.
            return buildMap {
                do {
                    cursor.getString(COLUMN_INDEX_KEY)
                        .takeIf { it in notificationSettingKeys }
                        ?.replace("notification_setting_", "")
                        ?.let {
                            put(it, cursor.getString(COLUMN_INDEX_VALUE))
                        }
                } while (cursor.moveToNext())
            }
        }
        return emptyMap()
    }

    fun isPrivacyPolicyAgreed(): Boolean {
        // Unlike getPlugInSettings, a query that throws is caught here and counts as not agreed.
        runCatching {
            context.contentResolver.query(
                Uri.parse("content://com.samsung.android.oneconnect.external/exsettings"),
                null,
                "settings_key=?",
                arrayOf("privacy_policy_agreed"),
                null
            )
        }.getOrNull()
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow("settings_value")
                    // Only the first row is read, and any value other than 1 gives false. A
                    // missing settings_value column throws out of this method, because that call
                    // sits outside runCatching.
                    return cursor.getInt(index) == 1
                }
            }
        return false
    }

    companion object {
        /**
         * These are fixed positions, not looked up by name, so the provider's rows must hold the
         * key at column 1 and the value at column 2.
         */
        private const val COLUMN_INDEX_KEY = 1
        private const val COLUMN_INDEX_VALUE = 2

        private val notificationSettingKeys =
            listOf(
                "notification_setting_title",
                "notification_setting_description",
                "notification_setting_options",
            )
    }
}
