package app.preferences.keys

import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthData
import kotlinx.coroutines.flow.Flow

/** The account's auth data (tokens), kept in the proto DataStore. */
interface ProtoRepository {
    val authData: Flow<AuthData>

    suspend fun setAuthData(authData: AuthData)

    suspend fun clearAuthData()
}
