/*
 * Extends the base rest client core with a lazily built holder of protected repositories. Every
 * constructor argument except catalogManager is forwarded unchanged to AbstractRestClientCore.
 * catalogManager is not passed to the base core; it is kept only through the lazy lambda that
 * builds the holder.
 */
package com.bratelor.smartclient.restclient.internal

import android.app.Application
import android.content.SharedPreferences
import callback.ActionCallback
import com.bratelor.smartclient.common.internal.TelemetryNetworkProvider
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import com.bratelor.smartclient.restclient.manager.catalog.manager.CatalogManagerImpl
import configuration.RestClientConfiguration
import dispatcher.DispatcherManager
import smartclient.config.HubAuthenticatorHolder
import okhttp3.c0_2
import app.result.UuidProvider

/**
 * Rest client core that additionally provides the protected repositories.
 */
abstract class ProtectedRestClientCore(
    context: Application,
    dispatcherProvider: ActionCallback?,
    configBaseUrl: String?,
    localeManager: RestClientManagerContract,
    tokenManager: AuthStateHolder,
    dispatcherManager: DispatcherManager,
    smartClientMetadataHelper: TelemetryNetworkProvider,
    preferences: SharedPreferences?,
    okHttpClient: c0_2?,
    configuration: RestClientConfiguration,
    sseConfiguration: SseLifecycleHolder,
    hubConfiguration: HubAuthenticatorHolder,
    uuidProvider: UuidProvider?,
    catalogManager: CatalogManagerImpl,
): AbstractRestClientCore(
    context,
    dispatcherProvider,
    configBaseUrl,
    localeManager,
    tokenManager,
    dispatcherManager,
    smartClientMetadataHelper,
    preferences,
    okHttpClient,
    configuration,
    sseConfiguration,
    hubConfiguration,
    uuidProvider
) {

    /**
     * Runs on first read rather than during construction, so it never reads repositories,
     * retrofits, suspendingPageRequester or gson before the base core's constructor has returned;
     * the synchronized lazy delegate means concurrent first reads still create a single holder.
     */
    internal val protectedRepositoryHolder by lazy {
        ProtectedRepositoryHolder(repositories, retrofits, suspendingPageRequester, gson, catalogManager)
    }
}
