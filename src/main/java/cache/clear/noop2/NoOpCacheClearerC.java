/*
 * Implements CacheClearable; calling clearCache has no effect and returns at once.
 */
package cache.clear.noop2;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpCacheClearerC implements CacheClearable {
    @Override
    public final void clearCache() { }
}
