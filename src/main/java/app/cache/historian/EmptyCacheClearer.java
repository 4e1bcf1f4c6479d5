/*
 * Cache clearer whose clearCache does nothing, for callers needing a harmless CacheClearable.
 */
package app.cache.historian;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class EmptyCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
        // no impl
    }
}
