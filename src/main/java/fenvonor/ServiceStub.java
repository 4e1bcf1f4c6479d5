/*
 * Abstract Binder base for SaServiceInterface that only holds defaultCode, set to 0 in its static
 * initializer.
 */
package fenvonor;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements SaServiceInterface {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
