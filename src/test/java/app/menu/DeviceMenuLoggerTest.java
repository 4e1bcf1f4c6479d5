/*
 * Drives DeviceMenuLogger against a content provider that Robolectric builds from
 * AnalyticsLogProvider, then checks the records that provider receives. The test registers the
 * provider, clears its shared received list and initialises the logging layer before any event is
 * sent, because every later assertion indexes that list by arrival order. Two supported events
 * must arrive, in the order they were called, while an unsupported device type and an unregistered
 * screen must add nothing.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;
import com.samsung.android.service.stplatform.entity.common.DeviceType;
import com.samsung.android.service.stplatform.entity.constants.PackageName;
import com.samsung.android.service.stplatform.util.SalogInitializer;
import com.sec.android.diagmonagent.stub.AnalyticsLogProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A configuration screen's device-menu events reach the analytics app under the screen and event that the registries give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceMenuLoggerTest {

    /**
     * Reads the body column of the record at the given position in arrival order. The asserts also
     * pass the body as their failure message, so a mismatch shows the whole body.
     */
    private String body(int index) {
        return AnalyticsLogProvider.received.get(index).getAsString("body");
    }

    @Test
    public void deviceMenuEventsReachTheAnalyticsAppForTheirScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(AnalyticsLogProvider.class, AnalyticsLogProvider.AUTHORITY);
        // The received list is static and outlives a single test. It is emptied after the provider
        // is set up and before any event, so that index 0 cannot hold a record left by another
        // test.
        AnalyticsLogProvider.received.clear();
        // Initialisation happens before the first send, and it is called with true. The first
        // record is expected to carry agree 1.
        SalogInitializer.initialize(app, true);
        String routines = PackageName.ROUTINES.getFullName();

        // A home-start routine shares the routines' start screen; a switch sends its state, a selection 0.
        DeviceMenuLogger.INSTANCE.sendDeviceMenuEvent(app, routines, ConfigurationGroupType.HomeStart, DeviceType.Light, "deviceMenuSwitch", 1L);
        DeviceMenuLogger.INSTANCE.sendDeviceMenuEvent(app, routines, ConfigurationGroupType.HomeStart, DeviceType.Blind, "deviceMenuSelectType", 1L);
        // A device type outside the supported ones, and a screen that the registry lacks, send nothing.
        DeviceMenuLogger.INSTANCE.sendDeviceMenuEvent(app, routines, ConfigurationGroupType.HomeStart, DeviceType.Camera, "deviceMenuSwitch", 1L);
        DeviceMenuLogger.INSTANCE.showWatchPermissionCard(app, "com.example.other", ConfigurationGroupType.NotDefined, true);

        // Exactly two records arrive, so the Camera call and the NotDefined call for the other
        // package added none. That leaves index 0 as the Light switch and index 1 as the Blind
        // selection.
        assertEquals(2, AnalyticsLogProvider.received.size());
        assertEquals("TRACKING_ID_PLACEHOLDER", AnalyticsLogProvider.received.get(0).getAsString("tid"));
        assertEquals(Integer.valueOf(1), AnalyticsLogProvider.received.get(0).getAsInteger("agree"));
        assertTrue(body(0), body(0).contains("pn=screen_routines_mode_start_main_screen"));
        assertTrue(body(0), body(0).contains("en=event_routines_mode_start_device_switch"));
        // The switch's value of 1 is written as ev=1, and its body carries no et= field.
        assertTrue(body(0), body(0).contains("ev=1") && !body(0).contains("et="));
        assertTrue(body(1), body(1).contains("en=event_routines_mode_start_device_setting"));
        // Index 1 is the Blind call, because the Camera call recorded nothing between the two.
        assertTrue(body(1), body(1).contains("ev=0"));
    }
}
