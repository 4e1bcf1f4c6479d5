/*
 * Forwards an upstream flow's values into a producer channel through two timers that share one
 * pending-value slot, passed in by the caller so it persists across emit calls. The caller must
 * seed both job references with a Job before the first emit, since each is read before it is
 * replaced.
 */
package com.bratelor.smartclient.restclient.coroutines.util

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Restarts the short timer on every value and starts the long timer when it is not running;
 * whichever fires sends the latest pending value.
 */
class DebounceCollector<T>(
    private val latestValue: AtomicReference<T?>,
    private val shortDelayJob: Ref.ObjectRef<Job>,
    private val scope: ProducerScope<T>,
    private val longDelayJob: Ref.ObjectRef<Job>,
    private val shortTimeoutMillis: Long,
    private val maxTimeoutMillis: Long
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        latestValue.set(value)
        // Cancelling the previous short timer makes a burst of values keep pushing the short send
        // back.
        shortDelayJob.element.cancel(null)
        shortDelayJob.element = scope.launch {
            delay(shortTimeoutMillis)
            // getAndSet(null) hands a value to only one timer; null means the other timer already
            // sent it.
            val value = latestValue.getAndSet(null)
            if (value != null) {
                scope.send(value)
            }
        }
        // The long timer is not restarted, so a steady stream still flushes: with 4/50 ms and
        // values every 2 ms, a send happens at about 50 ms.
        if (!longDelayJob.element.isActive) {
            longDelayJob.element = scope.launch {
                delay(maxTimeoutMillis)
                val value = latestValue.getAndSet(null)
                if (value != null) {
                    scope.send(value)
                }
            }
        }
    }
}
