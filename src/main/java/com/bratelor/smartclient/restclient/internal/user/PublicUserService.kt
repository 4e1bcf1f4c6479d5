package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET as f_2

internal interface PublicUserService {
    /**
     * A successful result always holds a LoggedInUser, whose isLoggedIn is true.
     */
    @f_2("users/me")
    suspend fun getUser(): SmartClientResult<LoggedInUser>
}
