/*
 * Also typed as CapabilityOperations; the clearCache body is empty, so calling it changes no
 * state.
 */
package app.cache.clear;

import com.bratelor.smartclient.restclient.operation.capabilities.CapabilityOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CacheClearableAlpha implements CacheClearable, CapabilityOperations {
   @Override
   public final void clearCache() {
   }
}
