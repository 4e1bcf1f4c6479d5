/*
 * Factory functions that build the data sources and the shared SmartClient. provideDnsConfig picks
 * a server environment from stored preferences and the account or device region. Its result,
 * together with the AuthenticatorKitImpl, goes into provideSmartClient. That client and the same
 * kit then feed the three SmartKit data sources, so provideDnsConfig has to run before
 * provideSmartClient, and provideSmartClient before those three. The other providers only wrap a
 * Context or a DataStore.
 */
package com.samsung.android.service.stplatform.data.di

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import clientconfig.ClientConfiguration
import com.samsung.android.location.SemLocationManager
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ClockAppDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.LocalExternalSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.STAppDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitUserDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthCallbacks
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthenticatorKitImpl
import com.samsung.android.service.stplatform.util.DeviceFeatures
import com.samsung.android.service.stplatform.util.PackageUtil
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.manager.sse.g_2
import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDeviceType
import dnsconfig.DnsConfigFactory
import extra.ExtraDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import app.logging.Logger
import repository.PreferencesRepository
import repository.ProtoRepository
import rx.RxPlugins
import java.util.Locale

object DataSourceModule {

    fun provideSemLocationManager(
        context: Context,
    ): SemLocationManager {
        return context.getSystemService(SemLocationManager::class.java)
    }

    fun provideAuthProtoDataSource(
        authDataStore: DataStore<AuthData>,
    ): AuthProtoDataSource {
        return AuthProtoDataSource(authDataStore)
    }

    fun providePreferencesDataSource(
        prefDataStore: DataStore<Preferences>,
    ): PreferencesDataSource {
        return PreferencesDataSource(prefDataStore)
    }

    fun provideExternalDataSource(
        context: Context,
    ): ClockAppDataSource {
        return ClockAppDataSource(context)
    }

    fun provideParentalCareDataSource(
        context: Context,
    ): ParentalCareDataSource {
        return ParentalCareDataSource(context)
    }

    fun provideExtraDataSource(
        context: Context,
    ): ExtraDataSource {
        return ExtraDataSource(context)
    }

    fun provideLocalExternalSource(
        context: Context,
    ): LocalExternalSource {
        return LocalExternalSource(context)
    }

    fun provideSTAppDataSource(
        context: Context,
    ): STAppDataSource {
        return STAppDataSource(context)
    }

    fun provideSmartClient(
        context: Context,
        dnsConfig: DnsConfig,
        authenticatorKitImpl: AuthenticatorKitImpl,
    ): SmartClient {
        // Sets the RxPlugins error handler so uncaught throwables are logged instead of escaping.
        // It runs on every call, before the client is built, so a later call replaces any handler
        // set earlier.
        RxPlugins.setErrorHandler { th: Throwable ->
            Logger.error("uncaught exception", th)
        }

        // The cast throws ClassCastException unless the caller passes the Application itself, not
        // an Activity or other Context.
        val app = context as Application
        // When the package info is null, the app version falls back to an empty string.
        val packageInfo = PackageUtil.getPackageInfo(context, app.packageName, 0)
        val config = ClientConfiguration(
            authenticatorKitImpl,
            ClientAppInfo("BrateLor X Platform", packageInfo?.versionName ?: ""),
            dnsConfig,
            Locale.getDefault(),
            RestLogLevel.NONE,
            DebugConfig(false, null, DebugConfig.ModelValidationMode.DISABLED, false, false),
            TelemetryDevice(
                android.os.Build.MANUFACTURER,
                android.os.Build.MODEL,
                if (DeviceFeatures.isTablet()) {
                    TelemetryDeviceType.TABLET
                } else {
                    TelemetryDeviceType.PHONE
                }
            )
        )

        val sseConfig = g_2(SseLifecyclePolicy.NON_IDLE_ONLY, true)
        return SmartClient(
            app,
            config,
            sseConfig
        ).apply {
            // AuthCallbacks built from the same context are passed to b on the result of g1 inside
            // apply, so the returned client already has them.
            g1().b(
                AuthCallbacks.create(context)
            )
        }
    }

    fun provideSmartKitStatusDataSource(
        smartClient: SmartClient,
        authenticatorKitImpl: AuthenticatorKitImpl,
    ): SmartKitStatusDataSource {
        return SmartKitStatusDataSource(smartClient, authenticatorKitImpl)
    }

    fun provideSmartKitExecuteDataSource(
        smartClient: SmartClient,
        authenticatorKitImpl: AuthenticatorKitImpl,
    ): SmartKitExecuteDataSource {
        return SmartKitExecuteDataSource(smartClient, authenticatorKitImpl)
    }

    fun provideSmartKitUserDataSource(
        smartClient: SmartClient,
        authenticatorKitImpl: AuthenticatorKitImpl,
    ): SmartKitUserDataSource {
        return SmartKitUserDataSource(smartClient, authenticatorKitImpl)
    }

    fun provideDnsConfig(
        context: Context,
        preferencesRepository: PreferencesRepository,
        protoRepository: ProtoRepository,
    ): DnsConfig {
        // Blocks the calling thread while both DataStore reads run on the IO dispatcher, which
        // keeps this provider synchronous.
        val regionPair = runBlocking(Dispatchers.IO) {
            // DataStore 작업이 3초 안에 완료되지 않거나 실패하면 그냥 Production으로 설정.
            runCatching {
                // Both reads share one 3000 ms limit. On timeout, withTimeout throws, runCatching
                // catches it, and the pair falls back to ("Production", false), as it does on any
                // other failure.
                withTimeout(3000) {
                    // With no stored server type the default is "Production", so a missing key
                    // behaves like an explicit production setting.
                    preferencesRepository.getPreference(
                        PreferencesRepository.ConsentKeys.serverTypeKey(),
                        "Production"
                    ).first() to checkChinaRegion(
                        context,
                        protoRepository.authData.first().cc
                    )
                }
            }.getOrDefault("Production" to false)
        }
        // The first value is the server type and the second is the China flag. For example,
        // ("Staging", true) gives stagingChina() and ("Production", false) gives production().
        // Acceptance has one config whatever the region.
        return when (regionPair.first) {
            "Acceptance" -> {
                DnsConfigFactory.acceptance()
            }

            "Staging" -> {
                if (regionPair.second) {
                    DnsConfigFactory.stagingChina()
                } else {
                    DnsConfigFactory.staging()
                }
            }

            "Production" -> {
                if (regionPair.second) {
                    DnsConfigFactory.productionChina()
                } else {
                    DnsConfigFactory.production()
                }
            }

            else -> {
                // Any unrecognised server type string maps to plain production, even when the
                // China flag is true.
                DnsConfigFactory.production()
            }
        }
    }

    // 계정 국가가 중국이거나, SIM/네트워크/로케일 국가가 중국인지 확인
    @Suppress("DEPRECATION")
    private fun checkChinaRegion(context: Context, cc: String): Boolean {
        // The account country code is compared with "CHN", while the telephony and locale value is
        // compared with "CN". A match on cc returns true at once, without looking up
        // TelephonyManager.
        return "CHN".equals(cc, ignoreCase = true) || context.getSystemService(TelephonyManager::class.java)
            ?.run {
                var simCountry = simCountryIso
                // Falls back from the SIM country to the network country, and then to the default
                // locale's country, whenever the previous value is empty. A device with no SIM on
                // a Chinese network therefore still counts as China.
                if (simCountry.isEmpty()) {
                    simCountry = networkCountryIso
                    if (simCountry.isEmpty()) {
                        simCountry = Locale.getDefault().country
                    }
                }
                "CN".equals(simCountry, ignoreCase = true)
            } ?: false
    }
}
