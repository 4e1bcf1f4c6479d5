/*
 * Logs a request and reports whether it counts as handled, based on the fixed action chosen at
 * construction.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import app.logging.Logger

class LoggingRequestProcessor(val action: Int) : RequestProcessor() {
    override fun execute(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        // Action 0 logs the caller's package and returns true. Any other action logs the request's
        // main code and returns false.
        return when (action) {
            0 -> {
                Logger.log("Package name : " + packageName)
                true
            }
            else -> {
                Logger.log("Unknown request : " + request.mainCode)
                false
            }
        }
    }

    companion object {
        /** Takes every main code that no processor serves; it leaves the request unhandled. */
        val NO_OP = LoggingRequestProcessor(1)
    }
}
