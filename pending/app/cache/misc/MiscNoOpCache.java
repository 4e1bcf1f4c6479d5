package app.cache.misc;

import app.cache.CacheClearable;

public final class MiscNoOpCache implements CacheClearable {

    /**
     * Holds no state, so clearing has nothing to discard.
     */
    @Override
    public final void clearCache() {
    }
}
