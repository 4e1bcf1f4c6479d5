/*
 * Cache whose clearCache does nothing, so calling it has no effect.
 */
package app.cache.matter;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class MatterNoOpCacheB implements CacheClearable {

    @Override
    public final void clearCache() {
    }
}
