/*
 * Serves as both a CacheClearable and a TelemetryOperations while holding no state, so clearing
 * has nothing to discard and returns immediately.
 */
package bratelor.telemetry.cache;

import com.bratelor.smartclient.restclient.operation.telemetry.TelemetryOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class TelemetryCacheClearer implements CacheClearable, TelemetryOperations {
    /**
     * Does Nothing.
     */
    @Override
    public final void clearCache() {
        // no op
    }
}
