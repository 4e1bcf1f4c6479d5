/*
 * Starts the configuration activity as the clock caller for the bedtime group and follows its
 * permission check. The activity must request BLUETOOTH_SCAN and nothing else. The test refuses it
 * at the system prompt. The screen must then show a dialog that names the nearby-devices
 * permission, and that dialog's negative button must finish the activity with RESULT_CANCELED.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.find
import launcher.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** B14: the bedtime screen's permission check (PermissionRequestFragment) through ConfigurationActivity as the clock starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PermissionCheckScreenTest : PartnerScreens() {
    @Test
    fun aRefusedNearbyDevicesPermissionIsExplainedAndTheScreenEndsWhenTheUserStillRefuses() {
        val activity = start(installed = true, caller = "com.sec.android.app.clockpackage", group = ConfigurationGroupType.BedTime, isOnline = true)
        activity.pastIntro()
        // Robolectric keeps the last permission request on the activity's shadow. Waiting until it
        // is non-null lets the screen's start finish before the request is inspected.
        until { shadowOf(activity).lastRequestedPermission != null }
        // Comparing whole lists checks both which permission is asked for and that it is the only
        // one.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // assertTrue on the answer's result stops the test here if the refusal could not be given
        // at the prompt.
        assertTrue(Launcher.answer(activity, "Don't allow"))
        // The state machine's check of all permissions finds the one still missing and names it; cancel refuses.
        until { dialog(R.string.permission_dialog_title) != null }
        val explained = dialog(R.string.permission_dialog_title)!!
        // The permission name is read through getString, so the check follows the resource text
        // rather than a fixed string.
        assertTrue(explained.window!!.decorView.find(activity.getString(R.string.permission_nearby_devices)) != null)
        explained.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The result code is read only once the activity is finishing, and it must be canceled
        // rather than OK.
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
