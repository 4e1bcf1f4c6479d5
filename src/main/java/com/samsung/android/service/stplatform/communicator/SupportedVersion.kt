package com.samsung.android.service.stplatform.communicator

/** The SDK version (a [Version.VersionCode]) from which a code is understood. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class SupportedVersion(val version: Int)
