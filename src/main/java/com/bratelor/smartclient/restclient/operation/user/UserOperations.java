/*
 * Adds no methods of its own and inherits those of PublicUserOperations.
 */
package com.bratelor.smartclient.restclient.operation.user;

public interface UserOperations extends PublicUserOperations {
}
