/*
 * Implements CacheClearable and LocksmithOperations without fields; clearCache has an empty body,
 * and nothing else is overridden.
 */
package com.bratelor.smartclient.restclient.internal.iot.locksmith;

import com.bratelor.smartclient.common.cache.CacheClearable;

import com.bratelor.smartclient.restclient.operation.iot.locksmith.LocksmithOperations;

public final class LocksmithCache implements CacheClearable, LocksmithOperations {

    @Override
    public final void clearCache() {}
}
