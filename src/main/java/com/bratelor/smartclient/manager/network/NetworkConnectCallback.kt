/*
 * Tracks the set of available networks and reports connected while at least one remains,
 * publishing every update to connectedState.
 */
package com.bratelor.smartclient.manager.network

import android.net.ConnectivityManager
import android.net.Network
import app.logging.RegistryHolder
import com.bratelor.smartclient.util.concurrentSetOf
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkConnectCallback(val label: String) : ConnectivityManager.NetworkCallback() {
	
	val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
	
	private val activeNetworks: MutableSet<Network> = concurrentSetOf()
	var connected = false
		/**
		 * Every assignment writes connectedState, but the log line is written only when the value
		 * changes.
		 */
		private set(connected) {
			if (connected != field) {
				RegistryHolder.logger.e("$label Status Changed: $connected")
			}
			connectedState.value = connected
			field = connected
		}
	
	override fun onAvailable(network: Network) {
		super.onAvailable(network)
		// Checking the size before add means only the first available network sets connected.
		if (activeNetworks.size == 0) {
			connected = true
		}
		activeNetworks.add(network)
	}
	
	override fun onLost(network: Network) {
		super.onLost(network)
		activeNetworks.remove(network)
		// Removing first means connected turns false only when the last tracked network is lost.
		if (activeNetworks.size == 0) {
			connected = false
		}
	}
	
}
