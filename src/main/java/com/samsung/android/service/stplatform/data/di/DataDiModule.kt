/*
 * Supplies the data layer's shared objects as static provider functions: Room databases,
 * DataStores, the smart-client stack and the Retrofit client for the update check. These providers
 * are chained through their parameters rather than calling one another. ProtoRepository and
 * SaTokenRequester feed SmartClientAuthenticator. That authenticator, together with the DnsConfig
 * from provideDnsConfig, builds SmartClient, which in turn backs the three SmartKit data sources.
 * The update path runs provideOkHttpClient, then provideRetrofit, then provideStubUpdateApi. The
 * Room databases' type converters all take the injected Gson.
 */
package com.samsung.android.service.stplatform.data.di

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.MandatoryCapabilityConverter as CapabilityListConverter
import clientconfig.ClientConfiguration
import com.google.gson.Gson
import com.samsung.android.location.SemLocationManager
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.UserDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute.DeviceAttributeListConverter
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceEntityConverters
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.GsonHolder as LocationConverters
import com.samsung.android.service.stplatform.data.datasource.local.datastore.AuthProtoDataSource
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitExecuteDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitStatusDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.SmartKitUserDataSource
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SaTokenRequester
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder
import com.bratelor.smartclient.manager.sse.SseLifecyclePolicy
import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDeviceType
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import app.policy.GsonHolder
import smartclient.config.DnsConfigs
import com.samsung.android.service.stplatform.data.datasource.local.database.common.CapabilityTypeConverter as PolicyGsonConverter
import app.preferences.keys.DebugPreferenceKeys
import app.logging.RegistryHolder
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import scpm.policy.ScpmPolicyProvider
import stub.update.StubUpdateApi
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class DataDiModule {
    companion object {
        @JvmStatic
        fun provideCatalogDatabase(
            context: Context,
        ): CatalogDatabase {
            val dbBuilder = Room.databaseBuilder(context, CatalogDatabase::class.java, "catalog.db")
            // When the schema version changes with no migration path, Room drops and recreates the
            // catalog tables instead of failing to open, so stored rows are lost.
            dbBuilder.fallbackToDestructiveMigration()
            return dbBuilder.build()
        }

        @JvmStatic
        fun provideAppContextHolder(
            context: Context,
        ): AppContextHolder {
            return AppContextHolder(context)
        }

        @JvmStatic
        fun provideParentalCareDataSource(
            context: Context,
        ): ParentalCareDataSource {
            return ParentalCareDataSource(context)
        }

        @JvmStatic
        fun providePolicyDatabase(
            context: Context,
            gson: Gson,
        ): PolicyDatabase {
            val dbBuilder = Room.databaseBuilder(context, PolicyDatabase::class.java, "policy.db")
            // Room uses these supplied instances for the database's provided type converters, and
            // all three share the injected Gson.
            dbBuilder.addTypeConverter(GsonHolder(gson))
            dbBuilder.addTypeConverter(PolicyGsonConverter(gson))
            dbBuilder.addTypeConverter(CapabilityListConverter(gson))
            dbBuilder.fallbackToDestructiveMigration()
            return dbBuilder.build()
        }

        @JvmStatic
        fun providePreferencesDataSource(
            prefDataStore: DataStore<Preferences>,
        ): PreferencesDataSource {
            return PreferencesDataSource(prefDataStore)
        }

        @JvmStatic
        fun provideExternalSettingsDataSource(
            context: Context,
        ): ExternalSettingsDataSource {
            return ExternalSettingsDataSource(context)
        }

        @JvmStatic
        fun provideScpmPolicyProvider(context: Context): ScpmPolicyProvider {
            return ScpmPolicyProvider(
                context,
                "YOUR_APP_ID",
                "Configuration",
            )
        }

        @JvmStatic
        fun provideSemLocationManager(context: Context): SemLocationManager {
            // Delegates to LocationModule; this module adds no configuration of its own.
            return LocationModule.provideLocationManager(context)
        }

        @JvmStatic
        fun provideGson(): Gson {
            return Gson()
        }

        /**
         * Adapts a (tag, message) logger signature. The first argument is ignored and the message
         * goes to the registry logger at info level.
         */
        private val _smartClientLogFunction: (String, String) -> Unit = { _, message ->
            RegistryHolder.logger.info(message)
        }

        @JvmStatic
        fun provideSmartClient(
            context: Context,
            config: DnsConfig,
            authenticatorKitImpl: SmartClientAuthenticator,
        ): SmartClient {
            // The cast throws ClassCastException unless the injected context is the Application
            // itself.
            val application = context as Application
            // The client name is fixed. The version is this package's versionName, or an empty
            // string when the package info or its versionName is null.
            val clientAppInfo =
                ClientAppInfo(
                    "BrateLor X Platform",
                    PackageInfoUtil.getPackageInfo2(
                        0,
                        context,
                        application.packageName,
                    )?.versionName ?: "",
                )

            // The telemetry device type is TABLET when DeviceCapabilityUtil reports a tablet and
            // PHONE otherwise. The apply block below runs after construction, and the SmartClient
            // is returned whatever it computes.
            return SmartClient(
                application,
                ClientConfiguration(
                    authenticatorKitImpl,
                    clientAppInfo,
                    config,
                    Locale.getDefault(),
                    RestLogLevel.NONE,
                    DebugConfig(false, null, DebugConfig.ModelValidationMode.DISABLED, true, false),
                    TelemetryDevice(
                        Build.MANUFACTURER,
                        Build.MODEL,
                        if (DeviceCapabilityUtil.isTablet()) {
                            TelemetryDeviceType.TABLET
                        } else {
                            TelemetryDeviceType.PHONE
                        },
                    ),
                ),
                SseLifecycleHolder(SseLifecyclePolicy.NON_IDLE_ONLY),
            ).apply {
                // A null ANDROID_ID becomes "", so it takes the empty branch below.
                val uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

                // The cloud device id is a name-based UUID of the Android id joined with the account login id.
                val cloudDeviceId = if (uniqueId.isEmpty()) {
                    // If either id is missing, the cloud device id is an empty string and an error
                    // is logged. The account name is read only once ANDROID_ID is present.
                    RegistryHolder.logger.error("getUniqueId is empty")
                    ""
                } else {
                    val userLoginId = SamsungAccountUtils.getSamsungAccountName(context)
                    if (userLoginId.isEmpty()) {
                        RegistryHolder.logger.error("userLoginId is empty")
                        ""
                    } else {
                        val logger = RegistryHolder.logger
                        logger.info("deviceUniqueId and userLoginId are present")
                        // nameUUIDFromBytes hashes the UTF-8 bytes of the joined string into a
                        // version 3 UUID. The same ANDROID_ID and account name therefore always
                        // give the same id, while another account on the same device gives a
                        // different one.
                        val inputStr = uniqueId + userLoginId
                        val inputBytes = inputStr.toByteArray(StandardCharsets.UTF_8)
                        UUID.nameUUIDFromBytes(inputBytes).toString().apply {
                            logger.info("cloudDeviceId : $this")
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun provideSmartKitExecuteDataSource(
            smartClient: SmartClient,
            authenticatorKitImpl: SmartClientAuthenticator,
        ): SmartKitExecuteDataSource {
            // The three SmartKit data sources each take the SmartClient and authenticator they are
            // given and differ only in the class built.
            return SmartKitExecuteDataSource(smartClient, authenticatorKitImpl)
        }

        @JvmStatic
        fun provideSmartKitStatusDataSource(
            smartClient: SmartClient,
            authenticatorKitImpl: SmartClientAuthenticator,
        ): SmartKitStatusDataSource {
            return SmartKitStatusDataSource(smartClient, authenticatorKitImpl)
        }

        @JvmStatic
        fun provideSmartKitUserDataSource(
            smartClient: SmartClient,
            authenticatorKitImpl: SmartClientAuthenticator,
        ): SmartKitUserDataSource {
            return SmartKitUserDataSource(smartClient, authenticatorKitImpl)
        }

        @JvmStatic
        fun provideUserDatabase(
            context: Context,
            gson: Gson,
            preferencesRepository: PreferencesRepository,
        ): UserDatabase {
            val dbBuilder = Room.databaseBuilder(context, UserDatabase::class.java, "user.db")
            dbBuilder.addTypeConverter(DeviceAttributeListConverter(gson))
            dbBuilder.addTypeConverter(DeviceEntityConverters(gson))
            dbBuilder.addTypeConverter(LocationConverters(gson))
            // The callback is registered before build, so it is in place for the database's create
            // and open events. It gets PreferencesRepository as its only dependency.
            dbBuilder.addCallback(UserDatabaseCallback(preferencesRepository))
            dbBuilder.fallbackToDestructiveMigration()
            return dbBuilder.build()
        }

        @JvmStatic
        fun provideAuthProtoDataStore(
            context: Context,
        ): DataStore<AuthData> {
            // The store's file, auth_data.pb, is distinct from the preferences store file.
            return DataStoreModule.provideAuthProtoDataStore(context)
        }

        @JvmStatic
        fun provideSaTokenRequester(
            context: Context,
            protoRepository: ProtoRepository,
        ): SaTokenRequester {
            // The requester's callback writes each AuthData it obtains into ProtoRepository. That
            // is also where provideSmartClientAuthenticator reads the current token from.
            return SaTokenRequester(context, { protoRepository.setAuthData(it) })
        }

        @JvmStatic
        fun provideAuthProtoDataSource(
            authDataStore: DataStore<AuthData>,
        ): AuthProtoDataSource {
            return AuthProtoDataSource(authDataStore)
        }

        @JvmStatic
        fun providePreferencesDataStore(
            context: Context,
        ): DataStore<Preferences> {
            return DataStoreModule.providePreferencesDataStore(context)
        }

        @JvmStatic
        fun provideSmartClientAuthenticator(
            protoRepository: ProtoRepository,
            saRequester: SaTokenRequester,
        ): SmartClientAuthenticator {
            // The first lambda suspends until the proto store emits and returns that current
            // AuthData. The second asks SaTokenRequester for a fresh token and falls back to the
            // default AuthData instance when it returns null, so the authenticator is never handed
            // null.
            return SmartClientAuthenticator(
                { protoRepository.authData.first() },
                { saRequester.requestAccessToken(it) ?: AuthData.getDefaultInstance() },
            )
        }

        @JvmStatic
        fun provideDnsConfig(
            context: Context,
            preferencesRepository: PreferencesRepository,
            protoRepository: ProtoRepository,
        ): DnsConfig {
            // runBlocking on Dispatchers.IO blocks the calling thread until the stored server
            // choice is read, and an unset key reads as "Production". The region check runs in the
            // same block, before the system property below is looked at.
            val pair = runBlocking(Dispatchers.IO) {
                preferencesRepository.getValue(DebugPreferenceKeys.iotServerConfigKey, "Production").first() to DeviceCapabilityUtil.isChinaRegion()
            }

            // The system property smartclient.localCloudUrl points every host at the cloud on
            // this machine: the local preset wins over the stored environment.
            if (System.getProperty("smartclient.localCloudUrl") != null) return DnsConfigs.developmentLocal

            // Worked cases: "Staging" in the China region picks stagingChina, and "Staging"
            // elsewhere picks staging. Any unrecognised value, such as "Dev", falls back to
            // production. "Acceptance" has no China variant.
            val dnsConfig = when (pair.first) {
                "Acceptance" -> {
                    DnsConfigs.acceptance
                }

                "Staging" -> {
                    if (pair.second) {
                        DnsConfigs.stagingChina
                    } else {
                        DnsConfigs.staging
                    }
                }

                "Production" -> {
                    if (pair.second) {
                        DnsConfigs.productionChina
                    } else {
                        DnsConfigs.production
                    }
                }

                else -> {
                    DnsConfigs.production
                }
            }
            // Throws instead of returning null, since the provided value must be non-null.
            return Preconditions.checkNotNullFromProvides(dnsConfig)
        }

        @JvmStatic
        fun provideModeStatusMonitor(
            context: Context,
        ): ModeStatusMonitor {
            return ModeStatusMonitor(context)
        }

        @JvmStatic
        fun provideStubUpdateApi(retrofit: Retrofit): StubUpdateApi {
            // Retrofit builds the interface implementation at runtime. Its XML replies are decoded
            // by the TikXml converter set up in provideRetrofit.
            return retrofit.create(StubUpdateApi::class.java)
        }

        @JvmStatic
        fun provideOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Connect and read are each limited to 20 seconds, and the other timeouts keep
            // OkHttp's defaults.
            val timeout = 20L
            builder.connectTimeout(timeout, TimeUnit.SECONDS)
            builder.readTimeout(timeout, TimeUnit.SECONDS)
            return builder.build()
        }

        @JvmStatic
        fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
            val builder = Retrofit.Builder()
            // Retrofit requires the base URL to end with a slash so that relative endpoint paths
            // resolve beneath it. The system property stplatform.updateUrl points it at an update server on this machine.
            builder.baseUrl(System.getProperty("stplatform.updateUrl") ?: "https://update.appstore.example/")
            builder.client(okHttpClient)
            // exceptionOnUnreadXml(false) makes the type adapters skip unknown attributes, child
            // elements and stray text instead of throwing IOException. Extra fields in a reply
            // therefore do not fail the update check.
            val xml = TikXml.Builder().exceptionOnUnreadXml(false).build()
            builder.addConverterFactory(TikXmlConverterFactory.create(xml))
            return builder.build()
        }
    }
}
