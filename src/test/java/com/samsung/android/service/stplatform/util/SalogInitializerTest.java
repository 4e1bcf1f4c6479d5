package com.samsung.android.service.stplatform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;

import com.sec.android.diagmonagent.stub.AnalyticsLogProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SalogInitializerTest {

    /** A screen's event (as MoreOptionsBaseViewModel sends it) reaches the analytics app with the values it was given. */
    @Test
    public void screenEventReachesTheAnalyticsApp() {
        Robolectric.setupContentProvider(AnalyticsLogProvider.class, AnalyticsLogProvider.AUTHORITY);
        AnalyticsLogProvider.received.clear();

        SalogInitializer.initialize(RuntimeEnvironment.getApplication(), true);
        SalogInitializer.sendEvent("more_options_screen", "location_restriction", 1L);

        assertEquals(1, AnalyticsLogProvider.received.size());
        ContentValues log = AnalyticsLogProvider.received.get(0);
        assertEquals("TRACKING_ID_PLACEHOLDER", log.getAsString("tid"));
        assertEquals(Integer.valueOf(1), log.getAsInteger("agree"));
        String body = log.getAsString("body");
        assertTrue(body, body.contains("pn=more_options_screen"));
        assertTrue(body, body.contains("en=location_restriction"));
        assertTrue(body, body.contains("ev=1"));
        assertTrue(body, !body.contains("et="));
    }
}
