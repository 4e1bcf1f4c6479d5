package dao

/**
 * The base of the user database's DAO interfaces: the inserts that their deleteAndInsert calls.
 * (A collection, not a list, so that a DAO's own typed insertAll stays a separate method.)
 */
interface BaseDao {
    suspend fun insert(entities: Collection<*>)

    suspend fun insertAll(entities: Collection<*>)
}
