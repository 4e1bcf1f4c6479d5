/*
 * Cache clearer whose clearCache is empty, so a call has no effect.
 */
package app.cache.historian;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class StubCacheClearer implements CacheClearable {

    @Override
    public final void clearCache() {
        // no impl
    }
}
