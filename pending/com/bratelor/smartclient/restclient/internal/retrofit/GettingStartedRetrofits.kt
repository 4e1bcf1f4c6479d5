/*
 * Lazily builds the getting-started v1, v2 and v4 Retrofits, each on first read and cached
 * afterwards.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal class GettingStartedRetrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    val v1 by lazy { createGettingStartedV1(factory, endpoints) }
    val v2 by lazy { createGettingStartedV2(factory, endpoints) }
    val v4 by lazy { createGettingStartedV4(factory, endpoints) }
}
