/*
 * Holds the WorkManager log tag and the SQLite side-file suffixes.
 */
package workdb

import androidx.work.Logger

abstract class WorkDbPaths {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix( "WrkDbPathHelper" )
        @JvmField
        val SUFFIXES = arrayOf( "-journal", "-shm", "-wal" )
    }

}
