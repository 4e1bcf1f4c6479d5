/*
 * Implements CacheClearable with an empty clearCache, so invoking it does nothing.
 */
package valvavex;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class IdleCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
