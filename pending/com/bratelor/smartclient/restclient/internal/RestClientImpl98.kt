package com.bratelor.smartclient.restclient.internal

import appdetail.AppDetailRepository

/**
 * Returns a function that obtains the app details from [core] only when it is invoked.
 */
internal fun appDetailsProvider(core: RestClientCore): () -> AppDetailRepository =
    { core.repositoryProvider.appDetails() }
