/*
 * Cache whose clearCache does nothing, so calling it has no effect.
 */
package app.cache.installed;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class InstalledNoOpCacheA implements CacheClearable {

    @Override
    public final void clearCache() {
    }
}
