/*
 * Provides a CacheClearable whose clearCache method is empty and has no effect.
 */
package quatavia;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SilentCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
