/*
 * Implements both CacheClearable and HistorianOperations; its clearCache leaves all state
 * untouched, so calling it has no effect.
 */
package app.cache.historian;

import com.bratelor.smartclient.restclient.operation.historian.HistorianOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class HistorianCacheClearer implements CacheClearable, HistorianOperations {

    @Override
    public final void clearCache() {
        // no op
    }
}
