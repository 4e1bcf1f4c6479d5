package com.bratelor.smartclient.restclient.internal

import subscriptionrequest.SubscriptionRequestRepository

/**
 * Returns a function that obtains the subscription requests from [core] only when it is invoked.
 */
internal fun subscriptionRequestsProvider(core: RestClientCore): () -> SubscriptionRequestRepository =
    { core.repositoryProvider.subscriptionRequests() }
