package com.bratelor.smartclient.restclient.internal.gson.wrappedkeys

/**
 * Wrapped keys of a rule condition, read by RulesConditionWrappedKeysTypeAdapterFactory.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RulesConditionWrappedKeys(
    val wrappedKeys: WrappedKeys
)
