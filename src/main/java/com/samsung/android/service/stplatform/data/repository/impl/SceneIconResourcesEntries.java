/*
 * Exposes every SceneIconResources constant, in declaration order, as a Kotlin EnumEntries list
 * built once at class load.
 */
package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.resource.SceneIconResources;

import kotlin.enums.EnumEntries;

public abstract class SceneIconResourcesEntries {
    public static final EnumEntries<SceneIconResources> entries = kotlin.enums.EnumEntriesKt.enumEntries(SceneIconResources.values());
}
