/*
 * Asks the platform service to measure configuration data for a device and suspends until the
 * reply arrives. The request carries the version code, the device id and the group value. The
 * platform package's installed version then picks how the reply is read: older versions yield the
 * "value" string, newer ones the whole reply Bundle.
 */
package com.samsung.android.sdk.stkit.datasource

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.communicator.Version
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ConfigurationDataSource(private val context: Context, private val ipcIF: IpcIF) :
    IpcDataSource(ipcIF) {

    suspend fun measureConfigurationData(deviceId: String, harParams: String?) =
        suspendCoroutine<Any?> { continuation ->
            val bundle = Bundle().apply {
                putInt("version", Version.getVersionCode())
                putString("value", deviceId)
                putBoolean("is_location_based", false)
                putString("group_id", harParams)
            }

            // Any failure here, such as the package being absent, is logged and counted as version
            // 0, which selects the older reply handler.
            val stPackageVersionCode = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        "com.samsung.android.service.stplatform", PackageManager.PackageInfoFlags.of(0)
                    ).longVersionCode
                } else {
                    @Suppress("DEPRECATION") context.packageManager.getPackageInfo(
                        "com.samsung.android.service.stplatform", 0
                    )?.longVersionCode ?: 0L
                }
            } catch (e: Throwable) {
                Log.w("BrateLorKit", e)
                0L
            }

            // Example: version 119999999 is below 120000000 and resumes with the string; 120000000
            // or higher resumes with the Bundle.
            val responseHandler = if (stPackageVersionCode < V1_2_ST_IF_FEATURE) {
                continuation.getV1ResponseHandler()
            } else {
                continuation.getV2ResponseHandler()
            }

            // The handler is stored under main code 1024 and runs when a response with that code
            // arrives, which resumes the suspended caller.
            ipcIF.sendRequest(
                Request(1024, 0, bundle)
            ) { responseHandler(it) }
        }

    private fun Continuation<Any?>.getV1ResponseHandler(): (Response) -> Unit = { response ->
        resume(response.bundle?.getString("value"))
    }

    private fun Continuation<Any?>.getV2ResponseHandler(): (Response) -> Unit = { response ->
        resume(response.bundle)
    }

    private companion object {
        // for backward compatibility with previous ST F/W
        const val V1_2_ST_IF_FEATURE = 120000000L
    }
}
