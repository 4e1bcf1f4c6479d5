package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonObject

/**
 * True only when the object has every listed key. An empty list gives true.
 */
internal fun JsonObject.hasMembers(members: List<String>): Boolean = members.all { member -> has(member) }
