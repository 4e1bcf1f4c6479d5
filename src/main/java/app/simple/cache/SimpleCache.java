/*
 * Declares no fields, so clearCache has nothing to reset.
 */
package app.simple.cache;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SimpleCache implements CacheClearable {

    @Override
    public void clearCache() {
    }
}
