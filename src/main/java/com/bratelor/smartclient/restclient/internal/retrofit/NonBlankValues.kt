package com.bratelor.smartclient.restclient.internal.retrofit

/**
 * Wraps the string as a path value; a blank string fails when the request is built.
 */
internal fun String.toNonBlankValue(): NonBlankValue = NonBlankValue(this)
