/*
 * Drives the configuration activity end to end, started by the mirroring caller with no group
 * type, and checks that a user with two homes must pick one. The test waits for the location
 * dialog to list both homes, taps the row holding "Cottage" and confirms. The device list must
 * then show only that home's devices. Pressing back ends the screen, and the returned text must
 * key the wall switch to the cottage and never mention the other home.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view

import android.content.DialogInterface
import android.view.View
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.find
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** B13: the home's choice, through ConfigurationActivity as Smart View starts it, from the start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeChoiceScreenTest : PartnerScreens() {
    @Test
    fun smartViewChoosesOneOfTheUsersTwoHomesAndGetsThatHomesDevices() {
        val activity = start(installed = true, caller = "com.samsung.android.smartmirroring", group = ConfigurationGroupType.NotDefined, isOnline = true)
        activity.pastIntro()
        // Two homes have devices that Smart View may use and none is chosen yet: the screen asks for one.
        until { dialog(R.string.dialog_location_select_title)?.window?.decorView?.find("Cottage") != null }
        val homes = dialog(R.string.dialog_location_select_title)!!
        assertTrue(homes.window!!.decorView.find("Home") != null)
        // find returns the view carrying the text, which need not be the clickable row. The
        // sequence starts at that view and walks up through its parents, and the nearest clickable
        // one is clicked. If no view on the way is clickable, first throws NoSuchElementException.
        generateSequence(homes.window!!.decorView.find("Cottage")) { it.parent as? View }.first { it.isClickable }.performClick()
        homes.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for a cottage device to appear before checking that a home device is absent
        // keeps the next assertion from passing on a list that is still empty.
        until { activity.window.decorView.find("Porch switch") != null }
        assertNull(activity.window.decorView.find("Living room lamp"))
        activity.onBackPressed()
        val chosen = activity.returned()
        // The returned text is also the failure message, so a failed check prints what came back.
        // The check requires the quoted switch-to-cottage pair and no quoted home id anywhere.
        assertTrue(chosen, chosen.contains("\"dev-wall-switch\":\"loc-cottage\"") && !chosen.contains("\"loc-home\""))
    }
}
