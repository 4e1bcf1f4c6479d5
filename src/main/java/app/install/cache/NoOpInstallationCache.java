/*
 * Implements both interfaces, but its only shown method, clearCache, is empty, so calling it has
 * no effect.
 */
package app.install.cache;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class NoOpInstallationCache
        implements CacheClearable, com.bratelor.smartclient.restclient.operation.appinstallation.AppInstallationOperations {
    @Override
    public void clearCache() {
    }
}
