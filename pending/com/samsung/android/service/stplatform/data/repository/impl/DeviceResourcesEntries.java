package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.resource.DeviceResources;

import collection.SignatureCollection;

public abstract class DeviceResourcesEntries {
    /**
     * Computed once at class load from all DeviceResources constants, in the order values()
     * returns them.
     */
    public static final SignatureCollection entries = kotlin.enums.a_2.a(DeviceResources.values());
}
