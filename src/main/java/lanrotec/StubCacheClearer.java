/*
 * Satisfies CacheClearable with a clearCache method that performs no work at all.
 */
package lanrotec;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class StubCacheClearer implements CacheClearable {
    @Override
    public final void clearCache() {
    }
}
