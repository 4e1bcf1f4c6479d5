package com.samsung.android.service.stplatform.ui.companionapps

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.ValueStore
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import launcher.Launcher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemProperties
import org.robolectric.util.ReflectionHelpers

/**
 * The phone that the companion screens' tests start on, as the launcher sets it up: a supported vendor device with a
 * verified boot, this app and the ST app signed, the policy provider, the phone's own clock and calendar apps, and
 * (when [account] is given) a signed-in vendor account. The Application starts as Robolectric creates it from the
 * manifest; [app] waits until it has loaded the policy that the policy service announces. Call [reset] in @After.
 */
object CompanionScreens {
    const val ACCOUNT_TYPE = "com.osp.app.signin"

    fun app(account: String? = "user@example.com"): Application {
        Launcher.supportedDevice()
        ShadowSystemProperties.override("ro.boot.verifiedbootstate", "green")
        // The boot check and the account name are kept for the process; an earlier test may have left others.
        ValueStore.putValue("verifiedStatus", "green")
        ValueStore.putValue("saName", "")
        val app = RuntimeEnvironment.getApplication()
        Launcher.hosts(app)
        Launcher.installedApps(app)
        if (account != null) shadowOf(AccountManager.get(app)).addAccount(Account(account, ACCOUNT_TYPE))
        // The policy service tells the app that its policy is ready; the app's receiver loads it.
        app.sendBroadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        val policy = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).getPreferenceUseCase()
        waitFor { runBlocking { policy.isAccessiblePackage(PackageName.CALENDAR.fullName) } }
        return app
    }

    private val started = mutableListOf<ActivityController<*>>()

    fun reset() {
        // The screens end as the user leaves them, so that their view models stop.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        Launcher.resetDevice()
        ValueStore.putValue("saName", "")
    }

    /** Starts [type] as the app [caller] starts it with startActivity: the caller is the launch's referrer. */
    fun <T : Activity> start(type: Class<T>, intent: Intent, caller: String?): ActivityController<T> {
        val controller = Robolectric.buildActivity(type, intent)
        if (caller != null) ReflectionHelpers.setField(controller.get(), "mReferrer", caller)
        started += controller
        controller.setup()
        idle()
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
