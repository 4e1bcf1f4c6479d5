/*
 * Reports whether the object has every listed key; an empty list gives true.
 */
package com.bratelor.smartclient.restclient.internal.gson.util

import com.google.gson.JsonObject

internal fun JsonObject.hasMembers(members: List<String>): Boolean = members.all { this.members.containsKey(it) }
