/*
 * Adapts each SA service interface emitted upstream into a token request. Only the first bundle
 * from requestAccessTokenFromSA is forwarded to the downstream collector in SaTokenRequester.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import fenvonor.SaServiceInterface

class TokenFlowCollector(
    private val downstream: FlowCollector<Bundle?>,
    private val saRequester: SaTokenRequester,
    private val appId: String,
) : FlowCollector<SaServiceInterface> {

    override suspend fun emit(value: SaServiceInterface) {
        downstream.emit(requestAccessTokenFromSA(value, saRequester, appId).first())
    }
}
