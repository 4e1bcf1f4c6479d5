/*
 * Implements AppInstallationOperations around a stored provider; the constructor passes a calling
 * function to Kotlin's lazy, so the provider is not run during construction.
 */
package com.bratelor.smartclient.restclient.operation.appinstallation;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AppInstallationOperationsLazy implements AppInstallationOperations {
    public final Function0 provider;

    public AppInstallationOperationsLazy(final Function0 provider) {
        this.provider = provider;
        // The lazy wrapper is created but not kept
        LazyKt.lazy(new Function0<AppInstallationOperations>() {
            public AppInstallationOperations invoke() {
                // Runs only on first lazy access, and a wrong result type throws
                // ClassCastException at the cast.
                return (AppInstallationOperations) provider.invoke();
            }
        });
    }
}
