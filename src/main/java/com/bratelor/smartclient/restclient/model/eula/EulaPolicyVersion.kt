package com.bratelor.smartclient.restclient.model.eula

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class EulaPolicyVersion(
    @c_2("name")
    val name: String,
    @c_2("version")
    val version: String
) : Serializable {

    companion object {
        /**
         * Changing this makes earlier serialized instances unreadable.
         */
        private const val serialVersionUID: Long = 1L

    }

}
