/*
 * Groups the client API Retrofits by version, each built on first read through its own create
 * function with the same factory and endpoints, then cached. Kotlin's default lazy is
 * synchronized, so each create function runs at most once per instance unless it throws, in which
 * case the next read tries again.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal class ClientRetrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    val v1 by lazy { createClientV1(factory, endpoints) }

    @Suppress("unused")
    val v20170809 by lazy { createClientV20170809(factory, endpoints) }

    @Suppress("unused")
    val v20170916 by lazy { createClientV20170916(factory, endpoints) }

    @Suppress("unused")
    val v20180802 by lazy { createClientV20180802(factory, endpoints) }

    val v2 by lazy { createClientV2(factory, endpoints) }
    val v3 by lazy { createClientV3(factory, endpoints) }
    val v4 by lazy { createClientV4(factory, endpoints) }
    val v5 by lazy { createClientV5(factory, endpoints) }
    val v6 by lazy { createClientV6(factory, endpoints) }
    val v7 by lazy { createClientV7(factory, endpoints) }
}
