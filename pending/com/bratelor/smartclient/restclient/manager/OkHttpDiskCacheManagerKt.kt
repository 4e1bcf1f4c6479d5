/*
 * Builds an OkHttp disk cache in a per-process directory under the app cache dir. Its size is one
 * fiftieth of the filesystem that StatFs reports, clamped to 5–50 MB.
 */
@file:JvmName("OkHttpDiskCacheManagerKt")

package com.bratelor.smartclient.restclient.manager

import android.app.Application
import android.os.StatFs
import com.bratelor.smartclient.util.ContextUtil
import com.bratelor.smartclient.util.ModelUtils
import okhttp3.Cache
import java.io.File
import kotlin.math.min

internal fun Application.createOkHttpCache(): Cache {
    val httpDirectoryName = "http-${ContextUtil.getSimpleProcessName(this)}"
    val cacheDirectory = File(cacheDir, httpDirectoryName)

    val cacheSize = ModelUtils.invokeCatching(IllegalArgumentException::class.java) {
        StatFs(cacheDirectory.absolutePath)
    }
    // For example, a 1 GB filesystem gives about 21 MB. If no StatFs result is available, the 5 MB
    // fallback is used.
    val maxSize = cacheSize?.run { (blockCountLong * blockSizeLong) }?.div(50) ?: 5242880L

    return Cache(
        directory = cacheDirectory,
        // Bound the accepted size to [5, 50] MB
        maxSize = min(maxSize, 52428800L).coerceAtLeast(5242880L),
    )
}
