package com.bratelor.smartclient.restclient.internal

import subscriptionresult.SubscriptionResultRepository

/**
 * Returns a function that obtains the subscription results from [core] only when it is invoked.
 */
internal fun subscriptionResultsProvider(core: RestClientCore): () -> SubscriptionResultRepository =
    { core.repositoryProvider.subscriptionResults() }
