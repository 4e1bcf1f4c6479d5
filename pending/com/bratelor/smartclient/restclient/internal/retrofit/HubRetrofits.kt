/*
 * Lazily builds and caches the hub v1 Retrofit from factory and endpoints.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal class HubRetrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    val v1 by lazy { createHubV1(factory, endpoints) }
}
