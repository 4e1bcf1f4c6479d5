package com.samsung.android.service.stplatform.ui.configuration.main.view

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bratelor.smartclient.restclient.internal.CloudStandIn
import com.osp.app.signin.AccountServiceStandIn
import com.samsung.android.oneconnect.external.ExSettingsProviderStandIn
import com.samsung.android.service.stplatform.STPlatformApplication
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.find
import launcher.Launcher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** A phone signed in to the cloud stand-in, its policy announced, on which a partner app opens the configuration screens (B13, B14). */
class OnlineConfiguration : AutoCloseable {
    private val cloud = CloudStandIn().also { System.setProperty("smartclient.localCloudUrl", it.baseUrl) }

    /** Runs the main looper until [done] holds (60 s at most). */
    fun until(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /** Starts the screens as [caller] does for [group], past the intro's start button. */
    fun start(caller: String, group: ConfigurationGroupType): Activity {
        Launcher.supportedDevice()
        val app = RuntimeEnvironment.getApplication() as STPlatformApplication
        Launcher.hosts(app)
        shadowOf(AccountManager.get(app)).addAccount(Account("user@example.com", "com.osp.app.signin"))
        ExSettingsProviderStandIn.SETTINGS["privacy_policy_agreed"] = "1"
        ExSettingsProviderStandIn.SETTINGS["network_usage_agreed"] = "1"
        val accountService = Intent("com.msc.action.samsungaccount.REQUEST_SERVICE").setClassName("com.osp.app.signin", "com.msc.sa.service.RequestService")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(accountService, accountService.component, AccountServiceStandIn())
        until { shadowOf(app).broadcastIntents.any { it.action == "${app.packageName}.ACTION_DATA_UPDATED" } }
        Launcher.announce(app, true)
        val settled = System.currentTimeMillis() + 3000
        until { System.currentTimeMillis() > settled }
        ShadowBuild.setType("userdebug")
        Launcher.signedCaller(app, caller, "01020304")
        val intent = Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI").setClassName(app, ConfigurationActivity::class.java.name)
            .putExtra("package_name", caller).putExtra("title", "Devices").putExtra("configuration_group_type", group.ordinal)
        val controller = Robolectric.buildActivity(ConfigurationActivity::class.java, intent)
        shadowOf(controller.get()).setCallingActivity(ComponentName(caller, "$caller.MainActivity"))
        return controller.setup().get().also { activity ->
            until { activity.window.decorView.find("Start") != null }
            activity.window.decorView.find("Start")!!.performClick()
        }
    }

    /** The shown dialog titled [title]. */
    fun dialog(title: Int) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == RuntimeEnvironment.getApplication().getString(title)
    }

    override fun close() {
        Launcher.resetDevice()
        cloud.close()
        ExSettingsProviderStandIn.SETTINGS.clear()
    }
}
