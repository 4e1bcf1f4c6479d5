/*
 * Implements CacheClearable with an empty clearCache, so calling it changes nothing.
 */
package lanrotec;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class EmptyCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
