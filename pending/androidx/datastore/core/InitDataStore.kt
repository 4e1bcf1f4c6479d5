/*
 * Chooses between two store calls depending on whether any init tasks were supplied, then passes
 * the result it gets to the store's g.L.
 */
package androidx.datastore.core

class InitDataStore<T>(
    private val store: DataStoreImpl<T>,
    initTasksList: List<Any?>
) : v_2() {
    private var initTasks: MutableList<Any?>? = initTasksList.toMutableList()
    override suspend fun doRun() {
        val result = if (initTasks == null || initTasks!!.isEmpty()) {
            // no init tasks, so a plain read is enough
            store.e(false)
        } else {
            store.f().b(store.initDataBlock(this))
        }
        store.g.L(result)
    }
}
