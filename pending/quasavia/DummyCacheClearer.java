package quasavia;

import cache.CacheClearable;

/**
 * clearCache is empty, so calling it clears nothing.
 */
public final class DummyCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
