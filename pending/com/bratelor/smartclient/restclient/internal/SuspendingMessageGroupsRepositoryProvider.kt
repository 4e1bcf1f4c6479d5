/*
 * Builds a MessageGroupsRepository on each invoke from a MessageGroupsService on the public API
 * Retrofit and the injected PageRequester2. It then registers the repository with the shared
 * cache-clearable list through RepositoryFactory.register.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import messagegroups.MessageGroupsRepository
import messagegroups.MessageGroupsService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingMessageGroupsRepositoryProvider(
  private val retrofits: Retrofits,
  private val suspendingPageRequester: PageRequester2,
  private val repositories: List<@JvmSuppressWildcards Repository>,
) : () -> MessageGroupsRepository {
    /**
     * The same PageRequester2 instance goes to every repository built, while the service proxy is
     * created anew on each call.
     */
    override fun invoke() = RepositoryFactory.register(repository = MessageGroupsRepository(
            messageGroupsService = checkNotNull(retrofits.publicApi.retrofit.create(MessageGroupsService::class.java)),
            pageRequester = suspendingPageRequester
        ),
        repositories = repositories,
    ) as MessageGroupsRepository
}
