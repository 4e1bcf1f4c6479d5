package com.samsung.android.service.stplatform.data.repository.impl

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import kotlinx.coroutines.Dispatchers
import stub.update.StubUpdateApi

class StubRepositoryImpl(
    private val context: Context?,
    private val stubRestApi: StubUpdateApi,
) : BaseRepository() {
    /**
     * Asks the store's update check; any failure gives false.
     */
    suspend fun isUpdateAvailable(currentAppVersion: String): Boolean = safeCallWithContext(Dispatchers.IO, false) {
        val packageName = context?.packageName.orEmpty()
        val operator = context?.getSystemService(TelephonyManager::class.java)?.simOperator.orEmpty()
        // The store answers with the version code it offers; a higher one than ours is an update.
        stubRestApi.checkStubUpdate(
            appId = packageName, callerId = packageName, versionCode = currentAppVersion.toLong(),
            deviceId = Build.MODEL, mcc = operator.take(3), mnc = operator.drop(3), csc = "",
            sdkVer = Build.VERSION.SDK_INT, systemId = 0L, abiType = Build.SUPPORTED_ABIS.firstOrNull().orEmpty(),
            extuk = "", pd = 0, cc = "",
        ).versionCode > currentAppVersion.toLong()
    }
}
