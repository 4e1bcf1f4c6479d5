package com.bratelor.smartclient.restclient.internal

import location.CompanionAppDetailDataHolder

/**
 * Returns a function that obtains the locations from [core] only when it is invoked.
 */
internal fun locationsProvider(core: RestClientCore): () -> CompanionAppDetailDataHolder =
    { core.operationProvider.locations() }
