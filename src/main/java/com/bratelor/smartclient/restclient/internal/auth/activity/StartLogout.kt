/*
 * A LoginAction carrying the logout URL that the activity opens.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

internal data class StartLogout(
    val url: String
) : LoginAction()
