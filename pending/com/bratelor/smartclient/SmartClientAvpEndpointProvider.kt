/*
 * Supplies the endpoint's URL on each call, throwing NullPointerException when the URL is null.
 */
package com.bratelor.smartclient

import endpoint.Endpoint

class SmartClientAvpEndpointProvider(private val endpoint: Endpoint) :
    () -> String {
    override fun invoke(): String = endpoint.url!!
}
