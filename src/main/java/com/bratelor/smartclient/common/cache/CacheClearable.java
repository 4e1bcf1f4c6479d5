package com.bratelor.smartclient.common.cache;

/**
 * Classes that implement this interface can have their cached data cleared.
 */
public interface CacheClearable {

    /**
     * No arguments and no result, so callers cannot tell whether anything was removed.
     */
    void clearCache();
}
