/*
 * Defines one visibility constant named protected_static, created with true as its second
 * argument. It renders as protected followed by an inline block comment, and o() maps it to
 * e1_2.k.
 */
package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.e1_2;
import kotlin.reflect.jvm.internal.impl.descriptors.i1_2;

public final class ProtectedStaticVisibility extends i1_2 {

    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public String d() {
        // The text reads as protected, while the embedded block comment keeps the static part
        // visible.
        return "protected/*protected static*/";
    }

    @Override
    public i1_2 o() {
        return e1_2.k;
    }
}
