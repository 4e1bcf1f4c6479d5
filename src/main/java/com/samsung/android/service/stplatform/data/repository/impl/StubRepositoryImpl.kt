package com.samsung.android.service.stplatform.data.repository.impl

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import kotlinx.coroutines.Dispatchers
import stub.update.StubUpdateApi

class StubRepositoryImpl(
    private val context: Context?,
    private val stubRestApi: StubUpdateApi,
) : BaseRepository() {
    /**
     * Asks the store's update check about this app at the given version code (empty: the installed
     * one); result code 2 means a newer build is there. Any failure gives false.
     */
    suspend fun isUpdateAvailable(currentAppVersion: String): Boolean = safeCallWithContext(Dispatchers.IO, false) {
        val appId = context?.packageName.orEmpty()
        stubRestApi.checkStubUpdate(
            appId, appId, currentAppVersion.toLongOrNull() ?: context?.run { PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)) } ?: 0L, Build.MODEL, "", "", DeviceCapabilityUtil.getSalesCodeOrNone(),
            Build.VERSION.SDK_INT, 0L, Build.SUPPORTED_ABIS.firstOrNull().orEmpty(), "", 0, "",
        ).resultCode == 2
    }
}
