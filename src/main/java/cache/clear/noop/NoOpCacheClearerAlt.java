/*
 * Satisfies CacheClearable while clearCache leaves all state untouched when called.
 */
package cache.clear.noop;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpCacheClearerAlt implements CacheClearable {
    @Override
    public final void clearCache( ) { }
}
