/*
 * Entry point that holds every service's Retrofit or versioned group. Each is created lazily on
 * first read through its create function, with one shared factory and endpoints object. As a
 * result, building cost and any failure appear at first use rather than at construction, and
 * services that are never read are never built.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

internal class Retrofits(factory: RetrofitFactory, endpoints: ServiceClients) {
    val auth by lazy { createAuth(factory, endpoints) }
    val avPlatform by lazy { createAvPlatform(factory, endpoints) }
    val catalog by lazy { createCatalog(factory, endpoints) }
    val elder by lazy { createElder(factory, endpoints) }
    val logUploader by lazy { createLogUploader(factory, endpoints) }
    val montage by lazy { createMontage(factory, endpoints) }
    val oauthIn by lazy { createOauthIn(factory, endpoints) }
    val pageRequester by lazy { createPageRequester(factory, endpoints) }
    val stream by lazy { createStream(factory, endpoints) }
    val uiMetadata by lazy { createUiMetadata(factory, endpoints) }

    val canvas by lazy { createCanvas(factory, endpoints) }

    val gettingStarted by lazy { createGettingStarted(factory, endpoints) }

    val hub by lazy { createHub(factory, endpoints) }

    val `public` by lazy { createPublicApi(factory, endpoints) }

    val client by lazy { createClient(factory, endpoints) }

    val supportTicket by lazy { createSupportTicket(factory, endpoints) }
}
