package com.samsung.android.service.stplatform.domain.usecase.migration;

import com.google.gson.i_2;

/**
 * One step that maps a source value, given its name, to a new value.
 */
public interface MigrationStep {
    i_2 transform(i_2 source, String name);
}
