/*
 * Persists the access token, refresh token and client id as strings in one SharedPreferences
 * instance, which is the app's default preferences unless a factory is passed in. Each getter
 * reads its key on every access and returns null when the key is absent. Each write goes through
 * the androidx edit helper, which applies its changes asynchronously by default.
 */
package com.bratelor.smartclient.restclient.internal.auth

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

internal class SharedPreferencesTokenHandler(
    context: Context,
    createPreferences: (Context) -> SharedPreferences = { PreferenceManager.getDefaultSharedPreferences(context) }
) {
    // region fields
    val preferences = createPreferences(context)
    // endregion fields

    // region properties
    val accessToken: String?
        get() {
            val accessToken = preferences.getString("encryptedAccessToken", null)

            return accessToken
        }

    val refreshToken: String?
        get() {
            val refreshToken = preferences.getString("encryptedRefreshToken", null)

            return refreshToken
        }

    val clientId: String?
        get() {
            val clientId = preferences.getString("clientId", null)

            return clientId
        }
    // endregion properties

    // region methods
    fun setClientId(clientId: String) {
        // This overwrites any earlier client id in an edit of its own, separate from the tokens.
        preferences.edit {
            putString("clientId", clientId)
        }
    }

    // A null argument removes that key, as putString with null does, so saving a response that
    // lacks a refresh token erases the old one.
    fun saveTokens(accessToken: String?, refreshToken: String?) {
        preferences.edit {
            putString("encryptedAccessToken", accessToken)
            putString("encryptedRefreshToken", refreshToken)
        }
    }

    fun clearTokens() {
        // Only the two tokens are removed. The client id is kept.
        preferences.edit {
            remove("encryptedAccessToken")
            remove("encryptedRefreshToken")
        }
    }
    // endregion methods
}
