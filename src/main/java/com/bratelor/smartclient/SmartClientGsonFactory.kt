/*
 * Returns the Gson held by GsonCreator rather than configuring one here.
 */
package com.bratelor.smartclient

import com.google.gson.Gson
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator

object SmartClientGsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return GsonCreator.gson
    }
}
