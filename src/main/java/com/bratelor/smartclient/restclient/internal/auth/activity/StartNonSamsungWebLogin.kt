/*
 * A LoginAction carrying an authorize URL that is opened without an access token.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

internal data class StartNonSamsungWebLogin(
    val url: String
) : LoginAction()
