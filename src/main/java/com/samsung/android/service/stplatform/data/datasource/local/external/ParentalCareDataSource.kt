/*
 * Reports whether the ST_APP package is blocked by a parental-care content provider, either as a
 * one-off query or as a flow of changes. The flow emits the current state once, and only when the
 * parental-care package is installed does it register an observer on the app's provider URI that
 * queries again after each change and emits the result. The observer is unregistered when the
 * collector cancels. A row whose hasPermission is 0 means blocked, while an empty result or any
 * failure reads as not blocked.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * provide information about [PackageName.ST_APP] app blocked state
 */
class ParentalCareDataSource(private val context: Context) {
    private val contentResolver: ContentResolver = context.contentResolver

    /**
     * [Flow] of [Boolean] when [PackageName.ST_APP] blocked state is changed
     */
    fun getSTAppBlockedState(): Flow<Boolean> = callbackFlow {
        val packageName = "com.samsung.android.app.parentalcare"
        val uri = Uri.parse("$CONTENT_PROVIDER_URI/${PackageName.ST_APP.fullName}")
        val isInstalled = PackageInfoUtil.isPackageInstalled(context, packageName)
        // The && short-circuits, so the provider is never queried when its package is missing.
        val isBlockedState = isInstalled && isParentalCareBlocked()
        trySend(isBlockedState)

        if (isInstalled) {
            val contentObserver = ContentChangeObserver(this)
            contentResolver.registerContentObserver(uri, true, contentObserver)
            // awaitClose keeps the callbackFlow open until the collector cancels, then removes the
            // observer so it does not leak.
            awaitClose { contentResolver.unregisterContentObserver(contentObserver) }
        } else {
            // callbackFlow throws if its block finishes without awaitClose, so this keeps the flow
            // open after its single emission.
            awaitClose {}
        }
    }

    fun isParentalCareBlocked(): Boolean = runCatching {
        val uri = Uri.parse("$CONTENT_PROVIDER_URI/${PackageName.ST_APP.fullName}")
        contentResolver.query(uri, null, null, null, null)?.use {
            // An empty cursor means the app has no entry, which counts as not blocked.
            if (it.count == 0) return@runCatching false
            it.moveToFirst()
            val hasPermission = it.getInt(it.getColumnIndexOrThrow("hasPermission"))
            return hasPermission == 0
        }
        false
    }.getOrDefault(false)

    inner class ContentChangeObserver(
        private val producerScope: ProducerScope<Boolean>
    ) : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Changes flagged as selfChange are skipped, and a trySend that fails is ignored.
            if (!selfChange) producerScope.trySend(isParentalCareBlocked())
        }
    }

    companion object {
        const val CONTENT_PROVIDER_URI = "content://com.samsung.android.app.parentalcare.provider/careapps"
    }
}
