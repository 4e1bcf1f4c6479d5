/*
 * A CacheClearable whose clearCache has an empty body and therefore has no effect.
 */
package lanrotec;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoopCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
