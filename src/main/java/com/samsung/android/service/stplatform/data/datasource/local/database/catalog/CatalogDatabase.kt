/*
 * Declares the Room database for the catalog and seeds it once from a bundled JSON asset.
 * insertDefaultCatalog first checks the row count. Only when the table is empty does it read
 * catalog.json, turn it into entities with parseCatalogs and insert them through the DAO.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.catalog

import android.content.Context
import androidx.room.RoomDatabase
import app.logging.RegistryHolder
import com.google.gson.JsonParser

abstract class CatalogDatabase : RoomDatabase() {
    abstract fun catalogDao(): CatalogDao
    suspend fun insertDefaultCatalog(context: Context) {
        runCatching {

            // Any existing row counts as seeded, so a partly filled table is not topped up.
            // Because runCatching is inline, this return leaves insertDefaultCatalog itself, and
            // neither log line runs.
            val isAlreadyInserted = catalogDao().getCatalogCount() > 0
            if (isAlreadyInserted) return

            val json = context.assets.open("catalog.json").bufferedReader().use { br -> br.readText() }
            val catalogs = parseCatalogs(json)
            catalogDao().insertAllCatalog(catalogs)
        }.onSuccess {
            // it.size is the number of row ids that the insert returned.
            RegistryHolder.logger.info("insertDefaultCatalog is succeed : ${it.size}")
        }.onFailure {
            RegistryHolder.logger.error("insertDefaultCatalog is failed : $it")
        }.getOrThrow() // the outcome is logged first, then a failure is passed on to the caller
    }

    companion object {
        /**
         * Expects a top-level object holding a "brands" array. If an element of that array is not
         * an object, asJsonObject throws and no entities are returned.
         */
        fun parseCatalogs(catalog: String): ArrayList<CatalogEntity> {
            val json = JsonParser.parseString(catalog).asJsonObject
            val brandCollection = json.getAsJsonArray("brands")
            val entities = arrayListOf<CatalogEntity>()

            // Entries without a brand id or an internal name are skipped
            brandCollection.map { it?.asJsonObject }.forEach { obj ->
                if (obj == null) return@forEach
                // A missing or JSON-null brandId or internalName drops the entry. internalName,
                // not any display name, is stored as brandName.
                val brandId = obj["brandId"]?.takeIf { !it.isJsonNull }?.asString ?: return@forEach
                val internalName = obj["internalName"]?.takeIf { !it.isJsonNull }?.asString ?: return@forEach
                // Only the icon has a fallback. For example, {"brandId":"a","internalName":"b"}
                // becomes CatalogEntity("a", "b", DEFAULT_BRAND_URL).
                val iconUrl = obj["iconUrl"]?.takeIf { !it.isJsonNull }?.asString ?: DEFAULT_BRAND_URL
                entities.add(CatalogEntity(brandId, internalName, iconUrl))
            }
            return entities
        }

        const val DEFAULT_BRAND_URL =
            "https://cdn.example/contents/brands/adddevice_brands_logo.png"
    }
}
