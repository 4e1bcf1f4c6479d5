/*
 * Base class for the receivers. Hilt fills the injected fields, and onReceive drops intents that
 * are null or have no action. On a supported device version, onReceive runs the subclass's
 * handleIntent in a coroutine. Foreground importance is raised inside that coroutine and lowered
 * when the job reaches its final state, so a subclass only implements handleIntent and uses the
 * fields.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.domain.usecase.execute.ExecuteSleepModeUseCase
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.FinalizeAppUseCase
import com.samsung.android.service.stplatform.domain.usecase.lifecycle.InitializeAppUseCase
import com.samsung.android.service.stplatform.domain.usecase.mobile.UpdateBroadcastReceiverUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.UpdatePolicyUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.RefreshGeofenceUseCase
import com.samsung.android.service.stplatform.ui.callwidget.view.CallWidgetManager
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.ProcessImportanceManager
import com.samsung.android.service.stplatform.util.launchSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import app.logging.Logger
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.GeofenceRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository

@AndroidEntryPoint(BroadcastReceiver::class)
abstract class STBroadcastReceiver : Hilt_STBroadcastReceiver() {

    @Inject
    lateinit var localUserDataRepository: LocalUserDataRepository

    @Inject
    lateinit var geofenceRepository: GeofenceRepository

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var protoRepository: ProtoRepository

    @Inject
    lateinit var externalAppDataRepository: ExternalAppDataRepository

    @Inject
    lateinit var notificationExecutionManager: NotificationExecutionManager

    @Inject
    lateinit var initializeAppUseCase: InitializeAppUseCase

    @Inject
    lateinit var finalizeAppUseCase: FinalizeAppUseCase

    @Inject
    lateinit var updatePolicyUseCase: UpdatePolicyUseCase

    @Inject
    lateinit var updateBroadcastReceiverUseCase: UpdateBroadcastReceiverUseCase

    @Inject
    lateinit var executeSleepModeUseCase: ExecuteSleepModeUseCase

    @Inject
    lateinit var refreshGeofenceUseCase: RefreshGeofenceUseCase

    @Inject
    lateinit var callWidgetManager: CallWidgetManager

    /**
     * Each receiver instance has one scope on Dispatchers.Default. The SupervisorJob keeps one
     * failed launch from cancelling the scope's other coroutines.
     */
    protected val scope = CoroutineScope(Dispatchers.Default + CoroutineName("BR CoroutineScope") + SupervisorJob())

    /**
     * Handle the intent to be received
     */
    abstract suspend fun handleIntent(context: Context, intent: Intent)

    /**
     * SamsungAccountReceiver calls this after sign-in and sign-out.
     */
    suspend fun updateBroadcastReceiver() {
        updateBroadcastReceiverUseCase.invoke()
    }

    /**
     * The invokeOnCompletion overload with onCancelling and invokeImmediately is internal
     * coroutines API and needs this opt-in.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun onReceive(context: Context, intent: Intent?) {
        // Hilt's generated base injects the lateinit fields here, and reading any of them before
        // this call throws UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        if (intent == null) return
        if (intent.action.isNullOrEmpty()) return

        Logger.info("onReceived start : " + intent.action)
        // On an unsupported version, no coroutine starts, so the intent is only logged and never
        // handled.
        if (DeviceCapabilityUtil.isSupportedVersion(context)) {
            // onReceive returns without waiting for this job, so "onReceived end" is normally
            // logged before handleIntent finishes. The importance increase happens inside the
            // coroutine, before handling starts.
            val job = scope.launchSafely {
                ProcessImportanceManager.increaseForegroundImportance(context)
                handleIntent(context, intent)
            }
            // With onCancelling false, the handler fires once the job is completed, failed or
            // cancelled. invokeImmediately runs it at once if the job is already done. Either way,
            // each increase started above is followed by a decrease.
            job.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
                Logger.info("STBroadcastReceiver is completed.")
                ProcessImportanceManager.decreaseForegroundImportance(context)
            }
        }
        Logger.info("onReceived end")
    }
}
