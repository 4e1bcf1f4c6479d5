package app.cache.quiet;

import com.bratelor.smartclient.common.cache.CacheClearable;

/**
 * Every call to clearCache returns without side effects.
 */
public final class QuietCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
        // This clearer doesn't clear caches.
    }
}
