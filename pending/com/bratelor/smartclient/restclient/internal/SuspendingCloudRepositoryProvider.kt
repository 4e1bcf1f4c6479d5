/*
 * Wraps the suspendingCloudRepository held by ProtectedRepositoryHolder in a new CloudRepository2
 * on every invoke, with no Retrofit service of its own, and returns it through
 * repositories.register.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import cloud.CloudRepository2
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingCloudRepositoryProvider(
    private val protectedRepos: ProtectedRepositoryHolder,
    private val repositories: List<Repository>
) : Function0<CloudRepository2> {
    override fun invoke(): CloudRepository2 {
        return repositories.register(CloudRepository2(protectedRepos.suspendingCloudRepository))
    }
}
