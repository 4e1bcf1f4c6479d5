/*
 * Room row that maps a deviceId primary key to its device type and an attribute map; Room can
 * store that map only through a registered type converter.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DeviceAttributeEntity(
    @PrimaryKey
    @ColumnInfo(name = "deviceId")
    val deviceId: String,
    @ColumnInfo(name = "deviceType")
    val deviceType: String,
    @ColumnInfo(name = "deviceAttribute")
    val deviceAttribute: Map<String, Any>
)
