/*
 * Implements both the cache-clearing and the automation-operation interfaces but holds no fields,
 * so clearCache has nothing to reset.
 */
package app.automation.cache;

import com.bratelor.smartclient.restclient.operation.app.automation.AutomationOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class AutomationCache implements CacheClearable,
                                        AutomationOperations {

    @Override
    public void clearCache() {
    }
}
