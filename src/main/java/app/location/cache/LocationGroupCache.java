/*
 * Implements the cache-clearing interface and both location-group operation interfaces, yet
 * declares no fields. Its clearCache therefore has nothing to reset and returns at once.
 */
package app.location.cache;

import com.bratelor.smartclient.restclient.operation.locationgroup.LocationGroupOperations;
import com.bratelor.smartclient.restclient.operation.locationgroup.LocationGroupCoreOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class LocationGroupCache implements CacheClearable,
                                                 LocationGroupOperations,
                                                 LocationGroupCoreOperations     {

    @Override
    public void clearCache() {
    }
}
