/*
 * Implements CacheClearable with a clearCache that does nothing, as nothing is stored.
 */
package app.cache2;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CacheClearer implements CacheClearable {

    @Override
    public final void clearCache() {
        // Nothing is cached here.
    }
}
