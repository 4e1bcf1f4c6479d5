/*
 * Reads settings from two external content providers. getPlugInSettings calls queryPlugInSettings
 * for a per-device URI on the IO dispatcher with a 2-second timeout, then keeps only the three
 * notification keys and strips their prefix. getBooleanSetting reads one row through
 * querySettingCursor, where a value of 1 means true. isPrivacyPolicyAgreed combines that stored
 * flag with DeviceFeatures checks. A failed query yields a null cursor, which callers turn into an
 * empty map or false.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external

import android.content.Context
import android.net.Uri
import com.samsung.android.service.stplatform.util.DeviceFeatures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * provide BrateLor ([PackageName.ST_APP]) app data from external db
 */
class STAppDataSource(private val context: Context) {
    fun getPlugInSettings(deviceId: String): Map<String, String> {
        return queryPlugInSettings(deviceId)?.use {
            // An empty cursor returns early. Otherwise moveToFirst positions on row one, and the
            // do-while visits every row.
            if (it.count == 0) return emptyMap()
            it.moveToFirst()
            val map = mutableMapOf<String, String>()
            do {
                // Rows with other keys are skipped. For example, "notification_setting_title" is
                // stored under "title".
                it.getString(INDEX_KEY)?.takeIf { w -> notificationSettingKeys.contains(w) }?.let { w ->
                    val key = w.replace("notification_setting_", "")
                    val value = it.getString(INDEX_DATA)
                    map[key] = value
                }
            } while (it.moveToNext())
            // toMap returns a read-only copy of the collected entries.
            map.toMap()
        } ?: emptyMap()
    }

    fun getBooleanSetting(key: String, defaultValue: Boolean = false): Boolean = querySettingCursor(key)?.use {
        var isEnabled = defaultValue
        if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndexOrThrow("settings_value")
            isEnabled = it.getInt(columnIndex) == 1
        }
        return isEnabled
    } ?: false

    fun isPrivacyPolicyAgreed(): Boolean = runCatching {
        val isAgreed = getBooleanSetting("privacy_policy_agreed", false)
        // When the device does not require the policy, the stored flag decides alone. Otherwise
        // both the flag and the device-level agreement must be true.
        if (!DeviceFeatures.isPrivacyPolicyRequired()) isAgreed else isAgreed && DeviceFeatures.isPrivacyPolicyAgreedOn(context)
    }.getOrDefault(false)

    /**
     * runBlocking holds the calling thread until the query returns or the 2000 ms timeout expires.
     */
    fun queryPlugInSettings(deviceId: String) = runBlocking(Dispatchers.IO) {
        try {
            withTimeout(CONTENT_PROVIDER_QUERY_TIMEOUT_MS) {
                val queryUri = Uri.parse("$PLUG_IN_SETTINGS_CONTENT_URI/$deviceId")
                context.contentResolver.query(
                    queryUri,
                    arrayOf("KEY", "DATA"),
                    null,
                    null,
                    null
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable also covers the timeout's TimeoutCancellationException, so a slow
            // provider produces null.
            null
        }
    }

    fun querySettingCursor(settingKey: String) = runCatching {
        context.contentResolver.query(
            Uri.parse(SETTINGS_CONTENT_URI),
            null,
            "$KEY_SETTINGS_KEY=?",
            arrayOf(settingKey),
            null
        )
    }.getOrNull()

    companion object {
        private const val PLUG_IN_SETTINGS_CONTENT_URI =
            "content://com.samsung.android.oneconnect.PluginDataProvider/id"

        private const val SETTINGS_CONTENT_URI =
            "content://com.samsung.android.oneconnect.external/exsettings"

        private val notificationSettingKeys = listOf(
            "notification_setting_title",
            "notification_setting_description",
            "notification_setting_options"
        )

        private const val CONTENT_PROVIDER_QUERY_TIMEOUT_MS = 2000L

        private const val KEY_SETTINGS_KEY = "settings_key"

        private const val INDEX_KEY = 0

        private const val INDEX_DATA = 1
    }
}
