/*
 * Extends the public REST client core with one lazily built holder of protected repositories,
 * passing every constructor dependency on to PublicRestClientCore unchanged. The holder is made
 * from the parent's suspendingListeners, retrofits, suspendingPageRequester and gson.
 */
package com.bratelor.smartclient.restclient.internal

import android.content.SharedPreferences
import com.bratelor.smartclient.common.internal.SmartClientMetadataHelper
import com.bratelor.smartclient.manager.sse.SseConfiguration
import com.bratelor.smartclient.restclient.internal.auth.OAuthManager
import com.bratelor.smartclient.restclient.internal.auth.TokenManager
import com.bratelor.smartclient.restclient.manager.LocaleManager
import configuration.ClientConfiguration
import dispatcher.DispatcherManager
import hub.HubConfiguration
import java.util.UUID
import okhttp3.OkHttpClient
import uuid.UuidProvider

/**
 * Abstract, so only subclasses are instantiated; the constructor just forwards all fourteen
 * arguments in the same order.
 */
internal abstract class ProtectedRestClientCore(
    deviceIdProvider: () -> UUID,
    processName: String,
    localeManager: LocaleManager,
    tokenManager: TokenManager,
    oauthManager: OAuthManager,
    dispatcherManager: DispatcherManager,
    smartClientMetadataHelper: SmartClientMetadataHelper,
    sharedPreferences: SharedPreferences,
    client: OkHttpClient,
    configuration: ClientConfiguration,
    sseConfiguration: SseConfiguration,
    hubConfiguration: HubConfiguration,
    uuidProvider: UuidProvider,
    sdkVersion: String
) : PublicRestClientCore(
    deviceIdProvider, processName, localeManager, tokenManager, oauthManager, dispatcherManager, smartClientMetadataHelper, sharedPreferences, client, configuration, sseConfiguration, hubConfiguration, uuidProvider, sdkVersion
) {
    /**
     * Built on first read, after construction has finished, so the parent members it uses are
     * already set; lazy's default mode builds it once and returns that instance afterwards.
     */
    val protectedRepositoryHolder: ProtectedRepositoryHolder by lazy { ProtectedRepositoryHolder(suspendingListeners, retrofits, suspendingPageRequester, gson) }
}
