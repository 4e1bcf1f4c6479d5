package com.samsung.android.service.stplatform.external.connector.hub

import android.os.Bundle
import android.os.Message
import com.samsung.android.service.stplatform.external.connector.processor.ResponseHandler

/**
 * Sends one Response to the client of a package.
 */
typealias ResponseConsumer = ResponseHandler

/**
 * Finds the package of the app that sent a message from the uid that sent it. Where several
 * packages share that uid, the one the request names under "package" is taken if it is among them.
 */
internal fun callingPackageFinder(dispatcher: CommandDispatcher): (Message, Bundle) -> String = { message, data ->
    val packages = dispatcher.getContext().packageManager.getPackagesForUid(message.sendingUid).orEmpty()
    val named = data.getString("package")
    if (named != null && named in packages) named else packages.firstOrNull().orEmpty()
}

/**
 * Delivers a response to every messenger that the package bound with BIND_ST_PLATFORM.
 */
internal fun responseConsumerForSingleTarget(dispatcher: CommandDispatcher): ResponseConsumer = { packageName, response ->
    dispatcher.bindingsByPackage[packageName]?.values?.forEach { messenger ->
        runCatching { messenger?.send(CommandDispatcher.buildResponseMessage(response)) }
    }
}
