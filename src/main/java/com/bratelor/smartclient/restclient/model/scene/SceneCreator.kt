package com.bratelor.smartclient.restclient.model.scene

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * defaultName names the UNKNOWN constant below; keep the two in step.
 */
@Enumerable(defaultName = "UNKNOWN")
enum class SceneCreator {
    @JsonKey("BRATELOR")
    BRATELOR,
    /**
     * The wire value "ARB" maps to a differently named constant.
     */
    @JsonKey("ARB")
    ADVANCED_RULE_BUILDER,
    @JsonKey("RECIPE")
    RECIPE,
    @JsonKey("UNDEFINED")
    UNDEFINED,
    UNKNOWN
}
