package com.bratelor.smartclient.common.state;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public abstract class LoadingState {
    public abstract Object getValue();

    // Returns a copy of this state whose missing value is replaced by the default
    public final LoadingState withDefault(EmptyList defaultValue) {
        LoadingState$withDefault$1 defaults = new LoadingState$withDefault$1(defaultValue);
        LoadingState result;
        if (this instanceof Failed) {
            Failed failed = (Failed) this;
            Object value = failed.value;
            // The error and message are carried over unchanged; only a null value is replaced.
            result = new Failed(value == null ? defaults.$default : value, failed.error, failed.message);
        } else if (this instanceof Loading) {
            Object value = ((Loading) this).value;
            result = new Loading(value == null ? defaults.$default : value);
        } else if (this instanceof Idle) {
            // Idle is not kept: it becomes Loaded holding the default.
            result = new Loaded(defaults.$default);
        } else if (this instanceof Refreshing) {
            Object value = ((Refreshing) this).value;
            result = new Refreshing(value == null ? defaults.$default : value);
        } else if (this instanceof Cached) {
            Object value = ((Cached) this).value;
            result = new Cached(value == null ? defaults.$default : value);
        } else {
            // Any subclass other than the six handled here throws NoWhenBranchMatchedException.
            if (!(this instanceof Loaded)) {
                throw new NoWhenBranchMatchedException();
            }
            Object value = ((Loaded) this).value;
            result = new Loaded(value == null ? defaults.$default : value);
        }
        return result;
    }
}
