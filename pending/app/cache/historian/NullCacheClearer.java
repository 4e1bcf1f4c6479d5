package app.cache.historian;

import app.cache.CacheClearable;

/**
 * clearCache returns at once and touches no cache or field.
 */
public final class NullCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
        // no impl
    }
}
