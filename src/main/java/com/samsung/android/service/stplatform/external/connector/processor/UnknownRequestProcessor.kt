/*
 * Handles main codes that RequestBroker maps to no processor: it logs the code and returns false,
 * which handleRequest passes back to its caller.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import app.logging.Logger

class UnknownRequestProcessor : RequestProcessor() {
    override fun execute(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        Logger.log("Unknown request : " + request.mainCode)
        return false
    }
}
