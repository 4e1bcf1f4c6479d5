/*
 * Wraps a Context in a read-only property; it has no behavior of its own.
 */
package com.samsung.android.sdk.stkit.datasource

import android.content.Context

internal class ContextHolder(val context: Context)
