package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment;

import com.samsung.android.service.stplatform.entity.resource.CalendarResources;
import com.samsung.android.service.stplatform.entity.resource.SHealthResources;

import collections.SignatureCollection;

/**
 * Both lists are built once when the class loads; values() returns a new array on each call, so it
 * is read only here.
 */
public abstract class FragmentResourceEntries {

    /** Entries of {@link CalendarResources}. */
    public static final SignatureCollection calendarResourceEntries =
            kotlin.enums.a_2.a(CalendarResources.values());

    /** Entries of {@link SHealthResources}. */
    public static final SignatureCollection sHealthResourceEntries =
            kotlin.enums.a_2.a(SHealthResources.values());
}
