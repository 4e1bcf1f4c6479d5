/*
 * Lists who created a scene. Gson maps "ARB" to ADVANCED_RULE_BUILDER, and UNKNOWN, the constant
 * named by Enumerable, has no wire value.
 */
package com.bratelor.smartclient.restclient.model.scene

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "UNKNOWN")
enum class SceneCreator {
    @SerializedName("BRATELOR")
    BRATELOR,
    @SerializedName("ARB")
    ADVANCED_RULE_BUILDER,
    @SerializedName("RECIPE")
    RECIPE,
    @SerializedName("UNDEFINED")
    UNDEFINED,
    UNKNOWN
}
