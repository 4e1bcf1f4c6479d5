/*
 * Passes only true values downstream and drops every false (disconnected) value.
 */
package com.bratelor.smartclient.manager.network

import kotlinx.coroutines.flow.FlowCollector

class NetworkConnectFilterCollector(private val upstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		if (value) {
			upstream.emit(value)
		}
	}
}
