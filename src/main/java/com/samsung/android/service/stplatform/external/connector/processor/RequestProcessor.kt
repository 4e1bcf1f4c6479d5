package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Sends one Response to the client of the given package.
 */
typealias ResponseHandler = (String, Response) -> Unit

/**
 * Base of the processors that CommandDispatcher picks by main code. A processor overrides handle or
 * execute and answers through the response handler; false means the request was not handled.
 */
abstract class RequestProcessor {

    open fun handle(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean =
        execute(packageName, request, responseHandler)

    open fun execute(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean = false

    fun process(packageName: String, request: Request, responseHandler: ResponseHandler): Boolean =
        handle(packageName, request, responseHandler)

    val scope: CoroutineScope
        get() = processorScope()

    fun coroutineScope(): CoroutineScope = processorScope()

    companion object {
        private val processorScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmStatic
        fun processorScope(): CoroutineScope = processorScope
    }
}
