/*
 * Declares the Retrofit endpoints for creating a user, changing a password, and requesting or
 * performing a password reset. Each returns its body wrapped in SmartClientResult.
 */
package com.bratelor.smartclient.restclient.internal.user

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import app.util2.UnitObject

/**
 * Service for user endpoints.
 */
internal interface UserService {

    @POST("users")
    suspend fun createUser(
        @Body newUser: NewUser,
    ): SmartClientResult<LoggedInUser>

    /**
     * The userName path segment is filled from a NonBlankValue argument.
     */
    @PUT("users/{userName}/password")
    suspend fun changePassword(
        @Path("userName") userName: NonBlankValue,
        @Body changePassword: ChangePassword,
    ): SmartClientResult<UnitObject>

    /**
     * Both reset calls carry a No-Auth-Required header with an empty value, unlike createUser and
     * changePassword.
     */
    @[Headers("No-Auth-Required: ") POST("users/password/reset")]
    suspend fun requestResetPassword(
        @Body requestResetPassword: RequestResetPassword,
    ): SmartClientResult<UnitObject>

    @[Headers("No-Auth-Required: ") PUT("users/password/reset")]
    suspend fun resetPassword(
        @Body resetPassword: ResetPassword,
    ): SmartClientResult<UnitObject>
}
