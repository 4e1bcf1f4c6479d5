package com.samsung.android.service.stplatform.ui.common.view.activity

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.widget.TextView
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.constants.PackageName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A4, the gate of every screen: a caller that is none of the known apps is refused, a known one without an account is asked to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityGateTest {
    /** A screen with nothing but the gate (the app's own screens also need the dependency graph). */
    class GateScreen : StfwBaseActivity() {
        override fun onHomeSelected() = Unit
    }

    private fun open(caller: String): GateScreen {
        val controller = Robolectric.buildActivity(GateScreen::class.java)
        shadowOf(controller.get()).setCallingActivity(ComponentName(caller, "$caller.Main"))
        return controller.setup().get()
    }

    @Test
    fun unknownCallerIsRefusedAndKnownCallerWithoutAccountIsAskedToSignIn() {
        assertTrue(open("com.example.other").isFinishing)

        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = PackageName.ST_APP.fullName
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))) }
        })
        val screen = open(PackageName.ST_APP.fullName)
        assertFalse(screen.isFinishing)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        assertEquals(screen.getString(R.string.dialog_signout_msg), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
