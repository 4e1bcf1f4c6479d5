/*
 * An empty interface whose implementers need to supply no methods.
 */
package com.bratelor.smartclient.restclient.operation.avplatform.clip;

public interface AvClipPluginOperations {
}
