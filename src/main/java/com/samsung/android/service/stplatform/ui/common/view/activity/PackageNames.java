/*
 * Exposes the PackageName enum's constants as one shared EnumEntries list, built once when the
 * class loads.
 */
package com.samsung.android.service.stplatform.ui.common.view.activity;

import com.samsung.android.service.stplatform.entity.constants.PackageName;

import kotlin.enums.EnumEntries;

public abstract class PackageNames {
    public static final EnumEntries<PackageName> packageNames = kotlin.enums.EnumEntriesKt.enumEntries(PackageName.values());
}
