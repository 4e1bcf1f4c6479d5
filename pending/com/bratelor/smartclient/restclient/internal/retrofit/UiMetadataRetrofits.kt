package com.bratelor.smartclient.restclient.internal.retrofit

internal class UiMetadataRetrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    /**
     * The Retrofit is built on first read, and only once even with concurrent readers.
     */
    val v2 by lazy { createUiMetadataV2(factory, endpoints) }
}
