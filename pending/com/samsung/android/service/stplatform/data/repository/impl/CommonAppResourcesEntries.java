package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.resource.CommonAppResources;

import collection.SignatureCollection;

public abstract class CommonAppResourcesEntries {
    /**
     * Computed once at class load from all CommonAppResources constants, in the order values()
     * returns them.
     */
    public static final SignatureCollection entries = kotlin.enums.a_2.a(CommonAppResources.values());
}
