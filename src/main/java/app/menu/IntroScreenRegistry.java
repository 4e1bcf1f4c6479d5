/*
 * Maps a package's full name to the screen id and to the back-click and continue-click ids logged
 * for its intro screen, filled once at class load for three packages.
 */
package app.menu;

import com.samsung.android.service.stplatform.entity.constants.PackageName;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.resources6.StringResourceIds2;

// Registry of intro screen IDs and event IDs per package
public abstract class IntroScreenRegistry {

    /**
     * Keys are bare full package names with no configuration group, so callers look up with
     * getFullName() directly; any package other than the three listed returns null.
     */
    public static final HashMap<String, IntroScreenSAData> introScreens = MapsKt.hashMapOf(
        new Pair(PackageName.CLOCK.getFullName(),
                 new IntroScreenSAData(StringResourceIds2.clock_intro_screen,
                                       StringResourceIds2.clock_intro_back_click,
                                       StringResourceIds2.clock_intro_continue_click)),

        new Pair(PackageName.CALENDAR.getFullName(),
                 new IntroScreenSAData(StringResourceIds2.calendar_intro_screen,
                                       StringResourceIds2.calendar_intro_back_click,
                                       StringResourceIds2.calendar_intro_continue_click)),

        new Pair(PackageName.SMART_VIEW.getFullName(),
                 new IntroScreenSAData(StringResourceIds2.smart_view_intro_screen,
                                       StringResourceIds2.smart_view_intro_back_click,
                                       StringResourceIds2.smart_view_intro_continue_click))
    );
}
