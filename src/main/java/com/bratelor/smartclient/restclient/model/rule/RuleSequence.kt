/*
 * Holds a rule's action sequence type, read from the JSON key "actions"; it may be null.
 */
package com.bratelor.smartclient.restclient.model.rule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RuleSequence(
    @SerializedName("actions") private val _actionSequenceType: SequenceType?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
