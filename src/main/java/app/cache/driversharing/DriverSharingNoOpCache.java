/*
 * Cache whose clearCache does nothing, so calling it has no effect.
 */
package app.cache.driversharing;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class DriverSharingNoOpCache implements CacheClearable {

    @Override
    public final void clearCache() {
    }
}
