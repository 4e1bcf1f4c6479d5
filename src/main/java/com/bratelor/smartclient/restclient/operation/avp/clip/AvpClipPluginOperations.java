/*
 * An empty interface, so implementers have no methods to define.
 */
package com.bratelor.smartclient.restclient.operation.avp.clip;

public interface AvpClipPluginOperations {
}
