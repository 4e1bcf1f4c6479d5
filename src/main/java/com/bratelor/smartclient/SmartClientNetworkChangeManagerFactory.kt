package com.bratelor.smartclient

import com.bratelor.smartclient.manager.network.NetworkConnectManager as SuspendingNetworkChangeManager2

object SmartClientNetworkChangeManagerFactory : () -> SuspendingNetworkChangeManager2 {
    /**
     * A new manager per call; this object holds no instance.
     */
    override fun invoke(): SuspendingNetworkChangeManager2 {
        return SuspendingNetworkChangeManager2()
    }
}
