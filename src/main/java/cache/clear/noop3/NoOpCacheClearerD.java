/*
 * Implements CacheClearable with an empty clearCache, so calls change nothing.
 */
package cache.clear.noop3;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpCacheClearerD implements CacheClearable {
    @Override
    public final void clearCache() { }
}
