/*
 * String helper that turns null, empty or whitespace-only strings into null.
 */
package com.bratelor.smartclient.util

import java.util.regex.Pattern

fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

private val rangePattern = Pattern.compile("\\(*(-?\\d*\\.?\\d+|\\*|-Infinity)\\.\\.(-?\\d*\\.?\\d+|\\*|Infinity)\\)*")
