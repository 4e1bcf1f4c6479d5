package quatavia;

import cache.CacheClearable;

/**
 * clearCache returns immediately and has no side effect.
 */
public final class SilentCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
