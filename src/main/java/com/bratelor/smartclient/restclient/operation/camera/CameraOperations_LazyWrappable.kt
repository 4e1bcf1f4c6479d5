/*
 * Wraps a CameraOperations provider in a lazy so the instance is created on the first read.
 */
package com.bratelor.smartclient.restclient.operation.camera

open class CameraOperations_LazyWrappable(
    private val provider: () -> CameraOperations
) : CameraOperations {

    private val lazyInstance: Lazy<CameraOperations> = lazy { provider() }
}
