package com.samsung.android.service.stplatform.ui.common.view.activity;

import com.samsung.android.service.stplatform.entity.constants.PackageName;

import entries.SignatureCollection;

/**
 * Built once from PackageName.values() when the class is first loaded.
 */
public abstract class PackageNames {
    public static final SignatureCollection packageNames = kotlin.enums.a_2.a(PackageName.values());
}
