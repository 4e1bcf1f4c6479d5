package app.cache.silent;

import com.bratelor.smartclient.common.cache.CacheClearable;

/**
 * clearCache has no effect here, and the class holds no state.
 */
public final class SilentCacheClearer implements CacheClearable {

    @Override
    public final void clearCache() {
        // This clearer doesn't clear caches.
    }
}
