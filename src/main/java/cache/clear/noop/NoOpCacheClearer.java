/*
 * Implements CacheClearable with a clearCache that does nothing when called.
 */
package cache.clear.noop;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpCacheClearer implements CacheClearable {
    @Override
    public final void clearCache( ) { }
}
