/*
 * Stand-in for the Samsung framework's ActivityManager.semSetProcessImportant: a plain framework
 * has no such call, so marking the process important does nothing here.
 */
package android.app

import android.os.IBinder

@Suppress("UNUSED_PARAMETER")
fun ActivityManager?.semSetProcessImportant(token: IBinder, pid: Int, isImportant: Boolean) = Unit
