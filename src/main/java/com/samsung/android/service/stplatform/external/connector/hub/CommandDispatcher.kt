package com.samsung.android.service.stplatform.external.connector.hub

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import com.samsung.android.service.stplatform.communicator.Code
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response
import com.samsung.android.service.stplatform.communicator.Version
import com.samsung.android.service.stplatform.external.connector.processor.RequestProcessors
import com.samsung.android.service.stplatform.external.util.TelemetryLogger
import com.samsung.android.service.stplatform.external.util.checker.AccessPermissionChecker
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import app.logging.Logger
import com.samsung.android.service.stplatform.external.connector.processor.LoggingRequestProcessor
import com.samsung.android.service.stplatform.external.connector.processor.RequestProcessor

/**
 * Handler class for processing smart things communication requests.
 *
 * This class manages different types of requests such as reading data,
 * getting properties etc. It also handles client bindings
 * and delegates request processing to specialized handlers.
 *
 * @property context Android context
 * @property requestProcessor Handles specific request processing
 * @property permissionChecker Checks if caller has required permissions
 * @property resourceCleaner Releases resources when clients unbind
 */
class CommandDispatcher(
    private val context: Context,
    private val requestProcessor: RequestProcessors,
    private val permissionChecker: AccessPermissionChecker,
    private val resourceCleaner: TelemetryLogger,
    looper: Looper,
) : Handler(looper) {
    // Map to store client bindings
    // Contains pair of (packageName -> (clientId -> Messenger))
    internal val bindingsByPackage: MutableMap<String, MutableMap<String, Messenger?>> =
        mutableMapOf()

    /**
     * Processes incoming messages from clients.
     *
     * For each request:
     * 1. Identifies the requesting package
     * 2. Checks permissions
     * 3. Manages client bindings
     * 4. Routes to appropriate processor
     *
     * @param message The message containing the request details
     */
    override fun handleMessage(message: Message) {
        Logger.e("handleMessage()")
        // Extract request from message bundle
        val messageData = message.data ?: return
        // The class loader must be set before unparceling, or the Bundle cannot resolve the
        // Request class.
        messageData.classLoader = Request::class.java.classLoader
        // The typed getParcelable exists only from API 33. Older versions use the untyped call
        // with a safe cast. A missing or mistyped "REQUEST" drops the message without any reply.
        val request: Request = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            messageData.getParcelable("REQUEST", Request::class.java)
        } else {
            @Suppress("DEPRECATION")
            messageData.getParcelable<Parcelable?>("REQUEST") as? Request
        } ?: return

        // Get callback messenger for sending responses
        val callback = message.replyTo ?: return

        // Messages without replyTo were dropped just above, because no response could be
        // delivered.
        val requestMainCode = request.mainCode
        // A missing request bundle becomes an empty one, so later lookups fall back to defaults
        // such as clientId "0000".
        val data = request.bundle ?: Bundle()

        // Get the calling package name
        val packageName: String = callingPackageFinder(this)(message, data)

        Logger.e("Handle request from ${packageName}, CODE = ${Code.getMainCodeName(requestMainCode)}(${requestMainCode})")

        // Check if package has required access permission
        val accessPermission: Boolean = permissionChecker(packageName, request)
        // Denied callers get code 4 with a reason. The method returns before any binding change or
        // processor runs.
        if (!accessPermission) {
            Logger.e("Failed to handle ... ")

            // Send error response for unauthorized access
            Bundle().apply {
                putString("reason", "Not allowed package")
            }.run {
                // If the send fails because the client's handler is gone, the failure is only
                // logged.
                runCatching {
                    callback.send(buildResponseMessage(Response(requestMainCode, 4, this)))
                }.onFailure {
                    Logger.e("Failed to send response to $packageName")
                }
            }

            return
        }

        // Handle client binding requests
        if (requestMainCode == 2) {
            // Bind is main code 2. A missing clientId defaults to "0000", so such clients of one
            // package share a slot and replace each other's messenger.
            val clientId: String = data.getString("value", "0000")
            Bundle().apply {
                // Include SDK version in response
                putInt("version", Version.getVersionCode())
            }.also {
                // The binding is stored only if the version reply was sent. A failed send leaves
                // no binding behind.
                runCatching {
                    callback.send(
                        buildResponseMessage(
                            Response(
                                2,
                                2,
                                it
                            )
                        )
                    )
                }.onSuccess {
                    // Store the client binding
                    if (bindingsByPackage[packageName] == null) {
                        // The first client of a package creates that package's inner map.
                        bindingsByPackage[packageName] = mutableMapOf()
                    }
                    bindingsByPackage[packageName]?.put(clientId, callback)
                }
            }

            Logger.d("Binding accepted : $packageName = ${bindingsByPackage[packageName]?.size}")
        } else if (requestMainCode == 1) {
            // Handle client unbinding requests
            val clientId: String = data.getString("value", "0000")
            // Unbind is main code 1 and removes only that clientId. An unknown package or id
            // changes nothing. Both bind and unbind still continue to processor selection below.
            runCatching {
                bindingsByPackage[packageName]?.remove(clientId)
            }
            Logger.d("UnBinding accepted : $packageName = ${bindingsByPackage[packageName]?.size}")
        }

        // Check device capability before processing
        val handled = if (DeviceCapabilityUtil.isSupportedVersion(context = context) &&
            !DeviceCapabilityUtil.isDeviceRooted()
        ) {
            // Map response consumers for single targets
            val singleTargetMessengerConsumer: ResponseConsumer =
                responseConsumerForSingleTarget(this)

            // Select appropriate request processor based on request type
            val requestProcessor: RequestProcessor =
                when (request.mainCode) {
                    // Selection matches exact values only. 1, 256 and any combination of bits fall
                    // to NO_OP.
                    2 -> this.requestProcessor.processor2
                    4 -> this.requestProcessor.processor4
                    8 -> this.requestProcessor.processor8
                    16 -> this.requestProcessor.processor16
                    32 -> this.requestProcessor.processor32
                    64 -> this.requestProcessor.processor64
                    128 -> this.requestProcessor.jobProcessor
                    512 -> this.requestProcessor.monitoringProcessor
                    1024 -> this.requestProcessor.processor1024
                    2048 -> this.requestProcessor.processor2048
                    4096 -> this.requestProcessor.activeSubscriptions
                    8192 -> this.requestProcessor.processor8192
                    else -> LoggingRequestProcessor.NO_OP
                }
            // Processing runs only on a supported version and an unrooted device. Otherwise
            // handled stays false and the client gets code 4.
            requestProcessor.handle(packageName, request, singleTargetMessengerConsumer)
        } else {
            false
        }

        // Every unhandled request gets Response(code, 4) with no bundle. This includes requests on
        // unsupported or rooted devices.
        if (!handled) {
            // If not handled by any processor, send "Not Handled" error
            val result = runCatching {
                // Send not handled error response
                callback.send(
                    buildResponseMessage(
                        Response(
                            requestMainCode,
                            4
                        )
                    )
                )
            }

            if (result.isFailure) {
                Logger.e("Failed to send handle result to $packageName")
            }
        }
    }

    /**
     * Cleans up resources when service is unbound.
     * Cancels jobs, unsubscribes from events, and clears client bindings.
     */
    fun cleanup() {
        resourceCleaner.invoke()
        // Only an active monitoring job is cancelled. A null or finished job is skipped.
        requestProcessor.monitoringProcessor.monitoringJob?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }

        // Unsubscribe from all active subscriptions
        with(requestProcessor.activeSubscriptions) {
            // Each subscription key is unsubscribed before the map is emptied.
            getSubscriptions().keys.forEach { sub ->
                unsubscribe(sub)
            }
            getSubscriptions().clear()
        }

        // Cancel all scheduled executions
        with(requestProcessor.jobProcessor) {
            getSchedules().forEach {
                // Each schedule is cancelled before its map is cleared, so none keeps running
                // untracked.
                it.value?.cancel()
            }
            getSchedules().clear()
        }

        // All clients of all packages are dropped. They must bind again with main code 2 to be
        // stored.
        bindingsByPackage.clear()
    }

    /**
     * Getter for the context property.
     * Provides access to the Android context from outside the class.
     *
     * @see context Context The Android context used by this handler
     */
    fun getContext(): Context {
        return context
    }

    companion object {
        /**
         * Builds a response message to send back to the client.
         *
         * @param response The response data to send
         * @return A Message containing the response data
         */
        fun buildResponseMessage(response: Response): Message {
            // Message.obtain reuses a pooled message, and data creates its bundle on first access.
            // Every response uses what = 16 and the "RESPONSE" key.
            return Message.obtain().apply {
                what = 16
                data.putParcelable("RESPONSE", response)
            }
        }
    }
}
