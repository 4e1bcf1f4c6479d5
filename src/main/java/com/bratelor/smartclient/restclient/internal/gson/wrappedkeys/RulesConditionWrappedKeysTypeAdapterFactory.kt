/*
 * Takes the WrappedKeys from a RulesConditionWrappedKeys annotation on the raw class; unannotated
 * types get an empty list, so the base factory creates no adapter.
 */
package com.bratelor.smartclient.restclient.internal.gson.wrappedkeys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class RulesConditionWrappedKeysTypeAdapterFactory : WrappedKeysTypeAdapterFactory() {
    override fun <T> getWrappedKeys(gson: Gson, type: TypeToken<T>): List<WrappedKeys> {
        return listOfNotNull(
            type.rawType.annotations
                .find { it is RulesConditionWrappedKeys }
                ?.let { it as RulesConditionWrappedKeys }
                ?.wrappedKeys,
        )
    }
}
