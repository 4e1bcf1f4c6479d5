/*
 * Hilt application class that sets up logging, a main-thread application scope and forwarding of
 * configuration changes to the call widget. onCreate plants the log tree and stops early when
 * DeviceCapabilityUtil reports an unsupported version. Otherwise it launches one coroutine that
 * sets up SALogging when an account exists, stores the data-loading interval and then runs the
 * app-created initialization.
 */
package com.samsung.android.service.stplatform

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.InitializeAppUseCase
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.callwidget.view.CallWidgetManager
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.LogTree
import com.samsung.android.service.stplatform.util.SalogInitializer
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import com.samsung.android.service.stplatform.util.launchSafely
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import timber.log.Timber

@HiltAndroidApp
class STPlatformApplication : Hilt_STPlatformApplication() {

    /**
     * SupervisorJob keeps a failed child coroutine from cancelling the scope, and the scope is
     * never cancelled here.
     */
    private val applicationScope = CoroutineScope(
        Dispatchers.Main + CoroutineName("Application CoroutineScope") + SupervisorJob()
    )

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var initializeAppUseCase: InitializeAppUseCase

    @Inject
    lateinit var callWidgetManager: CallWidgetManager

    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.e("configurationChanged, isCallInProgress ${callWidgetManager.callState != TelephonyManager.CALL_STATE_IDLE}")
        // The call widget view gets the new configuration only while the call state is not idle,
        // and the safe call skips it when the view is null.
        if (callWidgetManager.callState != TelephonyManager.CALL_STATE_IDLE) {
            callWidgetManager.callWidgetView?.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        // super.onCreate() performs Hilt injection, so it must come before any use of the injected
        // fields below.
        super.onCreate()

        // Planted before the first log, so every later Timber call goes through LogTree.
        Timber.plant(LogTree())
        Timber.e("BrateLorKit Platform is creating .. : " +
            "v${PackageName.ST_PLATFORM.getVersionName(context)}, " +
            "ST app : ${PackageName.ST_APP.getVersionCode(context)}"
        )

        // On an unsupported version the method returns before launching the coroutine, so no
        // SALogging setup, interval or initialization work runs.
        if (!DeviceCapabilityUtil.isSupportedVersion(context)) {
            Timber.e("BrateLorKit Platform is created without nothing")
            return
        }

        applicationScope.launchSafely {
            // Initialize SALogging
            if (SamsungAccountUtils.hasSamsungAccount(context)) {
                // first() suspends until the privacy preference emits once, with false passed to
                // getValue as the default.
                SalogInitializer.initialize(
                    application = this@STPlatformApplication,
                    isSyncDataAllowed = preferencesRepository.getValue(
                        key = AppPreferenceKeys.privacyPolicyKey,
                        defaultValue = false
                    ).first()
                )
            }

            // 7 days in milliseconds
            preferencesRepository.setValue(
                key = AppPreferenceKeys.dataLoadingIntervalKey,
                value = 604800000L
            )

            // Start INITIALIZE_APP flow
            initializeAppUseCase(mode = InitializeAppUseCase.Mode.APP_CREATED)
        }
        Timber.e("BrateLorKit Platform is created.")
    }
}
