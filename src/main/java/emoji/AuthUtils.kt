package emoji

import android.content.Context
import androidx.datastore.dataStoreFile
import app.logging.Logger

/** What the app does with its cloud sign-in when the parental-care app blocks it. */
object AuthUtils {
    /** Drops the stored cloud sign-in (the auth data store's file), so the app signs in afresh. */
    @JvmStatic
    fun clearAuth(context: Context) {
        val deleted = context.applicationContext.dataStoreFile("auth_data.pb").delete()
        Logger.info("auth cleared: $deleted")
    }

    /** A parent blocked the app: its sign-in is cleared. */
    @JvmStatic
    fun onAppBlocked(context: Context) = clearAuth(context)
}
