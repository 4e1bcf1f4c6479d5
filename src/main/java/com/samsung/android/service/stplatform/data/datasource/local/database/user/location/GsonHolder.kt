/*
 * Wraps a Gson instance in a class that exposes it read-only as gson.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.location

import com.google.gson.Gson

class GsonHolder(val gson: Gson)
