package com.bratelor.smartclient.restclient.internal

import devicegroup.CompanionAppDetailDataHolder

/**
 * Returns a function that obtains the device groups from [core] only when it is invoked.
 */
internal fun deviceGroupsProvider(core: RestClientCore): () -> CompanionAppDetailDataHolder =
    { core.repositoryProvider.deviceGroups() }
