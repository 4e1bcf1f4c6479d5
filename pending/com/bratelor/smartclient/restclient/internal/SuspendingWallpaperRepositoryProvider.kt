/*
 * Supplies a WallpaperRepository through Function0. A WallpaperService is created from
 * retrofits.client.locationApi and passed to ServiceValidator.validate before construction. The
 * repository is then handed with the repositories list to registerRepository and cast back on
 * return.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import wallpaper.WallpaperRepository
import wallpaper.WallpaperService

internal class SuspendingWallpaperRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<WallpaperRepository> {
    override fun invoke(): WallpaperRepository {
        ServiceValidator.validate(retrofits.client.locationApi.create(WallpaperService::class.java))
        val repo = WallpaperRepository(null)
        return registerRepository(repo, repositories) as WallpaperRepository
    }
}
