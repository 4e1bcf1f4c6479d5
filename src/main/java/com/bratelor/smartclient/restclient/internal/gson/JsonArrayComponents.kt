package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonArray

/** The number at [index]; null where the array is shorter or holds JSON null there. */
internal fun JsonArray.doubleOrNull(index: Int): Double? =
    if (size() > index) get(index).takeUnless { it.isJsonNull }?.asDouble else null

/** Adds the components in order: inner nulls are written as JSON null, trailing ones are left out. */
internal fun JsonArray.addComponents(vararg components: Double?) =
    components.toList().dropLastWhile { it == null }.forEach { add(it) }
