/*
 * Builds a CommandDispatcher on demand as a Dagger Factory. get() first resolves and null-checks
 * the application context. Then, inside the singleton component, it constructs every request
 * processor from the use cases and repositories that component provides, and bundles them in
 * RequestProcessors. The dispatcher receives that bundle, a permission checker and a resource
 * cleaner taken from StPlatformComponent, and the main thread's looper. Every get() call
 * constructs a new set of processors and timing checkers, because nothing is cached here.
 */
package com.samsung.android.service.stplatform

import android.os.Looper
import dagger.internal.Preconditions
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import com.samsung.android.service.stplatform.data.repository.impl.RemoteLocationSummaryRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.configuration.MeasureConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.status.MonitorDeviceStatusUseCase
import com.samsung.android.service.stplatform.external.connector.hub.CommandDispatcher
import com.samsung.android.service.stplatform.external.connector.processor.ActiveSubscriptions
import com.samsung.android.service.stplatform.external.connector.processor.DataReloadTimingChecker
import com.samsung.android.service.stplatform.external.connector.processor.ExecuteConfigurationProcessor
import com.samsung.android.service.stplatform.external.connector.processor.ExecuteControlThingsProcessor
import com.samsung.android.service.stplatform.external.connector.processor.GetDeviceListProcessor
import com.samsung.android.service.stplatform.external.connector.processor.GetDeviceStatusProcessor
import com.samsung.android.service.stplatform.external.connector.processor.RefreshDataProcessor
import com.samsung.android.service.stplatform.external.connector.processor.GetLocationSummaryProcessor
import com.samsung.android.service.stplatform.external.connector.processor.GetSceneListProcessor
import com.samsung.android.service.stplatform.external.connector.processor.HasAvailableDeviceProcessor
import com.samsung.android.service.stplatform.external.connector.processor.MeasureConfigurationProcessor
import com.samsung.android.service.stplatform.external.connector.processor.MonitoringProcessor
import com.samsung.android.service.stplatform.external.connector.processor.RequestProcessors
import com.samsung.android.service.stplatform.external.util.TelemetryLogger
import com.samsung.android.service.stplatform.external.util.checker.AccessPermissionChecker
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository
import dagger.internal.Factory

class ConnectorHubFactory(
    private val component: StPlatformComponent,
    private val provider: ConnectorCImpl,
) : Factory<CommandDispatcher> {

    override fun get(): CommandDispatcher {
        // Preconditions.checkNotNullFromComponent throws if the context is null, so the dispatcher
        // is only built with a non-null context.
        val sdkContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
        Preconditions.checkNotNullFromComponent(sdkContext)
        // run makes the singleton component the receiver, so its providers and create functions
        // are called unqualified, and the RequestProcessors built last becomes the block's value.
        @Suppress("UNCHECKED_CAST")
        val requestProcessors = provider.singletonComponent.run {

            // Each processor needing a DataReloadTimingChecker gets its own instance, all built
            // over what preferencesRepository.get() returns, paired with a user-data state use
            // case.
            val getDevicesProcessor = RefreshDataProcessor(
                timingChecker = DataReloadTimingChecker(preferencesRepository.get()),
                refreshUserDataUseCase = createUserDataStateUseCase(),
            )

            // Configuration execution and control-things execution each receive the result of
            // their own createExecuteUseCase() call.
            val executeConfigurationProcessor = ExecuteConfigurationProcessor(
                executeUseCase = createExecuteUseCase(),
            )

            val executeControlThingsProcessor = ExecuteControlThingsProcessor(
                executeUseCase = createExecuteUseCase(),
            )

            val getDeviceListProcessor = GetDeviceListProcessor(
                timingChecker = DataReloadTimingChecker(preferencesRepository.get()),
                userDataUseCase = createUserDataStateUseCase(),
            )

            // Device status reads go through the status aggregate use case, which the monitoring
            // and location processors also take from separate createStatusAggregateUseCase()
            // calls.
            val getDeviceStatusProcessor = GetDeviceStatusProcessor(
                deviceStatusUseCase = createStatusAggregateUseCase(),
            )

            // Besides the timing checker, this processor takes two use cases: one from
            // getUserDataUseCase() for the device list and one from createUserDataStateUseCase().
            val hasAvailableDeviceProcessor = HasAvailableDeviceProcessor(
                jobScheduler = DataReloadTimingChecker(preferencesRepository.get()),
                deviceListUseCase = getUserDataUseCase(),
                hasAvailableDeviceUseCase = createUserDataStateUseCase(),
            )

            // The configuration use case pairs a freshly null-checked context with the local user
            // data repository from accountRepository and the configuration value use case.
            val measureConfigurationProcessor = MeasureConfigurationProcessor(
                measureConfigurationUseCase = MeasureConfigurationUseCase(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder).also { Preconditions.checkNotNullFromComponent(it) },
                    localUserDataRepository = accountRepository.get() as LocalUserDataRepository,
                    configurationRepository = getConfigurationValueUseCase()
                )
            )

            val sceneListProcessor = GetSceneListProcessor(
                sceneRefreshUseCase = createUserDataCacheUseCase(),
            )

            // Monitoring combines the remote device data repository from statusRepository with a
            // status aggregate source.
            val monitoringProcessor = MonitoringProcessor(
                monitorDeviceStatusUseCase = MonitorDeviceStatusUseCase(
                    remoteDeviceDataRepo = statusRepository.get() as RemoteDeviceDataRepository,
                    deviceStatusSource = createStatusAggregateUseCase(),
                )
            )

            // The location summary processor needs the most inputs: context, device list, device
            // status, local and remote user data, and the location summary repository from
            // scheduler; each cast throws ClassCastException at once if a provider returns another
            // type.
            val locationStatusProcessor = GetLocationSummaryProcessor(
                context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder).also { Preconditions.checkNotNullFromComponent(it) },
                deviceListUseCase = getUserDataUseCase(),
                deviceStatusUseCase = createStatusAggregateUseCase(),
                localUserDataRepository = accountRepository.get() as LocalUserDataRepository,
                remoteUserDataRepository = telemetryLogger.get() as RemoteUserDataRepository,
                locationSummaryRepository = scheduler.get() as RemoteLocationSummaryRepositoryImpl,
            )

            // Active subscriptions depend only on the available-devices use case.
            val activeSubscriptions = ActiveSubscriptions(
                getAvailableDevicesUseCase = getUserDataUseCase(),
            )

            // All eleven processors go into one RequestProcessors, which is the value of the run
            // block.
            RequestProcessors(
                refreshDataProcessor = getDevicesProcessor,
                executeConfigurationProcessor = executeConfigurationProcessor,
                executeControlThingsProcessor = executeControlThingsProcessor,
                getDeviceListProcessor = getDeviceListProcessor,
                getDeviceStatusProcessor = getDeviceStatusProcessor,
                hasAvailableDeviceProcessor = hasAvailableDeviceProcessor,
                measureConfigurationProcessor = measureConfigurationProcessor,
                getSceneListRequestProcessor = sceneListProcessor,
                monitoringProcessor = monitoringProcessor,
                getLocationSummaryProcessor = locationStatusProcessor,
                activeSubscriptions = activeSubscriptions,
            )
        }

        // The main looper is passed so that the dispatcher has the main thread's looper no matter
        // which thread calls get().
        return CommandDispatcher(
            context = sdkContext,
            requestProcessor = requestProcessors,
            permissionChecker = component.userDataStore.get() as AccessPermissionChecker,
            resourceCleaner = component.userCache.get() as TelemetryLogger,
            looper = Looper.getMainLooper()
        )
    }
}
