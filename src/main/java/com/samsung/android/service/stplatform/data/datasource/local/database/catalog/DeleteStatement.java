/*
 * Supplies the SQL for one of thirty fixed write statements that Room compiles and reuses through
 * SharedSQLiteStatement, with queryIndex picking which one. Most clear a whole table, some delete
 * only the rows matching bound parameters, and one rewrites a column instead of deleting.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.catalog;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    /**
     * Final, so every call to createQuery returns the same SQL for this instance.
     */
    public final int queryIndex;

    public DeleteStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM catalog";
            case 1:
                return "DELETE FROM device_attributes";
            case 2:
                return "DELETE FROM user_devices";
            case 3:
                return "DELETE FROM user_locations";
            case 4:
                return "DELETE FROM user_rules";
            case 5:
                return "DELETE FROM user_scenes";
            case 6:
                return "DELETE FROM downloadencryptioninfoentity";
            case 7:
                return "DELETE FROM DeviceHealthDataLocationCacheEntity";
            case 8:
                // Statements with ? need the location id bound before they run; IS, unlike =, also
                // matches rows whose location_id is NULL when NULL is bound.
                return "DELETE FROM DeviceHealthDataLocationCacheEntity WHERE location_id IS ?";
            case 9:
                return "DELETE FROM DeviceHealthDataEntity";
            case 10:
                return "DELETE FROM DeviceHealthDataEntity WHERE location_id IS ?";
            case 11:
                return "DELETE FROM localcloudstatuslocationcacheentity";
            case 12:
                return "DELETE FROM localcloudstatuslocationcacheentity WHERE location_id IS ?";
            case 13:
                return "DELETE FROM localcloudstatusentity";
            case 14:
                return "DELETE FROM localcloudstatusentity WHERE location_id IS ?";
            case 15:
                return "DELETE FROM localdevicecapabilitystatuslocationcacheentity";
            case 16:
                return "DELETE FROM localdevicecapabilitystatuslocationcacheentity WHERE location_id IS ?";
            case 17:
                return "DELETE FROM localdevicecapabilitystatusentity";
            case 18:
                return "DELETE FROM localdevicecapabilitystatusentity WHERE location_id IS ?";
            case 19:
                return "DELETE FROM localdevicegroupcapabilitylocationcacheentity";
            case 20:
                return "DELETE FROM localdevicegroupcapabilitylocationcacheentity WHERE location_id IS ?";
            case 21:
                return "DELETE FROM localdevicegroupcapabilitystatusentity";
            case 22:
                return "DELETE FROM localdevicegroupcapabilitystatusentity WHERE location_id IS ?";
            case 23:
                return "DELETE FROM analyticsentity";
            case 24:
                return "DELETE FROM nativeappcommandentity";
            case 25:
                return "DELETE FROM logentity";
            case 26:
                // Deletes rows at or before the bound timestamp, the boundary itself included.
                return "DELETE FROM logentity WHERE timestamp <= ?";
            case 27:
                // Updates rather than deletes: each product's brand is set from the brand row with
                // the matching brandId, and becomes NULL where no brand matches.
                return "UPDATE CatalogProducts SET brand = ( SELECT brandName FROM CatalogBrands WHERE CatalogBrands.brandId = CatalogProducts.brandId)";
            case 28:
                // Two parameters, bound in order: work_spec_id, then generation.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                // Any index outside 0 to 28, negatives included, lands here and deletes by
                // work_spec_id alone.
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
