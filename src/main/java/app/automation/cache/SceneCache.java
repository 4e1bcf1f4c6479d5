/*
 * Keeps no state for scenes, so clearing it is an empty operation.
 */
package app.automation.cache;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SceneCache implements CacheClearable {

    @Override
    public void clearCache() {
        // Nothing to clear.
    }
}
