package com.bratelor.smartclient.restclient.internal

import tilerequest.TileRequestRepository

/**
 * Returns a function that obtains the tile requests from [core] only when it is invoked.
 */
internal fun tileRequestsProvider(core: RestClientCore): () -> TileRequestRepository =
    { core.repositoryProvider.tileRequests() }
