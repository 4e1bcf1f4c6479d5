/*
 * Implements both interfaces, but its only shown method, clearCache, is empty, so calling it has
 * no effect.
 */
package app.geo.cache;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpGeolocationCache
        implements CacheClearable, com.bratelor.smartclient.restclient.operation.geolocation.GeolocationOperations {
    @Override
    public void clearCache() {
    }
}
