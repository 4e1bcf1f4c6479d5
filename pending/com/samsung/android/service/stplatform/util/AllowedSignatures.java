package com.samsung.android.service.stplatform.util;

import com.samsung.android.service.stplatform.entity.constants.AllowedSignature;

public abstract class AllowedSignatures {
    /**
     * Built once at class load from every AllowedSignature constant, in declaration order.
     */
    public static final gg.a_2 allowedSignatures = kotlin.enums.a_2.a(AllowedSignature.values());
}
