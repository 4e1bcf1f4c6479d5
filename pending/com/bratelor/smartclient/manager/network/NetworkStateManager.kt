/*
 * Exposes the state flows of a network monitor and a Wi-Fi monitor and registers both monitors'
 * callbacks through start.
 */
package com.bratelor.smartclient.manager.network

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean

class NetworkStateManager {
	
	private val networkMonitor = NetworkConnectManager()
	private val wifiMonitor = WifiConnectManager()
	
	val networkFlow = networkMonitor.stateFlow
	val networkStateWrapper = networkMonitor.stateWrapper
	val wifiFlow = wifiMonitor.stateFlow
	
	private val started = AtomicBoolean(false)

	fun start(context: Application) {
		// getAndSet lets only the first call register; repeat calls return early.
		if (started.getAndSet(true)) {
			return
		}
		wifiMonitor.registerNetworkCallback(context)
		networkMonitor.registerNetworkCallback(context)
	}
	
}
