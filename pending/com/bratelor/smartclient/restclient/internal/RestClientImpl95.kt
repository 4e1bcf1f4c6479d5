package com.bratelor.smartclient.restclient.internal

import tile.CompanionAppDetailDataHolder

/**
 * Returns a function that obtains the tiles from [core] only when it is invoked.
 */
internal fun tilesProvider(core: RestClientCore): () -> CompanionAppDetailDataHolder =
    { core.repositoryProvider.tiles() }
