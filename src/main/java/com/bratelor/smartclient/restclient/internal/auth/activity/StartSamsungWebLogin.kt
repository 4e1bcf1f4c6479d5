package com.bratelor.smartclient.restclient.internal.auth.activity

/** LoginAction requesting that [url] be opened with [accessToken] attached. */
internal data class StartSamsungWebLogin(
        val url: String,
        val accessToken: String
) : LoginAction()
