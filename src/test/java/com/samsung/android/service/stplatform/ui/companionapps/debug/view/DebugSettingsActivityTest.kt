package com.samsung.android.service.stplatform.ui.companionapps.debug.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.SwitchPreference
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.DebugPreferenceKeys
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.CompanionScreens
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** A3, opened as A1's five taps open it: the passcode of the month shows the settings; saving keeps them and wipes local data. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugSettingsActivityTest {
    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        CompanionScreens.reset()
    }

    private fun open(passcode: String): DebugSettingsActivity {
        val activity = CompanionScreens.start(
            DebugSettingsActivity::class.java, Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_DEBUG_SETTINGS"), null,
        ).get()
        val pin = ShadowDialog.getLatestDialog() as AlertDialog
        editText(pin.window!!.decorView)!!.setText(passcode)
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        CompanionScreens.idle()
        return activity
    }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    private fun fragment(activity: DebugSettingsActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.content_view) as DebugSettingsFragment

    @Test
    fun theMonthsPasscodeOpensTheSettingsAndSavedOnesStayForTheNextStart() {
        val app = CompanionScreens.app(withCloud = true)
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as StPlatformComponent
        val preferences = component.preferencesRepository.get()
        // The start's default policies and the provider's update are written (either would fill the wiped tables again).
        CompanionScreens.waitFor(60_000) {
            ShadowLog.getLogs().any { it.msg.endsWith("InitializeAppUseCase is completed : APP_CREATED") } &&
                runBlocking { preferences.getValue(AppPreferenceKeys.policyVersionKey, 0L).first() == 2L }
        }
        runBlocking { preferences.setValue(AppPreferenceKeys.privacyPolicyKey, true) }

        assertTrue(open("stk0000").isFinishing)

        // The code maps each digit through eight symbols (a month or year digit of 8 or 9 has none): a fixed day keeps this test running.
        val now = DateTime(2026, 12, 17, 12, 0).also { DateTimeUtils.setCurrentMillisFixed(it.millis) }
        val symbols = "@#$%=&^*"
        val passcode = "stk" + listOf(now.yearOfCentury / 10, now.yearOfCentury % 10, now.monthOfYear / 10, now.monthOfYear % 10)
            .map { symbols[it] }.joinToString("")
        val activity = open(passcode)
        val settings = fragment(activity)
        assertEquals(View.VISIBLE, settings.view!!.visibility)
        // The user changes what the screen shows once it has loaded the stored settings (a later load would undo it).
        CompanionScreens.waitFor(60_000) { settings.viewModel.state.value is Loaded<*> }
        CompanionScreens.idle()
        settings.findPreference<ListPreference>("iot_server_config")!!.value = "Staging"
        settings.findPreference<SwitchPreference>("scpm_test_mode")!!.isChecked = true

        activity.findViewById<View>(R.id.save_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val policy = component.getPreferenceUseCase()
        CompanionScreens.waitFor(60_000) {
            runBlocking {
                preferences.getValue(DebugPreferenceKeys.iotServerConfigKey, "").first() == "Staging" &&
                    !policy.isAccessiblePackage(PackageName.CALENDAR.fullName)
            }
        }
        assertEquals(false, runBlocking { preferences.getValue(AppPreferenceKeys.privacyPolicyKey, false).first() })
        // In policy test mode the provider's next update lands and says so (its toast threw off the main thread).
        app.sendBroadcast(Intent("com.samsung.android.scpm.policy.UPDATE.STK_POLICY"))
        CompanionScreens.waitFor(60_000) { runBlocking { policy.isAccessiblePackage(PackageName.CALENDAR.fullName) } }
        CompanionScreens.waitFor { ShadowToast.getTextOfLatestToast() == "Policy is updated by SCPM" }

        // The next start shows what the store holds, not what the screen last showed.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        val next = fragment(open(passcode))
        CompanionScreens.waitFor { next.findPreference<SwitchPreference>("scpm_test_mode")!!.isChecked }
        assertEquals("Staging", next.findPreference<ListPreference>("iot_server_config")!!.value)
    }
}
