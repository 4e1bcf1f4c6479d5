/*
 * Owns one directory and a coroutine scope, and empties the cache by deleting that directory
 * recursively on the scope. The scope runs on the dispatcher taken from the given
 * DispatcherManager, so construction needs a DispatcherManagerImpl.
 */
package com.bratelor.smartclient.manager.download.av

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.manager.download.cache.DownloadEncryptionInfoCache
import com.bratelor.smartclient.restclient.internal.avplatform.clip.SuspendingAvClipRepository
import dispatcher.DispatcherManager
import dispatcher.DispatcherManagerImpl
import download.DownloadManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SuspendingAvDownloadManagerImpl(
    suspendingAvClipOperations: SuspendingAvClipRepository,
    downloadManager: DownloadManager,
    @JvmField val file: File,
    @Suppress("UnusedPrivateProperty") downloadEncryptionInfoCache: DownloadEncryptionInfoCache,
    @JvmField val dispatcherManager: DispatcherManager
) : CacheClearable {

    /**
     * The SupervisorJob keeps one failed launch, such as a failed delete, from cancelling the
     * scope, so later clearCache calls still run.
     */
    @JvmField
    val coroutineScope = CoroutineScope(
        SupervisorJob() + (dispatcherManager as DispatcherManagerImpl).dispatcher
    )

    override fun clearCache() {
        // Returns before the files are gone, because the delete runs later in the launched
        // coroutine.
        coroutineScope.launch {
            file.deleteRecursively()
        }
    }
}
