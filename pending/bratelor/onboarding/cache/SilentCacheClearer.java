package bratelor.onboarding.cache;

import cache.CacheClearable;

/**
 * This class has no fields, so clearCache has nothing to drop. Repeated calls change nothing.
 */
public final class SilentCacheClearer implements CacheClearable {

  @Override
  public final void clearCache() {
    // no op
  }
}
