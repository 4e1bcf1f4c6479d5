/*
 * A CacheClearable implementation whose clearCache returns immediately without doing anything.
 */
package quasavia;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NullCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
