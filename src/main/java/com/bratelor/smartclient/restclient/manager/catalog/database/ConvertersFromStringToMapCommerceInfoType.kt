package com.bratelor.smartclient.restclient.manager.catalog.database

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type of a commerce info map for Gson.
 */
internal class ConvertersFromStringToMapCommerceInfoType : TypeToken<Map<String, Any>>()
