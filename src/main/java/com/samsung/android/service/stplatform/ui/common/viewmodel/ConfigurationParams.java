/*
 * A mutable holder that groups a bundle of extras, a description, a label and a configuration
 * group type.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel;

import android.os.Bundle;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;

public final class ConfigurationParams {
    public Bundle extras;
    public String description;
    public String label;
    public ConfigurationGroupType groupType;
}
