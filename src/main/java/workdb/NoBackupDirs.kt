/*
 * Returns the app's no-backup files directory from the given context.
 */
package workdb

import android.content.Context
import java.io.File

object NoBackupDirs {
    fun getNoBackupDir( context: Context ): File {
        return context.noBackupFilesDir
    }
}
