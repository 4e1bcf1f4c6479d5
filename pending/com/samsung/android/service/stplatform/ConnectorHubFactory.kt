package com.samsung.android.service.stplatform

import android.os.Looper
import com.bumptech.glide.d_2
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
import com.samsung.android.service.stplatform.external.connector.processor.GetDevicesProcessor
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
import sf.c_2

/**
 * Builds the CommandDispatcher and one processor per request type. Each get() call creates a new
 * set of processors.
 */
class ConnectorHubFactory(
    private val component: StPlatformComponent,
    private val provider: ConnectorCImpl,
) : c_2<CommandDispatcher> {

    override fun get(): CommandDispatcher {
        val sdkContext = component.contextHolder.e
        d_2.e(sdkContext)
        // Each "as" cast below throws ClassCastException while building if the supplied object has
        // another type.
        @Suppress("UNCHECKED_CAST")
        val requestProcessors = provider.singletonComponent.run {

            // The devices, device-list and available-device processors each get their own
            // DataReloadTimingChecker built from preferencesRepository.
            val getDevicesProcessor = GetDevicesProcessor(
                dataReloadTimingChecker = DataReloadTimingChecker(preferencesRepository.get()),
                createUserDataState = createUserDataStateUseCase(),
            )

            // Configuration and control processors both take their use case from
            // createExecuteUseCase().
            val executeConfigurationProcessor = ExecuteConfigurationProcessor(
                executeConfiguration = createExecuteUseCase(),
            )

            val executeControlThingsProcessor = ExecuteControlThingsProcessor(
                executeControlThings = createExecuteUseCase(),
            )

            val getDeviceListProcessor = GetDeviceListProcessor(
                dataReloadTimingChecker = DataReloadTimingChecker(preferencesRepository.get()),
                createUserDataState = createUserDataStateUseCase(),
            )

            val getDeviceStatusProcessor = GetDeviceStatusProcessor(
                deviceStatusAggregate = createStatusAggregateUseCase(),
            )

            val hasAvailableDeviceProcessor = HasAvailableDeviceProcessor(
                dataReloadTimingChecker = DataReloadTimingChecker(preferencesRepository.get()),
                getUserDataUseCase = getUserDataUseCase(),
                createUserDataState = createUserDataStateUseCase(),
            )

            // This use case is built here, with the SDK context and the local user data cast from
            // accountRepository.
            val measureConfigurationProcessor = MeasureConfigurationProcessor(
                measureConfigurationUseCase = MeasureConfigurationUseCase(
                    sdkContext = contextHolder.e.also { d_2.e(it) },
                    localUserData = accountRepository.get() as LocalUserDataRepository,
                    configurationValueUseCase = getConfigurationValueUseCase()
                )
            )

            val sceneListProcessor = GetSceneListProcessor(
                refreshScene = createUserDataCacheUseCase(),
            )

            // Monitoring reads remote device data from statusRepository, cast to
            // RemoteDeviceDataRepository.
            val monitoringProcessor = MonitoringProcessor(
                monitorUseCase = MonitorDeviceStatusUseCase(
                    remoteDeviceData = statusRepository.get() as RemoteDeviceDataRepository,
                    deviceStatusAggregate = createStatusAggregateUseCase(),
                )
            )

            // The remote user data comes from telemetryLogger and the location summary repository
            // from scheduler, and only the casts fix their types.
            val locationStatusProcessor = GetLocationSummaryProcessor(
                sdkContext = contextHolder.e.also { d_2.e(it) },
                getUserDataUseCase = getUserDataUseCase(),
                deviceStatusAggregate = createStatusAggregateUseCase(),
                localUserData = accountRepository.get() as LocalUserDataRepository,
                remoteUserData = telemetryLogger.get() as RemoteUserDataRepository,
                remoteLocationSummaryRepository = scheduler.get() as RemoteLocationSummaryRepositoryImpl,
            )

            val activeSubscriptions = ActiveSubscriptions(
                getUserDataUseCase = getUserDataUseCase(),
            )

            // This is the last expression of run, so it becomes requestProcessors.
            RequestProcessors(
                getDevicesProcessor = getDevicesProcessor,
                executeConfigurationProcessor = executeConfigurationProcessor,
                executeControlThingsProcessor = executeControlThingsProcessor,
                getDeviceListProcessor = getDeviceListProcessor,
                getDeviceStatusProcessor = getDeviceStatusProcessor,
                hasAvailableDeviceProcessor = hasAvailableDeviceProcessor,
                measureConfigurationProcessor = measureConfigurationProcessor,
                sceneListProcessor = sceneListProcessor,
                monitoringProcessor = monitoringProcessor,
                locationStatusProcessor = locationStatusProcessor,
                activeSubscriptions = activeSubscriptions,
            )
        }

        // The permission checker and telemetry logger come from component, not from provider, and
        // the dispatcher is given the main looper.
        return CommandDispatcher(
            context = sdkContext,
            requestProcessors = requestProcessors,
            accessPermissionChecker = component.userDataStore.get() as AccessPermissionChecker,
            telemetryLogger = component.userCache.get() as TelemetryLogger,
            clientHandlerLooper = Looper.getMainLooper()
        )
    }
}
