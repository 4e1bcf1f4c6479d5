/*
 * Adds no methods to UserOperations; UserOperationsImpl implements it.
 */
package com.bratelor.smartclient.restclient.operation.user;

public interface ExtendedUserOperations extends UserOperations {
}
