/*
 * Gives Gson the full List<Any> type, which a plain class literal would erase.
 */
package com.samsung.android.service.stplatform.util

import com.google.gson.reflect.TypeToken

class ListToJsonType : TypeToken<List<Any>>()
