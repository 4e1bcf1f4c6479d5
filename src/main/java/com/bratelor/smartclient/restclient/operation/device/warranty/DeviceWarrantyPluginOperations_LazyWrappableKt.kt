/*
 * Lets any provider lambda become a lazily resolved DeviceWarrantyPluginOperations by calling
 * .lazy() on it.
 */
package com.bratelor.smartclient.restclient.operation.device.warranty

fun (() -> DeviceWarrantyPluginOperations).lazy(): DeviceWarrantyPluginOperations = DeviceWarrantyPluginOperations_LazyWrappable(this)
