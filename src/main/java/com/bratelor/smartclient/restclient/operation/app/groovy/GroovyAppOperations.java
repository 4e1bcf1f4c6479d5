/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.bratelor.smartclient.restclient.operation.app.groovy;

public interface GroovyAppOperations {
}
