package app.geo.cache;

import cache.CacheClearable;

public final class NoOpDeviceCache implements CacheClearable {
    /**
     * Holds no state, so clearing has no effect and never throws.
     */
    @Override
    public void clearCache() {
    }
}
