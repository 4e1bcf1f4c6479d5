/*
 * Marker interface with no members, implemented by RulesOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.rule;

public interface RulesOperations {
}
