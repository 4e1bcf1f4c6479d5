/*
 * Options value whose equality and hash carry no per-instance state, so every NoOptions instance
 * behaves the same, with one shared INSTANCE.
 */
package app.auth;

import java.util.Arrays;

import app.common.ObjectUtils;

public final class NoOptions implements com.google.android.gms.common.api.b_2 {

    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        ((NoOptions) obj).getClass();
        // Past the type check, the result depends only on ObjectUtils.equal of null against null,
        // so it is the same for every pair of instances.
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed nine-slot array, so every instance yields the same hash, matching equals.
        Object[] objArr = new Object[9];
        objArr[0] = Boolean.FALSE;
        objArr[1] = Boolean.FALSE;
        objArr[2] = null;
        objArr[3] = Boolean.FALSE;
        objArr[4] = Boolean.FALSE;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
