/*
 * Base application class that owns the application-level component and injects the application's
 * fields once in onCreate, before the platform's own onCreate runs. ApplicationComponentManager
 * creates the component on the first generatedComponent call, so the application context module
 * wraps this instance.
 */
package com.samsung.android.service.stplatform;

import android.app.Application;
import android.content.Context;

import com.samsung.android.service.stplatform.ui.callwidget.view.CallWidgetManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.preferences.keys.PreferencesRepository;

public abstract class Hilt_STPlatformApplication extends Application implements GeneratedComponentManager {
    /**
     * Guards the injection so that a repeated onCreate call leaves the fields as they were first
     * set.
     */
    public boolean injected = false;
    /**
     * The supplier builds the singleton component on this application's context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new StPlatformComponent(new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast to ServiceListener and then to
            // StPlatformComponent, so it must implement both types.
            ServiceListener serviceListener = (ServiceListener) this.componentManager.generatedComponent();
            // This cast means that STPlatformApplication or one of its subclasses must be the
            // concrete class, or onCreate throws ClassCastException.
            STPlatformApplication application = (STPlatformApplication) this;
            StPlatformComponent component = (StPlatformComponent) serviceListener;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
            // Throws if the context module provided null, and it does so before any application
            // field is set.
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            application.context = context;
            application.preferencesRepository = (PreferencesRepository) component.preferencesRepository.get();
            // Unlike the two provider-backed fields, this field is filled from a component method
            // call.
            application.initializeAppUseCase = component.appServices();
            application.callWidgetManager = (CallWidgetManager) component.callWidgetManager.get();
        }
        super.onCreate();
    }
}
