/*
 * Concrete core that hands its dependencies to ProtectedRestClientCore, creating the uuidProvider
 * itself as AppPlaceholderImpl(15) and forwarding catalogManager. It then adds its own
 * cachedDeviceProvider and a lazily built repositoryHolder.
 */
package com.bratelor.smartclient.restclient.internal

import android.app.Application
import android.content.SharedPreferences
import callback.ActionCallback
import callback.SuspendFunction
import clientconfig.Configuration
import com.bratelor.smartclient.common.internal.TelemetryNetworkProvider
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import com.bratelor.smartclient.restclient.manager.catalog.manager.CatalogManagerImpl
import smartclient.config.HubAuthenticatorHolder
import dispatcher.DispatcherManager
import app.profile.installer.AppPlaceholderImpl
import okhttp3.c0_2

internal class RestClientCore(
  context: Application,
  actionCallback: ActionCallback,
  clientName: String,
  localeManager: RestClientManagerContract,
  tokenManager: AuthStateHolder,
  dispatcherManager: DispatcherManager,
  smartClientMetadataHelper: TelemetryNetworkProvider,
  preferences: SharedPreferences,
  okHttpClient: c0_2,
  configuration: Configuration,
  sseConfiguration: SseLifecycleHolder,
  hubConfiguration: HubAuthenticatorHolder,
  catalogManager: CatalogManagerImpl,
) : ProtectedRestClientCore(
  context = context,
  actionCallback = actionCallback,
  clientName = clientName,
  localeManager = localeManager,
  tokenManager = tokenManager,
  dispatcherManager = dispatcherManager,
  smartClientMetadataHelper = smartClientMetadataHelper,
  preferences = preferences,
  okHttpClient = okHttpClient,
  configuration = configuration,
  sseConfiguration = sseConfiguration,
  hubConfiguration = hubConfiguration,
  uuidProvider = AppPlaceholderImpl(15),
  catalogManager = catalogManager,
) {

  /**
   * Overrides the inherited cachedDeviceProvider; this initializer runs only after every
   * superclass constructor has finished, so the base properties are already set when it runs, and
   * reads on this object return this value.
   */
  override val cachedDeviceProvider: SuspendFunction<CachedDeviceProvider> =
    cachedDeviceProviderInitializer(this)

  /**
   * Built on first read from this core and the constructor arguments captured by the call below;
   * it gets its own new AppPlaceholderImpl(15), a separate object from the one passed up as
   * uuidProvider.
   */
  val repositoryHolder: RepositoryHolder by
    lazy(
      repositoryHolderInitializer(
          this,
          smartClientMetadataHelper,
          configuration,
          localeManager,
          actionCallback,
          AppPlaceholderImpl(15),
        )
    )
}
