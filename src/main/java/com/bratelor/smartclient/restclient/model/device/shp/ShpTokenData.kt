package com.bratelor.smartclient.restclient.model.device.shp

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Both fields are nullable, so a null setup is distinct from false.
 */
data class ShpTokenData(
    @c_2("token")
    val token: String?,

    @c_2("setup")
    val isSetUp: Boolean?
) : Serializable {
    companion object
    {
        private const val serialVersionUID = 1L
    }
}
