/*
 * Records a rate-limit reset duration together with the moment it was created, so that the
 * remaining wait can be worked out later from the elapsed time.
 */
package com.bratelor.smartclient.restclient.retrofit

import org.joda.time.DateTimeUtils

data class RateLimitData private constructor(
        val resetTimeMs: Long,
        val type: `RateLimitInterceptor$RateLimitData$Type`,
        val startTimeMs: Long
) {
    // The start time is taken when the data is created
    constructor(resetTimeMs: Long, type: `RateLimitInterceptor$RateLimitData$Type`) :
            this(resetTimeMs, type, DateTimeUtils.currentTimeMillis())

    /**
     * Example: with a reset of 60000 ms and creation 15000 ms ago, this gives 45000; it goes
     * negative once the reset time has passed.
     */
    fun remainingTimeMs() = resetTimeMs - (DateTimeUtils.currentTimeMillis() - startTimeMs)
}
