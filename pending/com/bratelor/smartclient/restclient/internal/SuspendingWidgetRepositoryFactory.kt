package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.core.PageRequester2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import id.WidgetRepository
import id.WidgetService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

/**
 * Builds a WidgetRepository on the client widget Retrofit, sharing the suspending page requester
 * passed in.
 */
internal class SuspendingWidgetRepositoryFactory(
    private val retrofits: Retrofits,
    private val suspendingPageRequester: PageRequester2,
    private val repositories: List<Repository>
) : Function0<WidgetRepository?> {

    /**
     * Declared non-null, narrowing the nullable Function0 result.
     */
    override fun invoke(): WidgetRepository {
        // The created service goes to t_2.a; the repository itself is built without one.
        t_2.a(retrofits.client.widgetRetrofit().create(WidgetService::class.java))
        return WidgetRepository(
            null,
            suspendingPageRequester
        ).applyRepositories(repositories)
    }
}
