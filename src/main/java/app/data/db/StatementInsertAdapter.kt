/*
 * Builds the INSERT OR REPLACE statement for either the user_rules or the user_scenes table and
 * binds one entity to its placeholders, so a row with the same id is overwritten. createQuery
 * picks the table from kind, while bind picks the columns from the entity's class.
 */
package app.data.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity

/** Inserts rules (kind 2) or scenes (any other kind) into the user database, replacing rows with the same id. */
class StatementInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = if (kind == 2) {
        "INSERT OR REPLACE INTO `user_rules` (`rule_id`,`rule_name`,`rule_icon`,`rule_icon_url`,`location_id`,`location_name`,`is_enabled`) VALUES (?,?,?,?,?,?,?)"
    } else {
        "INSERT OR REPLACE INTO `user_scenes` (`scene_id`,`scene_name`,`scene_icon`,`scene_icon_url`,`location_id`,`location_name`,`is_favorite`,`api_version`) VALUES (?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        if (entity is RuleEntity) {
            // The six text columns are bound in list order, and SQLite placeholders start at 1, so
            // i + 1 maps ruleId (i = 0) to placeholder 1 and locationName (i = 5) to placeholder
            // 6.
            listOf(entity.ruleId, entity.ruleName, entity.ruleIcon, entity.ruleIconUrl, entity.locationId, entity.locationName)
                .forEachIndexed { i, text -> statement.bindString(i + 1, text) }
            // The boolean is stored as 1 or 0 in the seventh column.
            statement.bindLong(7, if (entity.isEnabled) 1L else 0L)
        } else {
            // Any entity that is not a RuleEntity is cast here, so an object of another type
            // throws ClassCastException.
            entity as SceneEntity
            listOf(entity.sceneId, entity.sceneName, entity.sceneIcon, entity.sceneIconUrl, entity.locationId, entity.locationName)
                .forEachIndexed { i, text -> statement.bindString(i + 1, text) }
            statement.bindLong(7, if (entity.isFavorite) 1L else 0L)
            // apiVersion fills placeholder 8, a column only user_scenes has.
            statement.bindString(8, entity.apiVersion)
        }
    }
}
