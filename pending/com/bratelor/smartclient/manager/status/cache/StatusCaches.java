/*
 * Holds four cache slots typed as Object, so each constructor can fill them with a different kind
 * of object: stores the caller passes in, new in-memory collections, or objects built over one
 * database.
 */
package com.bratelor.smartclient.manager.status.cache;

import android.util.SparseArray;

import cachestore.KeyedCache;
import cachestore.StatusStore;

import collections.AnimatorCollection;
import collections.EntryCollection;

import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement;

import tasks.DatabaseTask;

public final class StatusCaches {

    /**
     * Each slot is typed Object, so the three constructors can assign unrelated types, and readers
     * must cast to whatever type the chosen constructor stored.
     */
    public final Object statusMap;

    public final Object statusCache;

    public final Object capabilityCache;

    public final Object timestampCache;

    public StatusCaches(
            final StatusStore statusMap,
            final StatusStore statusCache,
            final KeyedCache capabilityCache,
            final KeyedCache timestampCache) {
        this.statusMap = statusMap;
        this.statusCache = statusCache;
        this.capabilityCache = capabilityCache;
        this.timestampCache = timestampCache;
    }

    public StatusCaches() {
        // statusMap and timestampCache each get their own AnimatorCollection instance, not one
        // shared object.
        statusMap = new AnimatorCollection();
        statusCache = new SparseArray<>();
        capabilityCache = new EntryCollection();
        timestampCache = new AnimatorCollection();
    }

    /**
     * The database itself becomes statusMap, and the other three slots each wrap that same
     * database with their own integer argument.
     */
    public StatusCaches(final LocalDeviceGroupCapabilityStatusDatabase localDeviceGroupCapabilityStatusDatabase) {
        statusMap = localDeviceGroupCapabilityStatusDatabase;
        statusCache = new DatabaseTask(localDeviceGroupCapabilityStatusDatabase, 12);
        capabilityCache = new DeleteStatement(localDeviceGroupCapabilityStatusDatabase, 21);
        timestampCache = new DeleteStatement(localDeviceGroupCapabilityStatusDatabase, 22);
    }

}
