package com.bratelor.smartclient.restclient.model.rule

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.google.gson.annotations.SerializedName as c_2

/**
 * defaultName names UNKNOWN, the only constant without a c_2 string, so rename them together.
 */
@Enumerable(defaultName = "UNKNOWN")
enum class RuleCreator {
    @c_2("BRATELOR")
    BRATELOR,

    /**
     *  A rule created using the Advanced Rule Builder.
     */
    @c_2("ARB")
    ADVANCED_RULE_BUILDER,

    /**
     *  A rule created from a recipe.
     */
    @c_2("RECIPE")
    RECIPE,

    /**
     * A rule with an undefined creator.
     */
    @c_2("UNDEFINED")
    UNDEFINED,

    /**
     * This is the parser's fallback value
     */
    UNKNOWN
}
