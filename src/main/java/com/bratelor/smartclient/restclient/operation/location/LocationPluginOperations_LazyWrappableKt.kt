/*
 * Extension that turns a LocationPluginOperations provider into its lazy wrapper via .lazy().
 */
package com.bratelor.smartclient.restclient.operation.location

fun (() -> LocationPluginOperations).lazy(): LocationPluginOperations = LocationPluginOperations_LazyWrappable(this)
