package app.filelink;

import com.bratelor.smartclient.common.cache.CacheClearable;

/**
 * Also implements FileLinkOperations; clearCache is a no-op because this class stores nothing.
 */
public final class FileLinkCacheClearer implements CacheClearable, com.bratelor.smartclient.restclient.operation.filelink.FileLinkOperations {
    @Override
    public final void clearCache() {
        // Nothing is cached here.
    }
}
