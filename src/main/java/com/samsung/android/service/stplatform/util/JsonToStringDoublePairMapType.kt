/*
 * Subclassing TypeToken keeps the generic map type, otherwise erased, available to Gson at
 * runtime.
 */
package com.samsung.android.service.stplatform.util

import com.google.gson.reflect.TypeToken

class JsonToStringDoublePairMapType : TypeToken<Map<String, Pair<Double, Double>>>()
