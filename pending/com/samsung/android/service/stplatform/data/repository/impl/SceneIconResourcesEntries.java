package com.samsung.android.service.stplatform.data.repository.impl;

import com.samsung.android.service.stplatform.entity.resource.SceneIconResources;

import collection.SignatureCollection;

public abstract class SceneIconResourcesEntries {
    /**
     * Computed once at class load from all SceneIconResources constants, in the order values()
     * returns them.
     */
    public static final SignatureCollection entries = kotlin.enums.a_2.a(SceneIconResources.values());
}
