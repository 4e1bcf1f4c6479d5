/*
 * Cache clearer whose clearCache returns at once without touching any state.
 */
package app.cache.historian;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NullCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
        // no impl
    }
}
