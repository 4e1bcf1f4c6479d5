package com.bratelor.smartclient.restclient.internal

import locationvisit.CompanionAppDetailDataHolder

/**
 * Returns a function that obtains the location visit edit requests from [core] only when it is invoked.
 */
internal fun locationVisitEditRequestsProvider(core: RestClientCore): () -> CompanionAppDetailDataHolder =
    { core.repositoryProvider.locationVisitEditRequests() }
