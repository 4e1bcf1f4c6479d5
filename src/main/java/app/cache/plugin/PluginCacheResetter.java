/*
 * Implements CacheClearable with a clearCache that does nothing.
 */
package app.cache.plugin;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class PluginCacheResetter implements CacheClearable {
   @Override
   public final void clearCache() {
   }
}
