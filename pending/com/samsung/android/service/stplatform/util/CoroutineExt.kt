package com.samsung.android.service.stplatform.util

import com.samsung.android.service.stplatform.external.connector.processor.ProcessorExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.e_2
import kotlinx.coroutines.launch

/**
 * One handler instance is shared by every coroutine started through safeLaunch.
 */
val exceptionHandler = ProcessorExceptionHandler(CoroutineExceptionHandler, 1)

/**
 * Uncaught exceptions from block go to exceptionHandler. The returned Job lets the caller cancel
 * the coroutine.
 */
fun e_2.safeLaunch(block: suspend () -> Unit): Job {
    return launch(exceptionHandler) { block() }
}
