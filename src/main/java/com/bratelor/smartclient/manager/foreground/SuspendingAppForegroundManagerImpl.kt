/*
 * Tracks whether any activity is started by counting activity start and stop callbacks, then
 * publishes foregrounded or backgrounded into a StateFlow that begins as backgrounded. Nothing is
 * tracked until registerLifecycleCallbacks has run, and repeated registration is ignored. Restarts
 * caused by configuration changes are skipped, so a rotation does not publish a background and
 * foreground pair.
 */
package com.bratelor.smartclient.manager.foreground

import android.app.Activity
import android.app.Application
import com.bratelor.smartclient.util.ActivityLifecycleCallbacksAdapter
import app.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class SuspendingAppForegroundManagerImpl : SuspendingAppForegroundManager {

    private val stateFlow =
        MutableStateFlow(SuspendingAppForegroundManager.AppForegroundState.BACKGROUNDED)
    private val lifecycleCallbacks = ActivityLifecycleTracker()
    private val registered = AtomicBoolean(false)

    internal inner class ActivityLifecycleTracker : ActivityLifecycleCallbacksAdapter() {
        // Number of started but not yet stopped activities; onActivityStopped clamps it at zero.
        var startedCount = 0
        // True when the last stop was for a configuration change; the next start consumes it.
        var changingConfigurations = false

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            // An activity restarted for a configuration change does not mean the app came back
            if (startedCount == 1 && !changingConfigurations) {
                onForegrounded()
            }
            // Cleared after every start, so only the start directly after a configuration-change
            // stop is skipped.
            changingConfigurations = false
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount < 0) {
                Logger.warn(
                    "%s%s%s",
                    "Activity count appears less than zero. This is the result of improper ",
                    "SmartClient initialization. SmartClient must be initialized in ",
                    "Application.onCreate."
                )
                startedCount = 0
            }
            // Rotating the only activity takes the count from 1 to 0 with this flag true, so no
            // background is published; the restart takes it from 0 to 1 with the flag still set,
            // so no foreground either.
            changingConfigurations = activity.isChangingConfigurations
            if (startedCount == 0 && !changingConfigurations) {
                onBackgrounded()
            }
        }
    }

    override val foregroundState: StateFlow<SuspendingAppForegroundManager.AppForegroundState>
        get() = stateFlow.asStateFlow()

    override val isForeground: Boolean
        get() = foregroundState.value == SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED

    /**
     * A StateFlow gives its current value on collection and skips equal values, so this emits on
     * subscription if already foregrounded and then once per move to foregrounded.
     */
    override val foregroundChanges: Flow<Unit>
        get() = foregroundState
            .filter { it == SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED }
            .map { }

    internal fun registerLifecycleCallbacks(application: Application) {
        // getAndSet lets only the first call register, even across threads.
        if (registered.getAndSet(true)) return
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun onBackgrounded() {
        Logger.info("App has been backgrounded")
        stateFlow.value =
            SuspendingAppForegroundManager.AppForegroundState.BACKGROUNDED
    }

    private fun onForegrounded() {
        Logger.info("App has been foregrounded")
        stateFlow.value =
            SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED
    }
}
