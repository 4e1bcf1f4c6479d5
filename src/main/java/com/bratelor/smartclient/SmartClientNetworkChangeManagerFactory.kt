/*
 * Creates a new NetworkConnectManager on every invocation, and the factory object holds no state.
 */
package com.bratelor.smartclient

import com.bratelor.smartclient.manager.network.NetworkConnectManager

object SmartClientNetworkChangeManagerFactory : () -> NetworkConnectManager {
    override fun invoke(): NetworkConnectManager {
        return NetworkConnectManager()
    }
}
