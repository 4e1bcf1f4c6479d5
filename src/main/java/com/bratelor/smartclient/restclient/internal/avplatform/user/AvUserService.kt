package com.bratelor.smartclient.restclient.internal.avplatform.user

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.http.GET as f_2

internal interface AvUserService {

    /**
     * Returns the wrapper, not AvUser. The repository does the unwrapping.
     */
    @f_2(value = "v1/user")
    suspend fun getAvUser(): SmartClientResult<AvUserResponse>
}
