package com.bratelor.smartclient.restclient.internal.scene.request

import com.google.gson.annotations.SerializedName as c_2

enum class SceneOwnerType {
    /**
     * The annotation repeats the constant's name, so renaming a constant leaves this string
     * unchanged.
     */
    @c_2("LOCATION")
    LOCATION,

    @c_2("USER")
    USER
}
