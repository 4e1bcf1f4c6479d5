/*
 * Supplies a SwatchRepository on demand through Function0. Unlike the suspending factories beside
 * it, it passes the created SwatchService straight into the repository constructor.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.internal.swatch.SwatchRepository
import com.bratelor.smartclient.restclient.internal.swatch.SwatchService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SwatchRepositoryFactory(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<SwatchRepository?> {

    /**
     * As an expression body, this makes a new service and repository on each call and returns the
     * applyRepositories result.
     */
    override fun invoke(): SwatchRepository =
        SwatchRepository(retrofits.client.swatchRetrofit().create(SwatchService::class.java))
            .applyRepositories(repositories)
}
