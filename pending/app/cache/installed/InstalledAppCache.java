package app.cache.installed;

import com.bratelor.smartclient.restclient.operation.app.endpoint.installed.c_2;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class InstalledAppCache implements CacheClearable, c_2 {

    /**
     * Empty on purpose: this class holds no state, so nothing is cleared.
     */
    @Override
    public final void clearCache() {
    }
}
