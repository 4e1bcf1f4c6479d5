/*
 * One catalog row, keyed by brandId, with all three columns stored as non-null text.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "catalog")
data class CatalogEntity(
    @PrimaryKey
    val brandId: String,
    val brandName: String,
    val iconUrl: String,
)
