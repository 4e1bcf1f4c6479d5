/*
 * Implements CacheClearable and E2eeOperations; clearCache does nothing, and no E2eeOperations
 * members are overridden here.
 */
package com.bratelor.smartclient.restclient.internal.e2ee;

import com.bratelor.smartclient.common.cache.CacheClearable;

import com.bratelor.smartclient.restclient.operation.e2ee.E2eeOperations;

public final class E2eeCache implements CacheClearable, E2eeOperations {

    @Override
    public final void clearCache() {}
}
