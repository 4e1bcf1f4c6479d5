/*
 * Declares an empty marker interface, implemented by CoreCacheClearer and DefaultCoreComponent.
 */
package com.bratelor.smartclient.restclient.internal.core;

public interface CoreComponent {}
