/*
 * Declares one operation that maps a source JsonObject plus a name to a JsonObject.
 */
package com.samsung.android.service.stplatform.domain.usecase.migration;

import com.google.gson.JsonObject;

public interface MigrationStep {
    JsonObject transform(JsonObject source, String name);
}
