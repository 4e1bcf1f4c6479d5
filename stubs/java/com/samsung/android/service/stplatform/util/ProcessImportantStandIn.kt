package com.samsung.android.service.stplatform.util

import android.app.ActivityManager
import android.os.IBinder

/**
 * Stand-in for the device vendor's ActivityManager extension that marks a process as important while a token is held
 * (not served by any registry). Plain Android and Robolectric schedule no process by importance, so it only keeps the
 * processes currently marked, by pid.
 */
val importantProcesses: MutableSet<Int> = java.util.Collections.synchronizedSet(mutableSetOf())

fun ActivityManager.semSetProcessImportant(token: IBinder, pid: Int, isImportant: Boolean) {
    if (isImportant) importantProcesses.add(pid) else importantProcesses.remove(pid)
}
