/*
 * Keeps a directory and a coroutine scope so the cache can be cleared off the calling thread by
 * deleting that directory recursively. The scope's dispatcher comes from the DispatcherManager,
 * which has to be a DispatcherManagerImpl for construction to succeed.
 */
package com.bratelor.smartclient.manager.download.avp

import avpclip.SuspendingAvpClipOperations
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.manager.download.cache.DownloadEncryptionInfoCache
import dispatcher.DispatcherManager
import dispatcher.DispatcherManagerImpl
import download.DownloadManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SuspendingAvpDownloadManagerImpl(
    suspendingAvpClipOperations: SuspendingAvpClipOperations,
    downloadManager: DownloadManager,
    @Suppress("UnusedPrivateProperty") downloadEncryptionInfoCache: DownloadEncryptionInfoCache,
    @JvmField val file: File,
    @JvmField val dispatcherManager: DispatcherManager
) : CacheClearable {

    /**
     * A SupervisorJob keeps a failed delete from cancelling the scope, so clearCache can be called
     * again.
     */
    @JvmField
    val coroutineScope = CoroutineScope(
        SupervisorJob() + (dispatcherManager as DispatcherManagerImpl).dispatcher
    )

    override fun clearCache() {
        // The caller returns at once, and the deletion finishes later on the dispatcher.
        coroutineScope.launch {
            file.deleteRecursively()
        }
    }
}
