package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.content.Context
import app.resources6.StringResourceIds2
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g
import kotlin.reflect.jvm.internal.impl.load.kotlin.o_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p
import kotlin.reflect.jvm.internal.impl.resolve.constants.f_2
import kotlin.reflect.jvm.internal.impl.types.v_2
import lh.b_2
import u3.i_2
import x3.c_2
import x3.r_2
import x3.s_2
import x3.x_2
import x3.z_2

/**
 * contentValue's runtime type follows contentType: a Context for 0, g for 3, v_2 for 4, and a list
 * or deque for 5. Each override casts it, so calling one that does not match the type throws
 * ClassCastException.
 */
abstract class IntroContentBase(
    val contentType: Int,
    val contentValue: Any?
) : h3.e_2,
    s_2,
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.a_2,
    p,
    qh.d_2 {
    constructor(context: Context) :
        this(0, context)

    constructor(annotations: g) :
        this(3, annotations)

    constructor(type: v_2) : this(4, type)

    // type 5 holds a bounded queue, every other type a plain list
    constructor(type: Int) : this(type, if (type == 5) ArrayDeque<i_2>(MAX_VALUE_SIZE) else arrayListOf<Any?>())

    override fun H0(): List<Any?> {
        return contentValue as List<Any?>
    }

    override fun b(): v_2 {
        return contentValue as v_2
    }

    abstract val descriptionText: String

    abstract fun setValues(values: Array<String>)

    abstract fun getAnimationPath(): String

    abstract fun getTitleText(): String

    open val brateLorName: String
        get() = (contentValue as Context).getString(StringResourceIds2.smart_things)

    /**
     * True for an empty list, or for a list whose single element reports c() as true. Any longer
     * list gives false.
     */
    override fun L0(): Boolean {
        (contentValue as List<Any?>).let {
            if (it.isEmpty()) return true
            if (it.size == 1 && (it[0] as o3.a_2).c()) return true
        }
        return false
    }

    override fun D0(value: Any?) {
        // Values that are not Strings are dropped silently.
        if (value is String) (contentValue as ArrayList<String>).add(value)
    }

    override fun f() {
        setValues((contentValue as ArrayList<String>).toTypedArray())
    }

    /**
     * ArrayDeque grows past its initial capacity, so this size check is what holds the queue at
     * MAX_VALUE_SIZE. Later items are dropped. A null item makes ArrayDeque throw
     * NullPointerException.
     */
    open fun offerBounded(item: i_2?) {
        val deque = contentValue as ArrayDeque<i_2?>
        if (deque.size < MAX_VALUE_SIZE) {
            deque.offer(item)
        }
    }

    override fun F(id: b_2, name: lh.e_2) {
    }

    override fun K0(id: b_2): o_2? {
        return null
    }

    override fun h0(value: f_2?) {
    }

    override fun n(): g {
        return contentValue as g
    }

    override fun p0(factory: x_2): r_2<*, *> {
        return c_2(2, contentValue as z_2?)
    }

    override fun toString(): String {
        // For type 2 this prints "values=[...]", or an empty string when the list is empty. Other
        // types use the default text.
        when (contentType) {
            2 -> {
                val sb = StringBuilder()
                val values: List<*> = contentValue as List<*>
                if (!values.isEmpty()) {
                    sb.append("values=")
                    sb.append(Arrays.toString(values.toTypedArray<Any?>()))
                }
                return sb.toString()
            }

            else -> return super.toString()
        }
    }

    companion object {
        private const val MAX_VALUE_SIZE = 20
    }
}
