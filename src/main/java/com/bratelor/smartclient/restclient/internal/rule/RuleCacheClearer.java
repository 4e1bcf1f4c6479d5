/*
 * Implements CacheClearable and RulesPluginOperations; its clearCache returns without changing any
 * state.
 */
package com.bratelor.smartclient.restclient.internal.rule;

import com.bratelor.smartclient.restclient.operation.rule.RulesPluginOperations;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class RuleCacheClearer implements CacheClearable, RulesPluginOperations {
    @Override
    public final void clearCache() {

    }
}
