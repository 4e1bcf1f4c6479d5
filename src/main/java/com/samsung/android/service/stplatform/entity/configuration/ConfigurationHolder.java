/*
 * Declares a final, empty class that cannot be subclassed.
 */
package com.samsung.android.service.stplatform.entity.configuration;

public final class ConfigurationHolder {}
