package com.samsung.android.service.stplatform.ui.configuration.main.view;

/**
 * The injector that Hilt's activity component offers for ConfigurationActivity: it sets the
 * activity's ConfigurationParams.
 */
public interface ConfigurationActivityGeneratedInjector {
    void injectConfigurationActivity(ConfigurationActivity activity);
}
