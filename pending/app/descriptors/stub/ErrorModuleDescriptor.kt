/*
 * A singleton module descriptor whose methods return fixed values: empty lists from Z() and j(),
 * null for capabilities, visitors and r_3(), itself from a_4(), empty annotations and one shared
 * built-ins instance. Its name comes from the error entity's debug text.
 */
package app.descriptors.stub

import kotlin.reflect.jvm.internal.impl.descriptors.i0_2
import kotlin.reflect.jvm.internal.impl.descriptors.k_2
import kotlin.reflect.jvm.internal.impl.descriptors.m_2
import kotlin.reflect.jvm.internal.impl.descriptors.y_2
import kotlin.reflect.jvm.internal.impl.descriptors.z_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity

object ErrorModuleDescriptor : z_2 {
    /**
     * Computed once, when the object is first accessed; getName() returns this same instance on
     * every call.
     */
    val MODULE_NAME: lh.e_2 = lh.e_2.g(ErrorEntity.ERROR_MODULE.getDebugText())
    val EMPTY_LIST = emptyList<Any>()
    val BUILT_INS: kotlin.reflect.jvm.internal.impl.builtins.c_2 = kotlin.reflect.jvm.internal.impl.builtins.c_2.f

    override fun B0(fqName: lh.c_2): i0_2? {
        // Any call fails, so callers must not look up packages through this module.
        throw IllegalStateException("Should not be called!")
    }

    override fun G0(capability: y_2): Any? {
        return null
    }

    override fun Z(): List<*> {
        return EMPTY_LIST
    }

    override fun a_4(): k_2 {
        return this
    }

    override fun b0(visitor: m_2?, data: Any?): Any? {
        return null
    }

    override fun A(targetModule: z_2): Boolean {
        // Returns false for every target, including this module itself.
        return false
    }

    override fun o(): kotlin.reflect.jvm.internal.impl.builtins.f_2 {
        return BUILT_INS
    }

    override fun j(
        fqName: lh.c_2,
        nameFilter: mg.b_2
    ): Collection<*> {
        return emptyList<Any>()
    }

    override fun n(): kotlin.reflect.jvm.internal.impl.descriptors.annotations.g {
        return kotlin.reflect.jvm.internal.impl.descriptors.annotations.f_2.a
    }

    override fun getName(): lh.e_2 {
        return MODULE_NAME
    }

    override fun r_3(): k_2? {
        return null
    }
}
