/*
 * Implements CacheClearable and ViperPluginOperations. clearCache is empty, and this class
 * declares no other members.
 */
package lanrotec;

import com.bratelor.smartclient.restclient.operation.app.viper.ViperPluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class ViperCacheClearer implements CacheClearable, ViperPluginOperations {
    @Override
    public final void clearCache() {
    }
}
