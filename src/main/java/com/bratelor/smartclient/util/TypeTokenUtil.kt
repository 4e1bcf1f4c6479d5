@file:JvmName("TypeTokenUtil")

package com.bratelor.smartclient.util

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Creates and returns an instance of a [TypeToken] for the specified type.
 *
 * @param T type of the [TypeToken] to be created
 * @return instance of a [TypeToken]
 */
inline fun <reified T: Any> typeToken(): TypeToken<T> = object : TypeToken<T>() {}

/**
 * Returns the [Type] captured by a [TypeToken] of the specified type.
 */
inline fun <reified T: Any> type(): Type = typeToken<T>().type
