/*
 * Supplies an object that is both a CacheClearable and an OnboardingEssentialsPluginOperations, so
 * it can stand where either is expected; it holds no state to clear.
 */
package bratelor.onboarding.cache;

import com.bratelor.smartclient.restclient.operation.onboarding.essential.OnboardingEssentialsPluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class OnboardingEssentialCacheClearer implements CacheClearable, OnboardingEssentialsPluginOperations {
  /**
   * Does Nothing.
   */
  @Override
  public final void clearCache() {
    // no op
  }
}
