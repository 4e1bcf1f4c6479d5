package com.bratelor.smartclient.restclient.coroutines.util

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

@Suppress("TopLevelPropertyNaming")
private val NEVER_FLOW = flow<Nothing> {
    awaitCancellation()
}

/**
 * Emits repeatedly, waiting between emissions for a delay in milliseconds that starts at [initialDelay]
 * and grows by [factor] up to one minute, until [timeoutMax] milliseconds of waiting have passed.
 */
public fun exponentialBackoffFlow(
    initialDelay: Long,
    timeoutMax: Long,
    factor: Double
): Flow<Unit> = flow {
    val maxIntervalMillis = 60000L
    var elapsed = 0L
    var currentDelay = initialDelay
    // With initialDelay 1000, factor 2 and timeoutMax 5000, it emits after waits of 0, 1000 and
    // 3000 ms, then waits 4000 more and stops.
    while (elapsed < timeoutMax) {
        emit(Unit)
        delay(currentDelay)
        elapsed += currentDelay
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxIntervalMillis)
    }
}

/**
 * Emits the latest value once no new value came for 4 ms, but at the latest 50 ms after a pending value arrived.
 */
public fun <T : Any> Flow<T>.debounceWithCutoff(): Flow<T> = flow {
    val latestValue = AtomicReference<T?>()
    val shortDelayJob = Ref.ObjectRef<Job>()
    // Starting from a completed job makes the first cancel a no-op and lets the first value start
    // the long timer.
    shortDelayJob.element = Job().apply { complete() }
    val longDelayJob = Ref.ObjectRef<Job>()
    longDelayJob.element = Job().apply { complete() }
    emitAll(channelFlow<T> {
        this@debounceWithCutoff.collect(
            DebounceCollector(latestValue, shortDelayJob, this, longDelayJob, 4L, 50L)
        )
    }.onCompletion {
        // Pending timers are cancelled so none sends after the flow ends.
        longDelayJob.element.cancel(null)
        shortDelayJob.element.cancel(null)
    })
}

/**
 * Ticks every [period] milliseconds after [initialDelay] milliseconds; a tick waits until it is collected.
 */
public fun unbufferedTickerFlow(
    period: Long,
    initialDelay: Long
): Flow<Unit> {
    val channelFlow = channelFlow<Unit> {
        delay(initialDelay)
        while (true) {
            send(Unit)
            delay(period)
        }
    }
    // With a zero buffer each send waits for the collector, and the next delay starts only after
    // that, so a slow collector delays later ticks.
    return channelFlow.buffer(0)
}

/** A hot flow of events: it replays nothing and buffers without bound, so tryEmit never drops an event. */
fun <T> createEventFlow(): MutableSharedFlow<T> = MutableSharedFlow(0, Int.MAX_VALUE)
