/*
 * Final concrete form of AbstractDescriptorImpl that adds no fields or methods, so all state and
 * behaviour come from the superclass. Its one constructor passes its eleven arguments through
 * unchanged.
 */
package app.descriptors;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationContainer;
import kotlin.reflect.jvm.internal.impl.descriptors.LinkedDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberAccess;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorSource;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationGroup;

import names.DescriptorName;

public final class DescriptorImpl extends AbstractDescriptorImpl {
    /**
     * Arguments go to the superclass in the same positional order. Swapping the two boolean flags,
     * or any two adjacent same-typed values, would still compile but hand the superclass different
     * values.
     */
    public DescriptorImpl(DeclarationContainer container, AnnotationGroup annotations, Modality modality, MemberAccess access, boolean primaryFlag, DescriptorName name, DescriptorSource source, LinkedDescriptor linked, CallableMemberDescriptor.Kind kind, boolean secondaryFlag, Pair pair) {
        super(container, annotations, modality, access, primaryFlag, name, source, linked, kind, secondaryFlag, pair);
    }
}
