/*
 * Service-level component that holds the application component and one cached hub object, which
 * ConnectorHubFactory builds with access to both this component and the application component.
 */
package com.samsung.android.service.stplatform;

import com.samsung.android.service.stplatform.external.connector.hub.ConnectorServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ConnectorCImpl implements ConnectorServiceEntryPoint, ServiceComponent, GeneratedComponent {
    public final StPlatformComponent singletonComponent;
    public final Provider provider;

    public ConnectorCImpl(StPlatformComponent stPlatformComponent) {
        this.singletonComponent = stPlatformComponent;
        // SingleCheck keeps the first object that the factory returns, so later get calls on this
        // component return that same hub.
        this.provider = SingleCheck.provider(new ConnectorHubFactory(this.singletonComponent, this));
    }
}
