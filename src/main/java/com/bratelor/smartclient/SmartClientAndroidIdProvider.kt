/*
 * Returns the application's Android id on each invocation. The result may be null and is passed
 * through unchanged.
 */
package com.bratelor.smartclient

import android.app.Application
import com.bratelor.smartclient.util.androidId

class SmartClientAndroidIdProvider(private val application: Application) :
    () -> String? {
    override fun invoke(): String? {
        return application.androidId
    }
}
