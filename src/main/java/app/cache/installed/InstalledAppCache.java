/*
 * Cache for installed-app plugin operations whose clearCache does nothing at all.
 */
package app.cache.installed;

import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.InstalledEndpointAppPluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class InstalledAppCache implements CacheClearable, InstalledEndpointAppPluginOperations {

    @Override
    public final void clearCache() {
    }
}
