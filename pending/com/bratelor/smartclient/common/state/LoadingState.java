/*
 * Base of the loading-state family that withDefault switches over: ErrorState, PendingState,
 * IdleState, NoStreamingConnectionState, NoNetworkState and LoadedState. Each branch builds a new
 * state of the same kind, keeping a non-null value and substituting the default for null. For
 * example, PendingState(null) becomes PendingState(default).
 */
package com.bratelor.smartclient.common.state;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public abstract class LoadingState {
    public abstract Object getValue();

    // Returns a copy of this state whose missing value is replaced by the default
    public final LoadingState withDefault(EmptyList defaultValue) {
        LoadingState$withDefault$1 defaults = new LoadingState$withDefault$1(defaultValue);
        LoadingState result;
        if (this instanceof ErrorState) {
            ErrorState failed = (ErrorState) this;
            Object value = failed.data;
            // The error and terminal flag are carried over unchanged; only a null value is replaced.
            result = new ErrorState(value == null ? defaults.$default : value, failed.mostRecent, failed.isTerminal);
        } else if (this instanceof PendingState) {
            Object value = ((PendingState) this).data;
            result = new PendingState(value == null ? defaults.$default : value);
        } else if (this instanceof IdleState) {
            // IdleState carries no data here, so it becomes a LoadedState holding the default:
            // withDefault(emptyList) on an IdleState yields LoadedState(emptyList).
            result = new LoadedState(defaults.$default);
        } else if (this instanceof NoStreamingConnectionState) {
            Object value = ((NoStreamingConnectionState) this).data;
            result = new NoStreamingConnectionState(value == null ? defaults.$default : value);
        } else if (this instanceof NoNetworkState) {
            Object value = ((NoNetworkState) this).data;
            result = new NoNetworkState(value == null ? defaults.$default : value);
        } else {
            // Any other subclass throws NoWhenBranchMatchedException, so a new LoadingState
            // subclass needs its own branch here.
            if (!(this instanceof LoadedState)) {
                throw new NoWhenBranchMatchedException();
            }
            Object value = ((LoadedState) this).data;
            result = new LoadedState(value == null ? defaults.$default : value);
        }
        return result;
    }
}
