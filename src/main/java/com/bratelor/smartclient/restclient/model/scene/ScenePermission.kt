package com.bratelor.smartclient.restclient.model.scene

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as JsonKey

@Enumerable(defaultName = "unknown")
enum class ScenePermission {
    /**
     * Each scope string maps to the constant below it; UNKNOWN has no string of its own.
     */
    @JsonKey("d:scenes")
    DELETE_SCENES,
    @JsonKey("x:scenes")
    EXECUTE_SCENES,
    @JsonKey("w:scenes")
    WRITE_SCENES,
    UNKNOWN
}
