/*
 * Lists the permissions in Scene's "allowed" field. Each wire value is a letter plus ":scenes",
 * and only UNKNOWN has none.
 */
package com.bratelor.smartclient.restclient.model.scene

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class ScenePermission {
    @SerializedName("d:scenes")
    DELETE_SCENES,
    @SerializedName("x:scenes")
    EXECUTE_SCENES,
    @SerializedName("w:scenes")
    WRITE_SCENES,
    UNKNOWN
}
