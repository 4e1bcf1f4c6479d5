/*
 * Exposes the default AuthData instance as this object's defaultValue.
 */
package com.samsung.android.service.stplatform.data.di

import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData

object AuthDataSerializer : androidx.datastore.core.w_2 {
    val defaultValue: AuthData = AuthData.getDefaultInstance()
}
