package com.bratelor.smartclient.restclient.internal.auth.activity


/** Login state recorded once a web login of the given [type] has started. */
internal data class WebLoginStarted(val type: LoginType) : LoginPresentationState()
