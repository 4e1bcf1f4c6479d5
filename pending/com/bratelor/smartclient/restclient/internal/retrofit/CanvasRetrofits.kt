/*
 * Lazily builds and caches the canvas v1 Retrofit from factory and endpoints.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal class CanvasRetrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    val v1 by lazy { createCanvasV1(factory, endpoints) }
}
