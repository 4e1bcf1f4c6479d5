package com.bratelor.smartclient.restclient.model.rule

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName

/**
 * defaultName names UNKNOWN, the only constant without a SerializedName string, so rename them together.
 */
@Enumerable(defaultName = "UNKNOWN")
enum class RuleCreator {
    @SerializedName("BRATELOR")
    BRATELOR,

    /**
     *  A rule created using the Advanced Rule Builder.
     */
    @SerializedName("ARB")
    ADVANCED_RULE_BUILDER,

    /**
     *  A rule created from a recipe.
     */
    @SerializedName("RECIPE")
    RECIPE,

    /**
     * A rule with an undefined creator.
     */
    @SerializedName("UNDEFINED")
    UNDEFINED,

    /**
     * This is the parser's fallback value
     */
    UNKNOWN
}
