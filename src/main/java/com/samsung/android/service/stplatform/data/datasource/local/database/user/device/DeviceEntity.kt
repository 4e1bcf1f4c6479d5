/*
 * Room row for one device, keyed by deviceId, holding its names, type data, location and room,
 * favorite flag, icon URLs, and JSON-backed action, range and component data.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.device

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName set, the table is named DeviceEntity, and deviceId must be unique across rows;
 * availableActions, availableRanges and components need type converters, Room stores isFavorite as
 * 0 or 1, and extra is the only column that may be null.
 */
@Entity
data class DeviceEntity(
    @PrimaryKey
    @ColumnInfo(name = "deviceId")
    val deviceId: String,

    @ColumnInfo(name = "deviceName")
    val deviceName: String,

    @ColumnInfo(name = "deviceLabel")
    val deviceLabel: String,

    @ColumnInfo(name = "deviceType")
    val deviceType: String,

    @ColumnInfo(name = "ocfDeviceType")
    val ocfDeviceType: String,

    @ColumnInfo(name = "manufacturerName")
    val manufacturerName: String,

    @ColumnInfo(name = "presentationId")
    val presentationId: String,

    @ColumnInfo(name = "integrationType")
    val integrationType: String,

    @ColumnInfo(name = "locationId")
    val locationId: String,

    @ColumnInfo(name = "locationName")
    val locationName: String,

    @ColumnInfo(name = "roomName")
    val roomName: String,

    @ColumnInfo(name = "roomId")
    val roomId: String,

    @ColumnInfo(name = "isFavorite")
    val isFavorite: Boolean,

    @ColumnInfo(name = "availableActions")
    val availableActions: List<String>,

    @ColumnInfo(name = "availableRanges")
    val availableRanges: Map<String, Any>,

    @ColumnInfo(name = "coloredIconUrl")
    val coloredIconUrl: String,

    @ColumnInfo(name = "dimmedIconUrl")
    val dimmedIconUrl: String,

    @ColumnInfo(name = "components")
    val components: Map<String, Any>,

    @ColumnInfo(name = "extra")
    val extra: String?
)
