/*
 * Groups the public API Retrofits, v1 plus several dated versions, each built on first read with
 * the shared factory and endpoints and cached afterwards; nothing is created for a version that is
 * never read.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal class PublicRetrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    val v1 by lazy { createPublicV1(factory, endpoints) }

    @Suppress("unused")
    val v20170916 by lazy { createPublicV20170916(factory, endpoints) }

    @Suppress("unused")
    val v20180919 by lazy { createPublicV20180919(factory, endpoints) }

    @Suppress("unused")
    val v20200812 by lazy { createPublicV20200812(factory, endpoints) }

    @Suppress("unused")
    val v20201106 by lazy { createPublicV20201106(factory, endpoints) }

    @Suppress("unused")
    val v20220826 by lazy { createPublicV20220826(factory, endpoints) }
}
