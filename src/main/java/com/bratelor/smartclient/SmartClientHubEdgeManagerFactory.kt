/*
 * Creates a hub edge manager from the application and the client's scheduler manager. The
 * scheduler manager is read from the client at invocation time.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.manager.hubedge.HubEdgeManagerImpl

class SmartClientHubEdgeManagerFactory(
    private val application: Application,
    private val client: SmartClient
) : () -> HubEdgeManagerImpl {

    override fun invoke(): HubEdgeManagerImpl {
        return HubEdgeManagerImpl(application, client.schedulerManager)
    }
}
