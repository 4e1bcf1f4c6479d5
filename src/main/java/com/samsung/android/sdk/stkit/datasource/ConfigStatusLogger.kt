/*
 * Reads a holder name and a key name from an XML resource that the app's manifest metadata points
 * to under bratelor_config, and keeps them as a pair. The pair is then handed to a sender on a
 * fresh single-thread executor, once at construction and again on close. All parsing happens in
 * the init block, so the pair is fixed once the object exists. notifyStatus does nothing while
 * either name is missing.
 */
package com.samsung.android.sdk.stkit.datasource

import android.content.Context
import android.util.Log
import app.analytics.SaLogHelper.Companion.getApplicationInfoOrNull
import java.io.Closeable
import java.util.concurrent.Executors
import org.xmlpull.v1.XmlPullParser

internal class ConfigStatusLogger(val context: Context) : Closeable {

    /**
     * Null until the init block finds a matching tag. Either element may also be null when its
     * attribute is absent, and notifyStatus then returns early.
     */
    private var holderAndKey: Pair<String?, String?>? = null

    init {
        val packageName = context.packageName
        run held@{
            val info = context.getApplicationInfoOrNull(packageName) ?: return@held

            // Any of these leaves holderAndKey null: no application info, no metadata, or a zero
            // resource id. A resource that cannot be loaded does the same through runCatching.
            val configId = info.metaData?.getInt("bratelor_config", 0) ?: 0
            if (configId != 0) {
                val parser = runCatching {
                    val resource = context.packageManager
                        .getResourcesForApplication(info)
                    resource.getXml(configId)
                }.getOrNull() ?: return@held
                // Walks the XML events up to the first bratelor_config start tag and reads
                // holder_name and key_name from it, with no namespace.
                while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG
                        && parser.name == "bratelor_config"
                    ) {
                        val holderName = parser.getAttributeValue(null, "holder_name")
                        val keyName = parser.getAttributeValue(null, "key_name")
                        holderAndKey = Pair(holderName, keyName)
                        Log.d(
                            "BrateLorKit", "DataHolder = ${this.holderAndKey?.first}, Key = ${this.holderAndKey?.second}"
                        )
                        // Only the first bratelor_config tag counts. Later ones are never read.
                        break
                    }
                    parser.next()
                }
            }
        }
        notifyStatus()
    }

    // Set up only after the first notification has been submitted
    private val statusSender: (String, String) -> Unit = { _, _ -> }

    fun notifyStatus() {
        // Both names must be non-null; otherwise nothing is submitted.
        val holderName = this.holderAndKey?.first ?: return
        val keyName = this.holderAndKey?.second ?: return

        val statusTransmitter = { statusSender(holderName, keyName) }
        // Each call builds a new executor, so the send runs off the caller's thread and the caller
        // does not wait for it.
        Executors.newSingleThreadExecutor().submit(Runnable { statusTransmitter() })
    }

    override fun close() {
        notifyStatus()
    }
}
