/*
 * Implements CacheClearable with an empty clearCache that changes no state.
 */
package app.cache.clear;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CacheClearableDelta implements CacheClearable {
   @Override
   public final void clearCache() {
   }
}
