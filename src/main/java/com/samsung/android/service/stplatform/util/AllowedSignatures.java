/*
 * Exposes every AllowedSignature constant as a Kotlin EnumEntries list, built once at class load.
 */
package com.samsung.android.service.stplatform.util;

import com.samsung.android.service.stplatform.entity.constants.AllowedSignature;

public abstract class AllowedSignatures {
    public static final kotlin.enums.EnumEntries<AllowedSignature> allowedSignatures = kotlin.enums.EnumEntriesKt.enumEntries(AllowedSignature.values());
}
