package com.bratelor.smartclient.manager.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream gets one Unit per value and cannot tell connected from disconnected.
 */
class NetworkConnectMapCollector(private val upstream: FlowCollector<Unit>) : FlowCollector<Boolean> {
	// Every connectivity value is forwarded as Unit
	override suspend fun emit(value: Boolean) {
		upstream.emit(Unit)
	}
}
