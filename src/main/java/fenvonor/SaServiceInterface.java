package fenvonor;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The account app's token service ("com.msc.sa.aidl.ISAService") as its callers use it: a request
 * registers the callback and answers a request id, the settings of that id start the token
 * request, whose result reaches the callback; checkSession hands back an earlier id.
 */
public interface SaServiceInterface extends IInterface {
    String requestAuthToken(String clientId, String clientSecret, String packageName, CallbackStub callbackStub);

    boolean updateSettings(int requestId, String key, Bundle bundle);

    boolean checkSession(String sessionId);
}
