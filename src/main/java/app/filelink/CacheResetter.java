/*
 * A stateless CacheClearable whose clearCache has no effect and returns at once.
 */
package app.filelink;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CacheResetter implements CacheClearable {
    @Override
    public final void clearCache() {
        // Nothing is cached here.
    }
}
