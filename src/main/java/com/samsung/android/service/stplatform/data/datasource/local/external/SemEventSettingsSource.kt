/*
 * Gives subclasses a base that reads global settings and registers or unregisters content URIs
 * with a pending intent through the platform's event delegation service. The service is looked up
 * once, when the object is built, and shared by all calls.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.samsung.android.sepunion.SemEventDelegationManager

abstract class SemEventSettingsSource(
    protected val context: Context
) {
    private val semEventDelegationManager =
        context.getSystemService("semeventdelegator") as SemEventDelegationManager

    fun getGlobalInt(key: String): Int {
        // Any failure, such as a key that is not set, yields 0, so an unset setting cannot be told
        // apart from one stored as 0.
        return runCatching {
            Settings.Global.getInt(context.contentResolver, key)
        }.getOrDefault(0)
    }

    fun registerContentUri(uri: Uri, pendingIntent: PendingIntent) {
        semEventDelegationManager.registerContentUri(uri, pendingIntent)
    }

    fun unregisterContentUri(uri: Uri, pendingIntent: PendingIntent) {
        semEventDelegationManager.unregisterContentUri(uri, pendingIntent)
    }
}
