/*
 * Builds a TelemetryPluginRepository that also receives the metadata helper, the UUID provider and
 * a reference to the endpoints' DNS configuration. Before construction, a TelemetryService created
 * from retrofits.client.pluginApi is passed to ServiceValidator.validate. The finished repository
 * is registered with the repositories list and returned cast to TelemetryPluginRepository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.restclient.internal.retrofit.Endpoints
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import telemetry.TelemetryPluginRepository
import telemetry.TelemetryService
import uuid.UuidProvider

internal class SuspendingTelemetryPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val smartClientMetadataHelper: SmartClientMetadataHelper,
    private val uuidProvider: UuidProvider,
    private val endpoints: Endpoints,
    private val repositories: List<Repository>
) : Function0<TelemetryPluginRepository> {
    override fun invoke(): TelemetryPluginRepository {
        ServiceValidator.validate(retrofits.client.pluginApi.create(TelemetryService::class.java))
        // endpoints::dnsConfig is a bound callable reference, so dnsConfig is read from this
        // endpoints instance whenever the repository invokes it, not once here at construction.
        val repo =
            TelemetryPluginRepository(
                null,
                smartClientMetadataHelper,
                uuidProvider,
                endpoints::dnsConfig
            )
        return registerRepository(repo, repositories) as TelemetryPluginRepository
    }
}
