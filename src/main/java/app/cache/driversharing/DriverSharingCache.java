/*
 * Cache for driver-sharing operations whose clearCache does nothing.
 */
package app.cache.driversharing;

import com.bratelor.smartclient.restclient.operation.driversharing.DriverSharingOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class DriverSharingCache implements CacheClearable, DriverSharingOperations {

    @Override
    public final void clearCache() {
    }
}
