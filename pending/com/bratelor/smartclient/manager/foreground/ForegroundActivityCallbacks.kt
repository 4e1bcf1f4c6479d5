/*
 * Counts started activities and hands FOREGROUNDED or BACKGROUNDED to the manager's stateHolder
 * through k when that count moves between zero and one. A stop caused by a configuration change is
 * remembered, so neither that stop nor the restart after it reports a transition.
 */
package com.bratelor.smartclient.manager.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.logging.d_2

public class ForegroundActivityCallbacks(
    public val appForegroundManager: SuspendingAppForegroundManagerImpl
) : Application.ActivityLifecycleCallbacks {
    public var changingConfigurations: Boolean = false
    /**
     * Kept at zero or more: a stop without a matching start is logged and the count is clamped
     * back to 0.
     */
    public var startedActivityCount: Int = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        if (startedActivityCount == 1) {
            if (!changingConfigurations) {
                val receiver = d_2.a
                receiver.e("App has been foregrounded")
                appForegroundManager.stateHolder.k(SuspendingAppForegroundManager.AppForegroundState.FOREGROUNDED)
            }
        }
        // Cleared on every start, so the remembered flag only covers one stop-start pair.
        changingConfigurations = false
    }
    override fun onActivityResumed(activity: Activity) {
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount < 0) {
            val receiver = d_2.a
            receiver.b(
                "%s%s%s",
                "Activity count appears less than zero. This is the result of improper ",
                "SmartClient initialization. SmartClient must be initialized in ",
                "Application.onCreate."
            )
            startedActivityCount = 0
        }
        // On rotation, the stop takes the count from 1 to 0 with this flag true, so nothing is
        // reported. The restart from 0 to 1 then stays silent too.
        changingConfigurations = activity.isChangingConfigurations()
        if (startedActivityCount == 0 && !changingConfigurations) {
            val receiver10 = d_2.a
            receiver10.e("App has been backgrounded")
            appForegroundManager.stateHolder.k(SuspendingAppForegroundManager.AppForegroundState.BACKGROUNDED)
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onActivityDestroyed(activity: Activity) {
    }
}
