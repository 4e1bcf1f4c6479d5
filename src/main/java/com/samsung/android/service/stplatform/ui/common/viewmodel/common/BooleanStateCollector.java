/*
 * Receives Boolean values from a Kotlin flow, wraps each one in Loaded and stores it in one of two
 * state holders on the owning view model. The constructor's int picks the holder once, so a
 * separate instance is needed for each of the two holders.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.common;

import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.util2.UnitObject;

public final class BooleanStateCollector implements FlowCollector {
    public final int kind;
    public final AppCommonViewModel owner;

    public BooleanStateCollector(AppCommonViewModel appCommonViewModel, int i) {
        this.kind = i;
        this.owner = appCommonViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A kind of 0 writes to the app update state. Any other value, for example 1, falls
        // through to default and writes to the ST block state.
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                AppCommonViewModel appCommonViewModel = owner;
                // Calling getClass() throws NullPointerException when a null is emitted, so a null
                // never gets wrapped in Loaded.
                bool.getClass();
                appCommonViewModel.getAppUpdateState().setValue(new Loaded(bool));
                return UnitObject.instance;
            default:
                Boolean bool2 = (Boolean) obj;
                AppCommonViewModel appCommonViewModel2 = owner;
                bool2.getClass();
                appCommonViewModel2.getStBlockState().setValue(new Loaded(bool2));
                return UnitObject.instance;
        }
    }
}
