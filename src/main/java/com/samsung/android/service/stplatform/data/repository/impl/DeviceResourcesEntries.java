/*
 * Exposes every DeviceResources constant, in declaration order, as a Kotlin EnumEntries list built
 * at class load.
 */
package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.resource.DeviceResources;

import kotlin.enums.EnumEntries;

public abstract class DeviceResourcesEntries {
    public static final EnumEntries<DeviceResources> entries = kotlin.enums.EnumEntriesKt.enumEntries(DeviceResources.values());
}
