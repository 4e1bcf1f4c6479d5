/*
 * Captures the type Enum<*> as a Gson TypeToken through this subclass.
 */
package com.bratelor.smartclient.restclient.model.geolocation

import com.google.gson.reflect.TypeToken

class GeolocationToEncryptedEnumFromJsonTypeToken : TypeToken<Enum<*>>()
