/*
 * Builds the smart client's service graph. The constructor stores one LazyValue per service, each
 * made from a SmartClient$<name>$2 factory that receives what it needs: the Application, the
 * Configuration, the SseLifecycleHolder or this SmartClient. Once all holders exist, it requires
 * the main thread. It then adds a screen analytics forwarder and a lifecycle listener to static
 * registries and installs activity lifecycle callbacks from the foreground manager, guarded by
 * that manager's registered flag. Last, it passes a SmartClient$3 task carrying the constructor
 * arguments to c0_2.u, together with the dispatcher wrapped by c0_2.a. The typed getters and the
 * static getRestClientCore read a holder with getValue() and cast it, so a holder whose value has
 * another type fails with ClassCastException at the call.
 */
package com.bratelor.smartclient;

import android.app.Application;
import android.os.Looper;

import analytics.AnalyticsSinkRegistry;

import smartclient.config.RestClientState;

import com.bratelor.smartclient.manager.foreground.AppForegroundManager;
import com.bratelor.smartclient.manager.network.SuspendingNetworkConnectManager;
import com.bratelor.smartclient.manager.sse.SseLifecycleHolder;
import com.bratelor.smartclient.manager.sse.SuspendingSseConnectionManager;
import com.bratelor.smartclient.restclient.internal.RestClientCore;
import com.bratelor.smartclient.restclient.internal.RestClientImpl;
import com.bratelor.smartclient.restclient.internal.SuspendingRestClient;

import config.Configuration;

import dispatcher.DispatcherManager;
import dispatcher.DispatcherManagerImpl;

import kotlinx.coroutines.c0_2;

import app.util2.LazyValue;

import lifecycle.LifecycleRegistry;

import listener.LifecycleListener;

public final class SmartClient {

    /**
     * Every field is assigned once in the constructor. Factories built with this can read other
     * fields of this instance, while those given only the Application, or no argument, cannot.
     */
    public final LazyValue androidId;
    public final LazyValue appForegroundManager;
    public final LazyValue dispatcherManager;
    public final LazyValue diskCacheManager;
    public final LazyValue gson;
    public final LazyValue hubConfiguration;
    public final LazyValue idleStateManager;
    public final LazyValue localeManager;
    public final LazyValue localeManagerImpl;
    public final LazyValue networkChangeManager;
    public final LazyValue randomDisasterManager;
    public final LazyValue schedulerManager;
    /**
     * Each database holder here gets only the Application, while the cache declared after it gets
     * this instead.
     */
    public final LazyValue deviceHealthDataDb;
    public final LazyValue deviceHealthDataCache;
    public final LazyValue lcsDb;
    public final LazyValue localCloudStatusCache;
    public final LazyValue ldcsDb;
    public final LazyValue localDeviceCapabilityStatusCache;
    public final LazyValue ldgcsDb;
    public final LazyValue localDeviceGroupCapabilityStatusCache;
    public final LazyValue smartClientMetadataHelper;
    /**
     * Each suspending manager has a matching Impl field. The Impl holders come from argument-free
     * INSTANCE factories, and the non-Impl ones come from factories given this.
     */
    public final LazyValue suspendingAppForegroundManager;
    public final LazyValue suspendingAppForegroundManagerImpl;
    public final LazyValue suspendingIdleStateManager;
    public final LazyValue suspendingIdleStateManagerImpl;
    public final LazyValue suspendingNetworkChangeManager;
    public final LazyValue suspendingNetworkChangeManagerImpl;
    public final LazyValue swatchResourcesProvider;
    public final LazyValue catalogDatabase;
    public final LazyValue catalogManager;
    public final LazyValue telemetryDatabase;
    public final LazyValue tokenManager;
    public final LazyValue restClientCore;
    public final LazyValue restClientImpl;
    public final LazyValue restClientState;
    public final LazyValue suspendingRestClientImpl;
    public final LazyValue suspendingPluginRestClientImpl;
    public final LazyValue suspendingRestClient;
    public final LazyValue cloudSseConnectManager;
    public final LazyValue globalSseConnectManager;
    public final LazyValue hubSseConnectManager;
    public final LazyValue sseSubscriptionStorage;
    public final LazyValue sseLifecycleManager;
    public final LazyValue suspendingSseConnectManager;
    public final LazyValue downloadEncryptionInfoCache;
    public final LazyValue avDownloadManagerImpl;
    public final LazyValue connectedHubDeviceManager;
    public final LazyValue downloadManager;
    public final LazyValue deviceHealthManager;
    public final LazyValue localDeviceCommandExecutor;
    public final LazyValue localDeviceGroupCommandExecutor;
    public final LazyValue localCloudStatusManager;
    public final LazyValue localDeviceCapabilityStatusManager;
    public final LazyValue localDeviceGroupCapabilityStatusManager;
    public final LazyValue nativeAppCommandManager;
    public final LazyValue screenAnalyticsManager;
    public final LazyValue suspendingAvDownloadManager;
    public final LazyValue suspendingAvDownloadManagerImpl;
    public final LazyValue suspendingAvpDownloadManagerImpl;
    public final LazyValue suspendingLogUploadManager;
    public final LazyValue telemetryAnalyticsConfiguration;
    public final LazyValue telemetryAnalyticsManager;
    public final LazyValue telemetryLogsManager;
    public final LazyValue cacheManager;
    public final LazyValue locationCacheManager;

    /**
     * Must be called on the main thread. The check comes only after all holders are created, so a
     * call from another thread builds the holders and then throws before any registration or task
     * hand-off happens.
     */
    public SmartClient(Application application,
                       Configuration configuration,
                       SseLifecycleHolder sseLifecycleHolder) {
        androidId = kotlin.a_2.b(new SmartClient$androidId$2(application));
        appForegroundManager = kotlin.a_2.b(new SmartClient$appForegroundManager$2(this));
        kotlin.a_2.b(SmartClient$delayManager$2.INSTANCE);
        dispatcherManager = kotlin.a_2.b(SmartClient$dispatcherManager$2.INSTANCE);
        diskCacheManager = kotlin.a_2.b(new SmartClient$diskCacheManager$2(application));
        gson = kotlin.a_2.b(SmartClient$gson$2.INSTANCE);
        hubConfiguration = kotlin.a_2.b(new SmartClient$hubConfiguration$2(this));
        kotlin.a_2.b(new SmartClient$hubEdgeManager$2(application, this));
        idleStateManager = kotlin.a_2.b(new SmartClient$idleStateManager$2(this));
        localeManager = kotlin.a_2.b(new SmartClient$localeManager$2(this));
        localeManagerImpl = kotlin.a_2.b(new SmartClient$localeManagerImpl$2(application, configuration, this));
        kotlin.a_2.b(new SmartClient$mediaServerAuthInterceptor$2(this));
        networkChangeManager = kotlin.a_2.b(new SmartClient$networkChangeManager$2(this));
        randomDisasterManager = kotlin.a_2.b(new SmartClient$randomDisasterManager$2(application, configuration));
        schedulerManager = kotlin.a_2.b(SmartClient$schedulerManager$2.INSTANCE);
        deviceHealthDataDb = kotlin.a_2.b(new SmartClient$deviceHealthDataDb$2(application));
        deviceHealthDataCache = kotlin.a_2.b(new SmartClient$deviceHealthDataCache$2(this));
        lcsDb = kotlin.a_2.b(new SmartClient$lcsDb$2(application));
        localCloudStatusCache = kotlin.a_2.b(new SmartClient$localCloudStatusCache$2(this));
        ldcsDb = kotlin.a_2.b(new SmartClient$ldcsDb$2(application));
        localDeviceCapabilityStatusCache = kotlin.a_2.b(new SmartClient$localDeviceCapabilityStatusCache$2(this));

        ldgcsDb = kotlin.a_2.b(new SmartClient$ldgcsDb$2(application));
        localDeviceGroupCapabilityStatusCache = kotlin.a_2.b(new SmartClient$localDeviceGroupCapabilityStatusCache$2(this));
        // One of four holders whose factory receives the Configuration, along with
        // localeManagerImpl, randomDisasterManager and restClientCore.
        smartClientMetadataHelper = kotlin.a_2.b(new SmartClient$smartClientMetadataHelper$2(this,
                application,
                configuration));
        suspendingAppForegroundManager = kotlin.a_2.b(new SmartClient$suspendingAppForegroundManager$2(this));
        suspendingAppForegroundManagerImpl = kotlin.a_2.b(SmartClient$suspendingAppForegroundManagerImpl$2.INSTANCE);
        suspendingIdleStateManager = kotlin.a_2.b(new SmartClient$suspendingIdleStateManager$2(this));
        suspendingIdleStateManagerImpl = kotlin.a_2.b(SmartClient$suspendingIdleStateManagerImpl$2.INSTANCE);
        suspendingNetworkChangeManager = kotlin.a_2.b(new SmartClient$suspendingNetworkChangeManager$2(this));
        suspendingNetworkChangeManagerImpl = kotlin.a_2.b(SmartClient$suspendingNetworkChangeManagerImpl$2.INSTANCE);
        swatchResourcesProvider = kotlin.a_2.b(new SmartClient$swatchResourcesProvider$2(application));
        catalogDatabase = kotlin.a_2.b(new SmartClient$catalogDatabase$2(application));
        catalogManager = kotlin.a_2.b(new SmartClient$catalogManager$2(this));
        telemetryDatabase = kotlin.a_2.b(new SmartClient$telemetryDatabase$2(application));
        tokenManager = kotlin.a_2.b(SmartClient$tokenManager$2.INSTANCE);
        // restClientCore is the only holder whose factory receives the SseLifecycleHolder; it gets
        // the Application, this, the Configuration and the SseLifecycleHolder.
        restClientCore = kotlin.a_2.b(new SmartClient$restClientCore$2(application, this, configuration, sseLifecycleHolder));
        restClientImpl = kotlin.a_2.b(new SmartClient$restClientImpl$2(this));
        kotlin.a_2.b(new SmartClient$pluginRestClient$2(this));
        kotlin.a_2.b(new SmartClient$restClient$2(this));
        restClientState = kotlin.a_2.b(new SmartClient$restClientState$2(this));
        suspendingRestClientImpl = kotlin.a_2.b(new SmartClient$suspendingRestClientImpl$2(this));
        suspendingPluginRestClientImpl = kotlin.a_2.b(new SmartClient$suspendingPluginRestClientImpl$2(this));
        suspendingRestClient = kotlin.a_2.b(new SmartClient$suspendingRestClient$2(this));
        kotlin.a_2.b(new SmartClient$suspendingPluginRestClient$2(this));
        cloudSseConnectManager = kotlin.a_2.b(new SmartClient$cloudSseConnectManager$2(this));
        globalSseConnectManager = kotlin.a_2.b(new SmartClient$globalSseConnectManager$2(this));
        hubSseConnectManager = kotlin.a_2.b(new SmartClient$hubSseConnectManager$2(this));
        kotlin.a_2.b(new SmartClient$sseConnectManager$2(this));
        sseSubscriptionStorage = kotlin.a_2.b(new SmartClient$sseSubscriptionStorage$2(this));
        sseLifecycleManager = kotlin.a_2.b(new SmartClient$sseLifecycleManager$2(this));
        kotlin.a_2.b(new SmartClient$sseLifecycleWrapper$2(this));
        suspendingSseConnectManager = kotlin.a_2.b(new SmartClient$suspendingSseConnectManager$2(this));
        kotlin.a_2.b(new SmartClient$suspendingSseEventTrackerFactory$2(this));
        downloadEncryptionInfoCache = kotlin.a_2.b(new SmartClient$downloadEncryptionInfoCache$2(application));
        avDownloadManagerImpl = kotlin.a_2.b(new SmartClient$avDownloadManagerImpl$2(this));
        kotlin.a_2.b(new SmartClient$avDownloadManager$2(this));
        kotlin.a_2.b(new SmartClient$avpManager$2(this));
        connectedHubDeviceManager = kotlin.a_2.b(new SmartClient$connectedHubDeviceManager$2(this));
        downloadManager = kotlin.a_2.b(new SmartClient$downloadManager$2(this));
        kotlin.a_2.b(new SmartClient$hubClaimManager$2(this));
        kotlin.a_2.b(new SmartClient$logUploadManager$2(this));
        kotlin.a_2.b(new SmartClient$networkAwaitManager$2(this));
        deviceHealthManager = kotlin.a_2.b(new SmartClient$deviceHealthManager$2(this));
        localDeviceCommandExecutor = kotlin.a_2.b(new SmartClient$localDeviceCommandExecutor$2(this));
        localDeviceGroupCommandExecutor = kotlin.a_2.b(new SmartClient$localDeviceGroupCommandExecutor$2(this));
        localCloudStatusManager = kotlin.a_2.b(new SmartClient$localCloudStatusManager$2(this));
        localDeviceCapabilityStatusManager = kotlin.a_2.b(new SmartClient$localDeviceCapabilityStatusManager$2(this));
        localDeviceGroupCapabilityStatusManager = kotlin.a_2.b(new SmartClient$localDeviceGroupCapabilityStatusManager$2(this));
        kotlin.a_2.b(new SmartClient$pageManager$2(this));
        kotlin.a_2.b(new SmartClient$deviceGroupSwatchManager$2(this));
        kotlin.a_2.b(new SmartClient$mainSwatchManager$2(this));
        kotlin.a_2.b(new SmartClient$detailSwatchManager$2(this));
        // This factory and several download and telemetry factories below receive both this and
        // the Application.
        nativeAppCommandManager = kotlin.a_2.b(new SmartClient$nativeAppCommandManager$2(this, application));
        screenAnalyticsManager = kotlin.a_2.b(new SmartClient$screenAnalyticsManager$2(this, application));
        suspendingAvDownloadManager = kotlin.a_2.b(new SmartClient$suspendingAvDownloadManager$2(this));
        kotlin.a_2.b(new SmartClient$suspendingAvpDownloadManager$2(this));
        suspendingAvDownloadManagerImpl = kotlin.a_2.b(new SmartClient$suspendingAvDownloadManagerImpl$2(this, application));
        suspendingAvpDownloadManagerImpl = kotlin.a_2.b(new SmartClient$suspendingAvpDownloadManagerImpl$2(this, application));
        suspendingLogUploadManager = kotlin.a_2.b(new SmartClient$suspendingLogUploadManager$2(this));
        telemetryAnalyticsConfiguration = kotlin.a_2.b(new SmartClient$telemetryAnalyticsConfiguration$2(this));
        telemetryAnalyticsManager = kotlin.a_2.b(new SmartClient$telemetryAnalyticsManager$2(this));
        telemetryLogsManager = kotlin.a_2.b(new SmartClient$telemetryLogsManager$2(this, application));
        kotlin.a_2.b(new SmartClient$suspendingPageManager$2(this));
        cacheManager = kotlin.a_2.b(new SmartClient$cacheManager$2(this));
        locationCacheManager = kotlin.a_2.b(new SmartClient$locationCacheManager$2(application, this));

        // isCurrentThread() on the main Looper is true only on the main thread; the code checks
        // the thread, not which method is calling.
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("SmartClient must be initialized on an app's main thread in Application.onCreate.");
        }

        // The sink collection is a static field, so it is shared by all SmartClient instances, and
        // each construction adds one more forwarder.
        final ScreenAnalyticsForwarder screenAnalyticsForwarder = new ScreenAnalyticsForwarder(this);
        AnalyticsSinkRegistry.sinks.add(screenAnalyticsForwarder);

        // Also a static registry: each construction appends a new LifecycleListener built with the
        // argument 6.
        final LifecycleListener listener = new LifecycleListener(6);
        LifecycleRegistry.listeners.add(listener);

        // Calling getValue() here obtains the suspendingAppForegroundManagerImpl value, which must
        // be an AppForegroundManager or the cast throws ClassCastException.
        final AppForegroundManager foregroundManager = (AppForegroundManager) suspendingAppForegroundManagerImpl.getValue();

        // Register the activity callbacks only once
        if (!foregroundManager.registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(foregroundManager.lifecycleCallbacks);
        }

        // Runs last, only after the thread check and all registrations have succeeded.
        // getDispatcherManager() is cast to DispatcherManagerImpl to read its dispatcher field, so
        // any other DispatcherManager implementation throws ClassCastException here. The
        // SmartClient$3 object receives this, all three constructor arguments, and null for its
        // last parameter.
        c0_2.u(c0_2.a(((DispatcherManagerImpl) getDispatcherManager()).dispatcher), null, null, new SmartClient$3(this, application, configuration, sseLifecycleHolder, null), 3);
    }

    /**
     * Static counterpart of the instance getters for the REST core. It throws NullPointerException
     * on a null smartClient, or ClassCastException if the restClientCore value is not a
     * RestClientCore.
     */
    public static final RestClientCore getRestClientCore(SmartClient smartClient) {
        return (RestClientCore) smartClient.restClientCore.getValue();
    }

    /**
     * Returns the current instance of the {@link DispatcherManager}.
     */
    public final DispatcherManager getDispatcherManager() {
        // The cast here only requires DispatcherManager, while the constructor narrows the same
        // value further to DispatcherManagerImpl.
        return (DispatcherManager) dispatcherManager.getValue();
    }

    /**
     * Returns the value of restClientImpl, whose factory gets only this; the cast fails if that
     * value is not a RestClientImpl.
     */
    public final RestClientImpl getRestClientImpl() {
        return (RestClientImpl) restClientImpl.getValue();
    }

    public final RestClientState getRestClientState() {
        return (RestClientState) restClientState.getValue();
    }

    /**
     * Reads suspendingAppForegroundManager, not the suspendingAppForegroundManagerImpl holder used
     * in the constructor. Both are cast to AppForegroundManager, so changing either value's type
     * breaks a cast.
     */
    public final AppForegroundManager getSuspendingAppForegroundManager() {
        return (AppForegroundManager) suspendingAppForegroundManager.getValue();
    }

    /**
     * The value of suspendingNetworkChangeManager must be a SuspendingNetworkConnectManager,
     * otherwise this cast throws.
     */
    public final SuspendingNetworkConnectManager getSuspendingNetworkChangeManager() {
        return (SuspendingNetworkConnectManager) suspendingNetworkChangeManager.getValue();
    }

    /**
     * Returns suspendingRestClient only; suspendingRestClientImpl and
     * suspendingPluginRestClientImpl are separate holders and are not reached through this getter.
     */
    public final SuspendingRestClient getSuspendingRestClient() {
        return (SuspendingRestClient) suspendingRestClient.getValue();
    }

    /**
     * cloudSseConnectManager, globalSseConnectManager and hubSseConnectManager are separate
     * holders with no getter here; only suspendingSseConnectManager is exposed.
     */
    public final SuspendingSseConnectionManager getSuspendingSseConnectManager() {
        return (SuspendingSseConnectionManager) suspendingSseConnectManager.getValue();
    }
}
