package com.samsung.android.service.stplatform.ui.companionapps

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.bratelor.smartclient.restclient.internal.CloudStandIn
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

    /**
     * The cloud stand-in of this test process, started once (the app reads its address once), as the launcher starts it: the
     * app's local preset, its update check (A6) and its legal pages (A5) reach it.
     */
    private val cloud by lazy {
        CloudStandIn().also { cloud ->
            Runtime.getRuntime().addShutdownHook(Thread(cloud::close))
            listOf("smartclient.localCloudUrl", "stplatform.updateUrl", "stplatform.legalUrl").forEach { System.setProperty(it, cloud.baseUrl) }
        }
    }

    /**
     * With [withCloud], the app works with the cloud stand-in, and the account app's token service signs in to it; without
     * [announced], the policy service has not announced its policy, and the app has its default policy.
     */
    fun app(account: String? = "user@example.com", withCloud: Boolean = false, announced: Boolean = true): Application {
        if (withCloud) cloud
        Launcher.supportedDevice()
        ShadowSystemProperties.override("ro.boot.verifiedbootstate", "green")
        // The boot check and the account name are kept for the process; an earlier test may have left others.
        ValueStore.putValue("verifiedStatus", "green")
        ValueStore.putValue("saName", "")
        val app = RuntimeEnvironment.getApplication()
        Launcher.hosts(app)
        Launcher.installedApps(app)
        if (account != null) shadowOf(AccountManager.get(app)).addAccount(Account(account, ACCOUNT_TYPE))
        if (withCloud) Launcher.accountService(app)
        // The policy service tells the app that its policy is ready; the app's receiver loads it.
        if (announced) Launcher.announce(app, false)
        val policy = ((app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent).getPreferenceUseCase()
        waitFor { runBlocking { policy.isAccessiblePackage(PackageName.CALENDAR.fullName) && policy.getAppPolicyByPackageName(PackageName.CALENDAR.fullName) != null } }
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

    /**
     * Starts [type] as the app [caller] starts it with startActivity: the caller is the launch's referrer; [forResult]: with
     * startActivityForResult, the caller is the calling activity.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent, caller: String?, forResult: Boolean = false): ActivityController<T> {
        val controller = Robolectric.buildActivity(type, intent)
        if (caller != null) ReflectionHelpers.setField(controller.get(), "mReferrer", caller)
        if (forResult) shadowOf(controller.get()).setCallingActivity(ComponentName(caller!!, "$caller.MainActivity"))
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
