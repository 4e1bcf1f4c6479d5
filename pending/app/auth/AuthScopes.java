/*
 * Exposes a shared options constant and creates profile and email Scope objects once at class
 * load, keeping neither.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.location.c_2;

public abstract class AuthScopes {

    public static final c_2 CLIENT_OPTIONS = new c_2(1);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
