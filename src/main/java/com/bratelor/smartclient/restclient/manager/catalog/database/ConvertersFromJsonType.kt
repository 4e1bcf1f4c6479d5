package com.bratelor.smartclient.restclient.manager.catalog.database

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type of a Json object for Gson.
 */
internal class ConvertersFromJsonType : TypeToken<Any>()
