package com.samsung.android.service.stplatform.receivers

/** Keeps only the last four characters of an id or address readable, so that logs do not hold it whole. */
internal fun String.toLogString(): String = "*".repeat((length - 4).coerceAtLeast(0)) + takeLast(4)
