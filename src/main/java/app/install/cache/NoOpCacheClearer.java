/*
 * Implements cache clearing with an empty body, so clearing changes nothing.
 */
package app.install.cache;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpCacheClearer implements CacheClearable {
    @Override
    public void clearCache() {
    }
}
