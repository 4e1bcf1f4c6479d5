package app.simple.cache;

import cache.CacheClearable;

/**
 * Holds no state of its own, so clearing does nothing.
 */
public final class SimpleCache implements CacheClearable {

    @Override
    public void clearCache() {
    }
}
