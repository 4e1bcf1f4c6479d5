package cache.clear.noop;

import cache.CacheClearable;

/**
 * Empty clearCache, so calling it any number of times changes nothing.
 */
public final class NoOpCacheClearerAlt implements CacheClearable {
    @Override
    public final void clearCache( ) { }
}
