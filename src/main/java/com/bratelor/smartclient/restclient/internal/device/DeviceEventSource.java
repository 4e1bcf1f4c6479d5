/*
 * Declares one method that returns a QueryRequest for a device, component and capability.
 */
package com.bratelor.smartclient.restclient.internal.device;

import query.QueryRequest;

public interface DeviceEventSource {

    QueryRequest observeCapabilities(String deviceId, String componentId, String capabilityId);
}
