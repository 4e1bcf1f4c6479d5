/*
 * Cache whose clearCache does nothing, so calling it has no effect.
 */
package app.cache.misc;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class MiscNoOpCache implements CacheClearable {

    @Override
    public final void clearCache() {
    }
}
