/*
 * Policy provider bound to one fixed content authority. The constructor arguments go straight to
 * the base class. The content URI and the authority name the same host, keeping the two lookups
 * consistent.
 */
package app.cyvorio;

import android.content.Context;
import android.net.Uri;

import app.brimevia.BasePolicyProvider;

public final class ScpmProductProvider extends BasePolicyProvider {
    public ScpmProductProvider(Context context, String str, String str2) {
        super(context, str, str2);
    }

    @Override
    public final Uri getContentUri() {
        // Parsed again on every call; the trailing slash makes this the root of the authority.
        return Uri.parse("content://com.samsung.android.scpm.product/");
    }

    @Override
    public final String getAuthority() {
        return "com.samsung.android.scpm.product";
    }

}
