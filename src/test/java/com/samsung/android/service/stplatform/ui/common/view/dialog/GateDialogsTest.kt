/*
 * Shows each gate dialog on a plain AppCompatActivity, presses one of its buttons with press, and
 * reads the result from the activity's shadow: either the intent that was started or whether the
 * activity is finishing. The controller is built for each test but set up inside the test, so that
 * the sign-in test can register its result launcher before setup.
 */
package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.samsung.android.service.stplatform.ui.common.view.activity.SamsungAccountSignInHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The prompts that the gates of every screen show: sign-in (A4), app update (A6) and the child block (A7); A5's is PrivacyPolicyAgreementTest's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GateDialogsTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val activity: AppCompatActivity get() = controller.get()

    /**
     * Takes the newest dialog shown and casts it to BaseDialog, so a test must show its dialog
     * before it presses a button.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as BaseDialog

    private fun press(button: Int) {
        shownDialog().getButton(button).performClick()
        // Idling the main looper runs the work that the click posts, such as starting an activity
        // or finishing.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInPromptLaunchesTheAccountAppAndCancelClosesTheTask() {
        // Registration has to come before setup(), because the activity result API does not allow
        // registering once the activity is started.
        val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        controller.setup()
        // The helper is called as a function with the activity and the launcher, and it shows the
        // sign-in prompt.
        SamsungAccountSignInHelper()(activity, launcher)
        press(DialogInterface.BUTTON_POSITIVE)
        // The account app is started for a result through the launcher, with this app's package in
        // the mypackage extra.
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.osp.app.signin.action.ADD_SAMSUNG_ACCOUNT", signIn.action)
        assertEquals(activity.packageName, signIn.getStringExtra("mypackage"))

        // A second prompt lets the negative button be tested on a fresh dialog.
        SamsungAccountSignInHelper()(activity, launcher)
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updatePromptOpensTheStorePageOfThisApp() {
        controller.setup()
        AppUpdateDialog(activity).show()
        press(DialogInterface.BUTTON_POSITIVE)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Only the prefix is checked: the store link's scheme, its path and this app's package.
        assertTrue(store.dataString!!.startsWith("samsungapps://ProductDetail/${activity.packageName}/"))
    }

    @Test
    fun childBlockNamesTheAgeAndClosesTheTask() {
        controller.setup()
        BlockChildDialog(activity).show()
        val dialog = shownDialog()
        // The message text must contain 14.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("14"))
        press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }
}
