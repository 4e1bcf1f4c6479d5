/*
 * Binds the base policy provider to one fixed content provider authority, whose content URI is
 * that same authority under the content scheme with a trailing slash.
 */
package scpm.policy;

import android.content.Context;
import android.net.Uri;

import app.brimevia.BasePolicyProvider;

public final class ScpmPolicyProvider extends BasePolicyProvider {
    public ScpmPolicyProvider(Context context, String type, String tag) {
        // Context, type and tag go to the base class unchanged.
        super(context, type, tag);
    }

    @Override
    public final String getAuthority() {
        return "com.samsung.android.scpm.policy";
    }

    @Override
    public final Uri getContentUri() {
        return Uri.parse("content://com.samsung.android.scpm.policy/");
    }
}
