package com.bratelor.smartclient.restclient.coroutines

import kotlin.math.pow
import kotlin.random.Random
import retrofit2.HttpException

/**
 * Returns the delay in milliseconds asked for by the Retry-After header of a rate-limited (HTTP 429) response,
 * or null when the error is not a rate limit or the header holds no number of seconds.
 */
public fun retryAfterRateLimitDelay(): suspend (
    attempt: Long,
    cause: Throwable
) -> Long? = { attemptNumber: Long, error: Throwable ->
    if (error is HttpException && error.code() == 429) {
        // Retry-After is read as seconds and may be fractional, so "1.5" gives 1500 ms; the
        // HTTP-date form does not parse and gives null.
        error.response()?.headers()?.get("Retry-After")
            ?.toDoubleOrNull()
            ?.let { (it * 1000).toLong() }
    } else {
        null
    }
}

/**
 * Returns a retry delay in milliseconds that doubles with each attempt, capped at [maxDelay] and widened by
 * up to [jitter] of itself, or null once [maxRetries] is reached or [shouldRetry] rejects the error.
 */
public fun retryWithExponentialBackoffDelay(
    initialDelay: Long = 5000L,
    maxDelay: Long = 15000L,
    maxRetries: Long = 5L,
    shouldRetry: (cause: Throwable) -> Boolean = { true },
    jitter: Double = 0.0
): suspend (attempt: Long, cause: Throwable) -> Long? =
    { attempt: Long, cause: Throwable ->
        val result = if (shouldRetry(cause)) {
            // Only attempts below maxRetries get a delay; with the default of 5, attempts 0 to 4
            // are retried.
            if (attempt < maxRetries) {
                // With the defaults, attempt 0 waits 5000 ms, attempt 1 waits 10000 and attempt 2
                // would wait 20000 but is capped at 15000. Jitter is added after the cap, so
                // jitter 0.2 can turn 15000 into as much as 18000.
                val delay = (initialDelay * 2.0.pow(attempt.toDouble())).coerceAtMost(maxDelay.toDouble())
                (delay + delay * jitter * Random.nextDouble()).toLong()
            } else {
                null
            }
        } else {
            null
        }
        result
    }
