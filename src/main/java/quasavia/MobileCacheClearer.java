/*
 * Implements CacheClearable and MobileDevicePluginOperations. clearCache does nothing, and no
 * other members are declared in this class.
 */
package quasavia;

import com.bratelor.smartclient.restclient.operation.mobile.MobileDevicePluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class MobileCacheClearer implements CacheClearable, MobileDevicePluginOperations {
    @Override
    public final void clearCache() {
    }
}
