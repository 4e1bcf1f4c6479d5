/*
 * Declares ten callbacks: nine take only a Bundle, and onStatusChanged also takes a flag.
 * CallbackStub maps Binder transaction codes onto them.
 */
package fenvonor;

import android.os.Bundle;
import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void onCancelResult(Bundle bundle);

    void onCompleteResult(Bundle bundle);

    void onErrorResult(Bundle bundle);

    void onProfileResult(Bundle bundle);

    void onRequestResult(Bundle bundle);

    void onSignInResult(Bundle bundle);

    void onSignOutResult(Bundle bundle);

    void onStatusChanged(boolean status, Bundle bundle);

    void onTokenResult(Bundle bundle);

    void onUpdateResult(Bundle bundle);
}
