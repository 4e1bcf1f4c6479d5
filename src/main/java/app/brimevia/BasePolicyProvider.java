package app.brimevia;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import scpm.policy.PolicyQueryResult;

/**
 * Client of a policy provider app: asks its content provider (at {@link #getContentUri()}) for the latest policy file
 * that this app is registered for under its app id and tag.
 */
public abstract class BasePolicyProvider {
    public final Context context;
    public final String appId;
    public final String tag;

    public BasePolicyProvider(Context context, String appId, String tag) {
        this.context = context;
        this.appId = appId;
        this.tag = tag;
    }

    public abstract String getAuthority();

    public abstract Uri getContentUri();

    /**
     * Result 1 carries an open descriptor of the policy file; any other result, or a provider that is missing or
     * throws, carries none.
     */
    public PolicyQueryResult getPolicy() {
        try {
            ContentResolver resolver = context.getContentResolver();
            Bundle extras = new Bundle();
            extras.putString("packageName", context.getPackageName());
            extras.putString("appId", appId);
            Bundle reply = resolver.call(getContentUri(), "getLastResult", tag, extras);
            ParcelFileDescriptor descriptor = null;
            if (reply != null && reply.getInt("result", 2) == 1) {
                descriptor = resolver.openFileDescriptor(Uri.withAppendedPath(getContentUri(), tag), "r");
            }
            return PolicyQueryResult.fromBundle(reply, descriptor);
        } catch (Exception e) {
            return PolicyQueryResult.fromError(e);
        }
    }
}
