/*
 * Reads the app's manifest meta-data to find an XML resource that names a shared-preferences file
 * and a boolean key. It then reports that boolean as "isEnabled" in a bundle sent to the platform
 * provider. Building the logger loads the config and sends once, and close sends again. Each send
 * runs on a newly created single-thread executor, and nothing is sent while either name is null.
 */
package com.samsung.android.sdk.stkit.datasource

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.io.Closeable
import java.util.concurrent.Executors
import org.xmlpull.v1.XmlPullParser
import app.analytics.SaLogHelper.Companion.callStplatformProvider
import app.analytics.SaLogHelper.Companion.getApplicationInfoOrNull

class StatusLogger(private val context: Context) : Closeable {
    /**
     * Stays null until loadConfig finds the tag, and either half can be null when its attribute is
     * missing.
     */
    private var statusConfig: Pair<String?, String?>? = null

    val statusSender: (Bundle) -> Unit = { bundle ->
        context.callStplatformProvider(
            "save_st_kit_using_status",
            context.packageName,
            bundle
        )
    }

    /**
     * loadConfig must run first so that statusConfig is set; otherwise the first send is skipped.
     */
    init {
        loadConfig()
        notifyStatus()
    }

    override fun close() {
        notifyStatus()
    }

    fun readStatus(prefName: String, keyName: String) = createBundle().apply {
        // A missing key reads as false.
        putBoolean("isEnabled", context.getSharedPreferences(
            /* name = */ prefName,
            /* mode = */ Context.MODE_PRIVATE
        )?.getBoolean(keyName, false)
            ?: false
        )
    }

    fun createBundle() = Bundle(1)

    fun notifyStatus() {
        val prefName = statusConfig?.first
        val keyName = statusConfig?.second
        if (prefName != null && keyName != null) {
            val statusTransmitter = {
                statusSender(readStatus(prefName, keyName))
            }
            // The provider call runs off the caller's thread, so send order across calls is not
            // fixed.
            Executors.newSingleThreadExecutor().submit {
                statusTransmitter()
            }
        }
    }

    fun loadConfig() {
        val applicationInfo = context.getApplicationInfoOrNull(
            context.packageName
        ) ?: return
        val config = applicationInfo.metaData
            ?.getInt("bratelor_config", 0)
            ?: return
        // The value 0 is the default when the meta-data entry is absent.
        if (config == 0) return

        // A failed resource lookup turns into null and leaves statusConfig unset.
        runCatching {
            context.packageManager.getResourcesForApplication(applicationInfo)
                .getXml(config)
        }.getOrNull()?.let {
            var eventType = it.eventType
            // The first "bratelor_config" tag wins. A missing attribute is stored as null,
            // which disables notifyStatus.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && it.name == "bratelor_config") {
                    statusConfig = Pair(
                        it.getAttributeValue(null, "holder_name"),
                        it.getAttributeValue(null, "key_name")
                    )
                    Log.d("BrateLorKit", "DataHolder = " + statusConfig?.first + ", Key = " + statusConfig?.second)
                    return
                }
                eventType = it.next()
            }
        }
    }
}
