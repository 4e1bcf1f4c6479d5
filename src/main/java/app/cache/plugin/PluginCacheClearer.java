/*
 * Also typed as PluginSupportPluginOperations; the clearCache body is empty, so calling it changes
 * nothing.
 */
package app.cache.plugin;

import com.bratelor.smartclient.restclient.operation.pluginsupport.PluginSupportPluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class PluginCacheClearer implements CacheClearable, PluginSupportPluginOperations {
   @Override
   public final void clearCache() {
   }
}
