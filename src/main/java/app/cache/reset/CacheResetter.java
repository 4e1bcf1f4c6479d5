/*
 * Its clearCache has an empty body and changes no state.
 */
package app.cache.reset;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CacheResetter implements CacheClearable {
   @Override
   public final void clearCache() {
   }
}
