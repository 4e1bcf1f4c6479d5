package app.policy

import com.google.gson.Gson

/**
 * Room type converter holding the Gson used to read the supported device lists.
 */
class GsonHolder(@JvmField val gson: Gson)
