package com.samsung.android.service.stplatform.data.datasource.remote.auth

import android.os.Bundle
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.i_2
import fenvonor.SaServiceInterface

/**
 * Requests a token from each service interface it receives, using the appId fixed at construction.
 */
class TokenFlowCollector(
    private val downstream: h_2<Bundle?>,
    private val saRequester: SaTokenRequester,
    private val appId: String,
) : h_2<SaServiceInterface> {

    override suspend fun a(value: SaServiceInterface) {
        downstream.a(i_2.m(requestAccessTokenFromSA(value, saRequester, appId)))
    }
}
