/*
 * Cache for Matter plugin operations whose clearCache does nothing.
 */
package app.cache.matter;

import com.bratelor.smartclient.restclient.operation.matter.MatterPluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class MatterCache implements CacheClearable, MatterPluginOperations {

    @Override
    public final void clearCache() {
    }
}
