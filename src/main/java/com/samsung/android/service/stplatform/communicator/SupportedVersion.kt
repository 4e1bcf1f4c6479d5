package com.samsung.android.service.stplatform.communicator

/**
 * Marks the SDK version (Version.VersionCode) from which a code is supported.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SupportedVersion(val versionCode: Int)
