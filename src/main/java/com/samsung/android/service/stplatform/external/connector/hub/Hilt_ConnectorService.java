/*
 * Lazily creates one ServiceComponentManager per service and, on the first onCreate, takes a
 * CommandDispatcher from the component and stores it on the ConnectorService subclass before
 * Service.onCreate runs.
 */
package com.samsung.android.service.stplatform.external.connector.hub;

import android.app.Service;

import com.samsung.android.service.stplatform.ConnectorCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ConnectorService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under componentLock keep two threads from
        // creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to one run; the cast to ConnectorService throws if
        // this is any other subclass.
        if (!this.injected) {
            this.injected = true;
            ConnectorServiceEntryPoint entryPoint = (ConnectorServiceEntryPoint) generatedComponent();
            ((ConnectorService) this).commandDispatcher = (CommandDispatcher) ((ConnectorCImpl) entryPoint).provider.get();
        }
        super.onCreate();
    }
}
