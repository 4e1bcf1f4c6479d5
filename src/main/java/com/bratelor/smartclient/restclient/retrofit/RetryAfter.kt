package com.bratelor.smartclient.restclient.retrofit

import okhttp3.Response

/**
 * Milliseconds to wait before retrying, read from the response's Retry-After header (in seconds);
 * 0 when the response or the header is missing or not a number.
 */
fun getRetryAfterMillis(response: Response?): Long {
    val value = response?.header("Retry-After")?.trim() ?: return 0L
    return (value.toLongOrNull() ?: 0L) * 1000L
}
