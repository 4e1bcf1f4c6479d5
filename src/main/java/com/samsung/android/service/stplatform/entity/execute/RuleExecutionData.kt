/*
 * Carries a rule's id, name, location and enabled flag under the JSON names given by Gson.
 */
package com.samsung.android.service.stplatform.entity.execute

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RuleExecutionData(
  @SerializedName("rule_id") @Expose val ruleId: String,
  @SerializedName("rule_name") @Expose val ruleName: String,
  @SerializedName("location_id") @Expose val locationId: String,
  @SerializedName("location_name") @Expose val locationName: String,
  @SerializedName("enabled") @Expose val enabled: Boolean
) {
  /**
   * This is mutable and starts false, so it reads false until a caller sets it.
   */
  @SerializedName("result") @Expose var result: Boolean = false
}
