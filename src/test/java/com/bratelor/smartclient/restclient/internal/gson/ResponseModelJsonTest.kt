/*
 * Parses fixed JSON with GsonCreator.gson into response models and checks a value each model
 * derives from the fields that were read. The derived values are a page's last-page flag, a zone's
 * body, an action's display type and the message of an error event.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.bratelor.smartclient.restclient.model.avplatform.image.AvImagesResponse
import com.bratelor.smartclient.restclient.model.avplatform.zone.Zone
import com.bratelor.smartclient.restclient.model.avplatform.zone.ZoneBody
import com.bratelor.smartclient.restclient.model.device.presentation.common.automation.AutomationActionDisplay
import com.bratelor.smartclient.restclient.model.sse.event.app.InstalledAppLifecycleEventData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Server responses as the library's Gson reads them, without calling the models' constructors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseModelJsonTest {
    /**
     * The reified type parameter supplies the class, so each call names the model it reads.
     */
    private inline fun <reified T> read(json: String): T = GsonCreator.gson.fromJson(json, T::class.java)

    @Test
    fun aPageWithoutANextLinkIsTheLastPage() {
        val page = read<AvImagesResponse>("""{"current_page":2,"next":null,"previous":"p1","total_results":3,"images":[]}""")
        // Here next is null while current_page and previous are set, so the last-page flag must
        // follow from next alone.
        assertTrue(page.isLastPage)
    }

    @Test
    fun aZoneReadFromTheServerHasItsBody() {
        val zone = read<Zone>("""{"id":"z1","name":"Door","coordinates":[[1,2],[3,4]]}""")
        // The expected body is built from only the JSON's name and coordinates; the zone's id does
        // not take part in the comparison.
        assertEquals(ZoneBody("Door", listOf(listOf(1, 2), listOf(3, 4))), zone.body)
    }

    @Test
    fun aDynamicListActionReadFromTheServerKnowsItsType() {
        val display = read<AutomationActionDisplay>("""{"displayType":"dynamicList","dynamicList":{"command":"setMode","supportedValues":{"value":"modes"}}}""")
        // The displayType text dynamicList must come back as the DYNAMIC_LIST constant through
        // getType().
        assertEquals(AutomationActionDisplay.Type.DYNAMIC_LIST, display.getType())
    }

    @Test
    fun anInstalledAppErrorEventTellsWhyItFailed() {
        val event = read<InstalledAppLifecycleEventData>("""{"eventId":"e1","locationId":"loc-home","installedAppId":"ia-1","appId":"app-1","lifecycle":"ERROR",
            "error":{"code":"ConstraintViolationError","message":"The app needs a hub","target":"installedApp"}}""")
        // The error field is nullable on the model. Here it is present, and its message is read
        // from the nested object.
        assertEquals("The app needs a hub", event.error?.message)
    }
}
