/*
 * Holds the shared plumbing of a REST client in one object: JSON, authenticators, Retrofit and
 * server-sent-event factories, endpoints, device services, page requesters and login repositories.
 * Nearly all of these are built on first read by initializer functions that receive this core, so
 * each part can reach the others through it. Login state is kept in two places that
 * updateLoginState moves together: the token held and published by tokenManager, and a StateFlow.
 * clearCache passes a cache wipe on to every registered Clearable.
 */
package com.bratelor.smartclient.restclient.internal

import android.app.Application
import android.content.SharedPreferences
import callback.ActionCallback
import callback.SuspendFunction
import clearable.Clearable
import clientconfig.Configuration
import com.google.gson.Gson
import com.samsung.android.service.stplatform.data.datasource.local.datastore.DataStoreFlowTransform
import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.internal.TelemetryNetworkProvider
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.restclient.configuration.LoggedInState
import com.bratelor.smartclient.restclient.internal.auth.AuthSignals
import com.bratelor.smartclient.restclient.internal.auth.AuthStateHolder
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import com.bratelor.smartclient.restclient.manager.RestClientManagerContract
import smartclient.config.HubAuthenticatorHolder
import smartclient.config.RestClientState
import dispatcher.DispatcherManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.RegistryHolder
import okhttp3.c0_2
import app.result.UuidProvider
import token.AccessTokenImpl

internal abstract class AbstractRestClientCore(
  context: Application,
  actionCallback: ActionCallback,
  private val clientName: String,
  localeManager: RestClientManagerContract,
  protected val tokenManager: AuthStateHolder,
  private val dispatcherManager: DispatcherManager,
  smartClientMetadataHelper: TelemetryNetworkProvider,
  preferences: SharedPreferences,
  okHttpClient: c0_2,
  configuration: Configuration,
  sseConfiguration: SseLifecycleHolder,
  hubConfiguration: HubAuthenticatorHolder,
  uuidProvider: UuidProvider,
) : CacheClearable, RestClientState {
  private val localeManager: RestClientManagerContract = localeManager
  val authConfig: AuthSignals = AuthSignals
  /**
   * CoroutineScope() adds a Job when the dispatcher context has none, so coroutines launched here
   * run on the io dispatcher under one shared parent job.
   */
  val scope: CoroutineScope = CoroutineScope(dispatcherManager.io)
  val configBaseUrl = configuration.configBaseUrl

  /**
   * Each by-lazy property here is built once on first read under Kotlin's default synchronized
   * lazy, so concurrent first readers share one instance, and an initializer that throws is tried
   * again on the next read.
   */
  val gson: Gson by
    lazy(
      gsonInitializer
    )
  /**
   * The outer call cloudAuthenticatorInitializer(this) runs during construction and only the
   * function it returns is deferred, so anything that call reads from this core may still be
   * unset; the same holds for every initializer call passed to lazy below.
   */
  val cloudAuthenticator: Authenticator by
    lazy(
      cloudAuthenticatorInitializer(this)
    )
  val cloudSseConnectFactory: SseConnectFactory by
    lazy(
      cloudSseConnectFactoryInitializer(this, preferences, configuration, sseConfiguration)
    )
  val hubAuthenticator: Authenticator by
    lazy(
      hubAuthenticatorInitializer
    )
  val hubSseConnectFactory: HubSseConnectFactory by
    lazy(
      hubSseConnectFactoryInitializer(this, preferences, configuration)
    )
  val globalAuthenticator: Authenticator by
    lazy(
      globalAuthenticatorInitializer(this)
    )
  val loggingInterceptors by
    lazy(
      loggingInterceptorsInitializer(configuration)
    )
  val retrofitFactory: RetrofitFactory by
    lazy(
      retrofitFactoryInitializer(
        context,
        configuration,
        this,
        okHttpClient,
        clientName,
        "4.428.0",
      )
    )
  val sseConnectFactory: SseConnectFactory by
    lazy(
      sseConnectFactoryInitializer(this)
    )
  val endpoints: Endpoints by
    lazy(
      endpointsInitializer(configuration)
    )
  val retrofits: Retrofits by
    lazy(
      retrofitsInitializer(this)
    )
  val cloudDeviceService: CloudDeviceService by
    lazy(
      cloudDeviceServiceInitializer(this)
    )
  val globalDeviceService: GlobalDeviceService by
    lazy(
      globalDeviceServiceInitializer(this, hubConfiguration)
    )
  /**
   * Unlike its lazy neighbours, this value is computed while the constructor runs, before later
   * properties such as cacheClearListeners and the login-state flow are assigned; a subclass may
   * override it.
   */
  open val cachedDeviceProvider: SuspendFunction<CachedDeviceProvider> =
    cachedDeviceProviderInitializer(this)
  val suspendingHubDeviceService: SuspendingHubDeviceService by
    lazy(
      suspendingHubDeviceServiceInitializer(this)
    )
  /**
   * Also computed during construction, with the same limit on reading properties declared below.
   */
  val hubSseConnectRepositoryFactory: SuspendFunction<HubSseConnectRepositoryFactoryImpl> =
    hubSseConnectRepositoryFactoryInitializer(this)
  val pageRequester: PageRequesterImpl by
    lazy(
      pageRequesterInitializer(this)
    )
  val suspendingPageRequester: SuspendingPageRequesterImpl by
    lazy(
      suspendingPageRequesterInitializer(this, configuration)
    )

  /**
   * clearCache iterates over a snapshot of this list, so listeners added or removed meanwhile
   * neither disturb the loop nor throw; a Clearable added twice is cleared twice.
   */
  val cacheClearListeners: CopyOnWriteArrayList<Clearable> = CopyOnWriteArrayList()

  val loginRepository by
    lazy(
      loginRepositoryInitializer(this)
    )

  val sseConnectRepository: SseConnectRepositoryImpl by
    lazy(
      sseConnectRepositoryInitializer(this)
    )

  val suspendingLoginRepository: SuspendingCloudLoginRepositoryImpl by
    lazy(
      suspendingLoginRepositoryInitializer(this)
    )
  val publicRepositoryHolder: PublicRepositoryHolder by
    lazy(
      publicRepositoryHolderInitializer(this, smartClientMetadataHelper, uuidProvider)
    )
  val sseConnect: SseConnect by
    lazy(
      sseConnectInitializer(this)
    )

  /**
   * Starts at UNKNOWN until the first updateLoginState call; no code here sets it back to UNKNOWN.
   */
  private val loggedInStateFlow = MutableStateFlow(LoggedInState.UNKNOWN)
  val loggedInStateFlowView: StateFlow<LoggedInState>
  val loggedInStateStore: DataStoreFlowTransform<LoggedInState>

  /**
   * Both views wrap the one private flow, so every value updateLoginState writes reaches
   * loggedInStateFlowView and loggedInStateStore alike.
   */
  init {
    loggedInStateFlowView = loggedInStateFlow.asStateFlow()
    loggedInStateStore = DataStoreFlowTransform(loggedInStateFlow, 16)
  }

  override fun clearCache() {
    for (clearable in cacheClearListeners) {
      clearable.clearCache()
    }
  }

  /**
   * Only null versus non-null matters: null means logged out, and the token's content is not
   * checked.
   */
  fun updateLoginState(accessToken: String?) {
    val wasLoggedIn =
      when (val current = tokenManager.currentState) {
        is AccessTokenImpl -> current.accessToken != null
        else -> false
      }
    val isLoggedIn = accessToken != null

    // Logs only on a transition: a stored non-null token followed by a null accessToken gives
    // wasLoggedIn true and isLoggedIn false, so the change is logged, while swapping one non-null
    // token for another logs nothing.
    if (wasLoggedIn != isLoggedIn) {
      RegistryHolder.logger.e("Is Logged In: $isLoggedIn")
    }

    // A new token object is stored and published on every call, even for an unchanged token;
    // currentState is set before publishing so a subscriber reading it back sees the new token.
    AccessTokenImpl(accessToken).also {
      tokenManager.currentState = it
      tokenManager.tokenStateUpdates.publish(it)
    }

    // Reading publicRepositoryHolder here builds it on the first call if nothing else has.
    publicRepositoryHolder.publicUserRepository.isLoggedIn(isLoggedIn)
    // A StateFlow ignores a value equal to its current one, so repeated logins or logouts reach
    // collectors only once.
    loggedInStateFlow.value =
      if (accessToken == null) LoggedInState.LOGGED_OUT else LoggedInState.LOGGED_IN
  }
}
