/*
 * Immutable value that holds a version number and four policy lists: app, capability, device and
 * package; @Keep stops code shrinking from removing or renaming the class and its fields.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.policy

import androidx.annotation.Keep

import app.policy.AppPolicyEntity

import com.samsung.android.service.stplatform.data.datasource.local.database.policy.capability.CapabilityPolicy

import app.data.db.DevicePolicy

import app.network.PackagePolicyEntity

@Keep
data class StkPolicy(
    val version: Long,
    val appPolicy: List<AppPolicyEntity>,
    val capabilityPolicy: List<CapabilityPolicy>,
    val devicePolicy: List<DevicePolicy>,
    val packagePolicy: List<PackagePolicyEntity>
)
