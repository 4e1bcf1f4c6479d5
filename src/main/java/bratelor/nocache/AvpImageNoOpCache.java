/*
 * Implements both CacheClearable and AvpImagePluginOperations while holding no state, so
 * clearCache returns at once without any effect.
 */
package bratelor.nocache;

import com.bratelor.smartclient.restclient.operation.avp.image.AvpImagePluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class AvpImageNoOpCache implements CacheClearable, AvpImagePluginOperations {
    @Override
    public final void clearCache() { }
}
