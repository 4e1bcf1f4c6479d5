/*
 * Builds, once at class load, an insertion-ordered set of the b_2.k results for six u_2 constants,
 * plus one separate b_2.k result for u_2.g.
 */
package types.annotation;

import java.util.LinkedHashSet;

import kotlin.collections.p;
import kotlin.reflect.jvm.internal.impl.load.java.u_2;

import lh.b_2;
import lh.c_2;

public abstract class AnnotationClassIds {

    public static final LinkedHashSet annotationClassIds;
    public static final b_2 annotationClassId;

    static {
        c_2[] names = new c_2[]{u_2.a, u_2.h, u_2.i, u_2.c, u_2.d, u_2.f};
        Iterable asList = p.v0(names);
        // LinkedHashSet keeps the order of the names array and drops equal results.
        LinkedHashSet<b_2> out = new LinkedHashSet<>();
        for (c_2 lFq : (Iterable<c_2>) asList) {
            b_2 lCid = b_2.k(lFq);
            out.add(lCid);
        }
        annotationClassIds = out;

        annotationClassId = b_2.k(u_2.g);
    }
}
