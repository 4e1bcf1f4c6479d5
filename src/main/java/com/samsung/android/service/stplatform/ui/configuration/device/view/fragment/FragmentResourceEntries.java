/*
 * Exposes the constants of two resource enums as Kotlin EnumEntries lists, each built once when
 * the class initializes from that enum's values() array, in declaration order.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment;

import com.samsung.android.service.stplatform.entity.resource.CalendarResources;
import com.samsung.android.service.stplatform.entity.resource.SHealthResources;

import kotlin.enums.EnumEntries;

/**
 * Abstract and holding only static fields, so it is used as a holder and cannot be instantiated
 * directly.
 */
public abstract class FragmentResourceEntries {

    /** Entries of {@link CalendarResources}. */
    public static final EnumEntries<CalendarResources> calendarResourceEntries =
            kotlin.enums.EnumEntriesKt.enumEntries(CalendarResources.values());

    /** Entries of {@link SHealthResources}. */
    public static final EnumEntries<SHealthResources> sHealthResourceEntries =
            kotlin.enums.EnumEntriesKt.enumEntries(SHealthResources.values());
}
