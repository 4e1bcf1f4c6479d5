/*
 * Captures the type Any as a Gson TypeToken through this subclass.
 */
package com.bratelor.smartclient.restclient.model.geolocation

import com.google.gson.reflect.TypeToken

class GeolocationSpecialToEncryptedEnumTypeToken : TypeToken<Any>()
