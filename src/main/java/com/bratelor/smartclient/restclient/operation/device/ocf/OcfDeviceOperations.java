/*
 * Declares nothing itself; implementers satisfy ProtectedOcfDeviceOperations, which this extends.
 */
package com.bratelor.smartclient.restclient.operation.device.ocf;

public interface OcfDeviceOperations extends ProtectedOcfDeviceOperations {
}
