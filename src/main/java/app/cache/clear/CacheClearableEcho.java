/*
 * Its clearCache has an empty body, so calling it leaves everything unchanged.
 */
package app.cache.clear;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CacheClearableEcho implements CacheClearable {
   @Override
   public final void clearCache() {
   }
}
