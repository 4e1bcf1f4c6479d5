/*
 * Marker interface with no members, implemented by RecipePluginOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.recipe;

public interface RecipePluginOperations {
}
