/*
 * Implements CacheClearable with a clearCache body that is empty, so it has no effect.
 */
package quasavia;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class DummyCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
