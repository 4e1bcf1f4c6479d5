/*
 * Supplies a UiMetadataRepository through Function0. Its UiMetadataService is created from
 * retrofits.uiMetadata.metadataApi, which is a Retrofit root used by no other provider here. That
 * service goes to ServiceValidator.validate, and only afterwards is the repository built and
 * registered with the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import uimetadata.UiMetadataRepository
import uimetadata.UiMetadataService

internal class SuspendingUiMetadataRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<UiMetadataRepository> {
    override fun invoke(): UiMetadataRepository {
        ServiceValidator.validate(retrofits.uiMetadata.metadataApi.create(UiMetadataService::class.java))
        val repo = UiMetadataRepository(null)
        return registerRepository(repo, repositories) as UiMetadataRepository
    }
}
