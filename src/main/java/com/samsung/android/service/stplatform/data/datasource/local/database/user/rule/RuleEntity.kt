/*
 * Defines the Room row for one rule and the location it belongs to.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.rule

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each rule is one row of the Rule table, identified by ruleId.
 */
@Entity(tableName = "Rule")
data class RuleEntity(
    @PrimaryKey val ruleId: String,
    val ruleName: String,
    val ruleIcon: String,
    val ruleIconUrl: String,
    val locationId: String,
    val locationName: String,
    val isEnabled: Boolean,
)
