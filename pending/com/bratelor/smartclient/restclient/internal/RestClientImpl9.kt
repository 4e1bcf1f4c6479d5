package com.bratelor.smartclient.restclient.internal

import devicerequest.ExecutionRequest

/**
 * Returns a function that obtains the device requests from [core] only when it is invoked.
 */
internal fun deviceRequestsProvider(core: RestClientCore): () -> ExecutionRequest =
    { core.repositoryProvider.deviceRequests() }
