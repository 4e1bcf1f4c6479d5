/*
 * Caches the provider's WallpaperOperations in a Lazy, created on the first value access only.
 */
package com.bratelor.smartclient.restclient.operation.wallpaper

open class WallpaperOperations_LazyWrappable(private val provider: () -> WallpaperOperations) : WallpaperOperations {
    private val lazyInstance: Lazy<WallpaperOperations> = lazy { provider() }
}
