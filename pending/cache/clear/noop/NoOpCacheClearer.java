package cache.clear.noop;

import cache.CacheClearable;

/**
 * Clearing has no effect; clearCache changes nothing and never throws.
 */
public final class NoOpCacheClearer implements CacheClearable {
    @Override
    public final void clearCache( ) { }
}
