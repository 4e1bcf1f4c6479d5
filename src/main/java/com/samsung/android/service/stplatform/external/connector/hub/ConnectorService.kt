package com.samsung.android.service.stplatform.external.connector.hub

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Messenger
import com.samsung.android.service.stplatform.util.ProcessImportanceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Service class for handling incoming connections from external clients.
 *
 *
 * This service provides a Messenger that external apps connect to for sending requests and
 * receiving responses from the smart things platform.
 * The service handles requests from multiple messenger clients across multiple packages.
 */
@AndroidEntryPoint
class ConnectorService : Hilt_ConnectorService() {
    /**
     * Dispatcher for handling request messages from multiple messenger clients
     * across multiple packages.
     * Utilizes internal request processors to execute business logic based on
     * request type and package.
     */
    @Inject lateinit var commandDispatcher: CommandDispatcher
    
    /**
     * Messenger instance for handling IPC communication with clients.
     */
    private var messenger: Messenger? = null
    private lateinit var context : Context

    /**
     * Called when the service is created.
     * Initializes the context.
     */
    override fun onCreate() {
        super.onCreate()
        // Kept in a field so onBind and onUnbind can pass the same context to
        // ProcessImportanceManager.
        context = applicationContext
    }

    /**
     * Called when a client binds to the service.
     * Creates and returns the Messenger's binder for IPC communication.
     *
     * @param intent Intent that was used to bind to this service
     * @return IBinder for clients to communicate with this service
     */
    override fun onBind(intent: Intent): IBinder {
        // Initialize messenger if not already created
        if(messenger == null){
            // Every client shares one Messenger around the injected dispatcher.
            messenger = Messenger(commandDispatcher)
        }
        // Increase process importance to foreground, once for each onUnbind that will lower it
        ProcessImportanceManager.increaseForegroundImportance(context)
        // Non-null here because it is set above on first bind and never reset to null.
        return messenger!!.binder
    }

    /**
     * Called when the service is being destroyed.
     * Cleans up message queue resources to prevent memory leaks.
     */
    override fun onDestroy() {
        // Clean up message queue to prevent leaks
        commandDispatcher.removeCallbacksAndMessages(null)
        // A null token removes all of the dispatcher's pending messages and callbacks, so no
        // queued request runs after destruction.
        super.onDestroy()
    }

    /**
     * Called when the service is started via startService().
     * Configured to restart if killed.
     *
     * @param intent The Intent supplied to startService()
     * @param flags Additional data about the start request
     * @param startId A unique integer representing this specific request to start
     * @return Service.START_STICKY to ensure system restarts service if killed
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A startService call does nothing beyond asking the system to recreate the service after
        // its process is killed.
        return START_STICKY 
    }

    /**
     * Called when clients unbind from the service.
     * Performs cleanup of resources and cancels asynchronous operations.
     *
     * This includes:
     * - Canceling monitoring jobs
     * - Unsubscribing from event monitoring
     * - Canceling scheduled executions
     * - Clearing client bindings
     *
     * @param intent The Intent that was used to unbind to this service
     * @return true, so that onRebind(Intent) is called on subsequent binds
     */
    override fun onUnbind(intent: Intent): Boolean {
        // Clean up all resources and cancel any pending operations
        commandDispatcher.cleanup()

        // Decrease process importance , after service unbind
        ProcessImportanceManager.decreaseForegroundImportance(context)

        // Request onRebind on subsequent binds, so that they raise the importance again
        return true
    }

    /**
     * Called when clients bind again after all of them unbound.
     *
     * @param intent The Intent that was used to bind to this service
     */
    override fun onRebind(intent: Intent) {
        ProcessImportanceManager.increaseForegroundImportance(context)
    }
}
