/*
 * RxJava Consumer whose behaviour is fixed by an int chosen at construction, with a readable name
 * for the no-op case.
 */
package app.util.rx;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.functions.Consumer;

// Type 0 ignores its input; any other type reports the received Throwable as an unhandled error.
public final class NoOpConsumer implements Consumer {

    public final int type;

    private void ignore(Object obj) {
        // no-op
    }

    public NoOpConsumer(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                break;
            default:
                // The input is cast to Throwable, so any other input type fails with
                // ClassCastException. The wrapped error goes to RxJavaPlugins.onError.
                io.reactivex.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) obj));
                break;
        }
    }

    @Override
    public String toString() {
        // Only type 0 gets a fixed name. Other types fall back to Object's class-name-and-hash
        // string.
        switch (this.type) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
