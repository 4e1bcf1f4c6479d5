package com.bratelor.smartclient.restclient.model.core

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Resource specific Links associated with the call.
 */
data class Links @JvmOverloads constructor(
    @c_2("next") val next: Link? = null,
    @c_2("previous") val previous: Link? = null
) : Serializable {
    /**
     * Both links default to null, so Links() describes neither a next nor a previous page.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
