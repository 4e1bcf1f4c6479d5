/*
 * Wraps a Gson instance so it can be passed around as a single typed value.
 */
package app.gson

import com.google.gson.Gson

class GsonHolder(
    val gson: Gson
)
