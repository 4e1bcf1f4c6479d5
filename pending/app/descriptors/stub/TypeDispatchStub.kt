/*
 * One class implements five interfaces, and an integer kind chosen at construction, together with
 * an untyped target, decides how some methods behave. Most descriptor-builder methods ignore their
 * arguments and return this instance. a(), g(), p0() for kind 4, and t() cast the target to the
 * type they expect: a SelfCopyPropertyDescriptor, a ContentResolver, an AssetManager or a
 * Ref.BooleanRef. The secondary constructors and bindTitle() fix the kind at 7 for a WorkDatabase,
 * 8 for a fresh HashSet and 6 for a title TextView. A target of another type makes the cast throw,
 * so each method must be called on a stub built with the matching target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.descriptors.stub

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import kotlin.collections.EmptyList
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.k_2
import kotlin.reflect.jvm.internal.impl.descriptors.m0
import kotlin.reflect.jvm.internal.impl.descriptors.o_2
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.types.v_2
import x3.b0_2
import x3.c0_2
import x3.r_2
import x3.x_2

class TypeDispatchStub(
    private val kind: Int,
    private val target: Any?
) : s_2, q_2, x3.s_2, x3.a_2, b0_2 {

    constructor(workDatabase: WorkDatabase) : this(7, workDatabase)

    constructor() : this(8, HashSet<Any>())

    override fun a(): t_2 {
        // Valid only when the target is a SelfCopyPropertyDescriptor, as created by that
        // descriptor's w0() with kind 0.
        return target as SelfCopyPropertyDescriptor
    }

    override fun b(): s_2 {
        return this
    }

    override fun c(parameters: EmptyList): s_2 {
        return this
    }

    override fun d(parameters: List<*>): s_2 {
        return this
    }

    override fun e(owner: k_2): s_2 {
        return this
    }

    override fun f() {}

    override fun g(model: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, model, 0)
    }

    override fun h(visibility: o_2): s_2 {
        return this
    }

    override fun i(): s_2 {
        return this
    }

    override fun j(assets: AssetManager?, path: String?): com.bumptech.glide.load.data.e_2 {
        // Uses the AssetManager passed in rather than the target, so it works for any kind.
        return com.bumptech.glide.load.data.j_2(assets, path, 0)
    }

    override fun k(modality: Modality?): s_2 {
        return this
    }

    override fun l(kind: CallableMemberDescriptor.Kind): s_2 {
        return this
    }

    override fun m(name: lh.e_2): s_2 {
        return this
    }

    override fun n(receiver: m0?): s_2 {
        return this
    }

    override fun o(): s_2 {
        return this
    }

    override fun p(additionalAnnotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g): s_2 {
        return this
    }

    override fun p0(factory: x_2?): r_2 {
        // Kind 4 wraps the target as an AssetManager; every other kind, including 7 and 8, gets a
        // c0_2 around this stub.
        return when (kind) {
            4 -> x3.b_2(target as AssetManager, 0, this)
            else -> c0_2(this)
        }
    }

    override fun q(type: v_2): s_2 {
        return this
    }

    override fun r(): s_2 {
        return this
    }

    override fun s(): s_2 {
        return this
    }

    override fun t(classId: lh.b_2?, source: zg.a_2?): kotlin.reflect.jvm.internal.impl.load.kotlin.o_2? {
        // When the class id matches the constant, the shared flag is set to true; the result is
        // null whether or not it matched.
        if (classId == kotlin.reflect.jvm.internal.impl.load.java.t_2.b) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun u(): s_2 {
        return this
    }

    companion object {
        @JvmStatic
        fun bindTitle(view: View): TypeDispatchStub {
            val title = a.a_2.r(view, android.R.id.title) as TextView?
            if (title == null) {
                val name = view.getResources().getResourceName(android.R.id.title)
                // The exception message carries the resource name of the missing id.
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            // The cast throws unless the root is a LinearLayout, although only the title is kept.
            view as LinearLayout
            return TypeDispatchStub(6, title)
        }
    }
}
