package com.samsung.android.service.stplatform.util

import com.samsung.android.service.stplatform.external.connector.processor.ProcessorExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One handler instance is shared by every coroutine started through launchSafely.
 */
val exceptionHandler = ProcessorExceptionHandler(CoroutineExceptionHandler, 1)

/**
 * Uncaught exceptions from block go to exceptionHandler. The returned Job lets the caller cancel
 * the coroutine.
 */
fun CoroutineScope.launchSafely(block: suspend () -> Unit): Job {
    return launch(exceptionHandler) { block() }
}
