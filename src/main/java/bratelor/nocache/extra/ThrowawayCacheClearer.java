/*
 * CacheClearable with no fields; clearing it is an empty call that does nothing.
 */
package bratelor.nocache.extra;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class ThrowawayCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
