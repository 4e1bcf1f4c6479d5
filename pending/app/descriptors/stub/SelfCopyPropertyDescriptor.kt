/*
 * A property descriptor whose copy methods return this same instance instead of building a new
 * one, so every copy or override request yields this object unchanged. Its w0() result is a
 * TypeDispatchStub of kind 0 that holds this descriptor, and that stub's a() casts the target back
 * and returns it.
 */
package app.descriptors.stub

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.k_2
import kotlin.reflect.jvm.internal.impl.descriptors.o0_2
import kotlin.reflect.jvm.internal.impl.descriptors.o_2
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.l0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.v_2

class SelfCopyPropertyDescriptor(
    owner: k_2?,
    original: o0_2?,
    annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g?,
    name: lh.e_2?,
    kind: CallableMemberDescriptor.Kind?,
    source: q0_2?
) : l0_2(owner, original, annotations, name, kind, source) {

    /**
     * Returns null for every key.
     */
    override fun I(key: a_2?): Any? {
        return null
    }

    override fun Y0_2(
        newOwner: k_2,
        modality: Modality?,
        visibility: o_2,
        kind: CallableMemberDescriptor.Kind
    ): o0_2 {
        return this
    }

    override fun Z0(
        kind: CallableMemberDescriptor.Kind,
        newOwner: k_2,
        original: t_2?,
        source: q0_2?,
        annotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g,
        name: lh.e_2?
    ): v_2 {
        return this
    }

    override fun p(): Boolean {
        return false
    }

    override fun w0(): s_2 {
        return TypeDispatchStub(0, this)
    }

    /**
     * Overridden descriptors are discarded; nothing is recorded.
     */
    override fun i0(overriddenDescriptors: Collection<*>) {}

    override fun o0(
        newOwner: k_2,
        modality: Modality?,
        visibility: o_2,
        kind: CallableMemberDescriptor.Kind
    ): c_2 {
        // The result of Y0_2 is dropped; since Y0_2 returns this same instance, returning this
        // gives the same object.
        Y0_2(newOwner, modality, visibility, kind)
        return this
    }
}
