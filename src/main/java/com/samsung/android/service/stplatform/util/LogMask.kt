package com.samsung.android.service.stplatform.util

/**
 * Hides most of an id or a name in log lines (the items' toString methods use it).
 */
object LogMask {
    @JvmStatic
    fun id(value: String?): String = if (value == null || value.length <= 4) "****" else value.take(4) + "****"

    @JvmStatic
    fun name(value: String?): String = if (value.isNullOrEmpty()) "" else value.first() + "***"
}
