/*
 * Exposes every CommonAppResources constant, in declaration order, as a Kotlin EnumEntries list
 * built once at class load.
 */
package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.resource.CommonAppResources;

import kotlin.enums.EnumEntries;

public abstract class CommonAppResourcesEntries {
    public static final EnumEntries<CommonAppResources> entries = kotlin.enums.EnumEntriesKt.enumEntries(CommonAppResources.values());
}
