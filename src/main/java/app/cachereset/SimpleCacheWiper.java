/*
 * Gives CacheClearable an empty clearCache, because the class keeps no state to reset.
 */
package app.cachereset;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SimpleCacheWiper implements CacheClearable {
    @Override
    public final void clearCache() {
        // Nothing is cached here.
    }
}
