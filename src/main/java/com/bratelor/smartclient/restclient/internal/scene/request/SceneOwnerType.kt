/*
 * Scene owner types, where each Gson serialized name equals its constant name.
 */
package com.bratelor.smartclient.restclient.internal.scene.request

import com.google.gson.annotations.SerializedName

enum class SceneOwnerType {
    @SerializedName("LOCATION")
    LOCATION,

    @SerializedName("USER")
    USER
}
