/*
 * Implements CacheClearable with a clearCache method whose body is empty.
 */
package com.bratelor.smartclient.restclient.internal.e2ee;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class E2eeCacheClearer implements CacheClearable {

    @Override
    public final void clearCache() {}
}
