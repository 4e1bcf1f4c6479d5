package com.bratelor.smartclient.restclient.operation.wallpaper

/** The WallpaperOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface WallpaperOperations
