package app.cache.silent;

import app.cache.CacheClearable;

/**
 * clearCache has no effect here, and the class holds no state.
 */
public final class SilentCacheClearer implements CacheClearable {

    @Override
    public final void clearCache() {
        // This clearer doesn't clear caches.
    }
}
