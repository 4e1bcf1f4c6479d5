/*
 * Implements CacheClearable with a clearCache that returns without doing anything.
 */
package com.bratelor.smartclient.restclient.internal.scene;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SceneCacheResetter implements CacheClearable {
    @Override
    public final void clearCache() {

    }
}
