/*
 * Holds four untyped fields whose contents depend on which constructor ran, and every method casts
 * them back to the types that constructor stored, so only the methods matching the constructor
 * used can run without a ClassCastException. With the loader constructor, D0, F, K0 and h0 append
 * converted values to the elements list and f() hands the finished list to the owner visitor. With
 * the ViewPager2 constructor, attachPageAccessibilityActions prepares the views and
 * updatePageAccessibilityActions rebuilds the pager's page actions from the two listeners.
 */
package com.bratelor.smartclient.manager.status.cache

import android.view.View
import androidx.core.view.w0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement
import app.cache2.InsertAdapter
import kotlin.reflect.jvm.internal.impl.descriptors.impl.t0_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.x_2

/**
 * Collects the elements of an annotation array argument. Depending on the constructor used,
 * the same fields instead back a Room DAO for local cloud statuses or the page accessibility
 * actions of a [ViewPager2].
 */
class AnnotationArgumentsCollector : kotlin.reflect.jvm.internal.impl.load.kotlin.p {

    /**
     * Holds a DeleteStatement, the ce.f_2 visitor that f() writes into, or the ViewPager2,
     * depending on the constructor.
     */
    @JvmField
    val owner: Any

    /**
     * Holds the database, the ArrayList that the add methods fill, or the x2.j_2 listener used for
     * forward page actions.
     */
    @JvmField
    val elements: Any

    /**
     * Holds an InsertAdapter, the f_2 loader used to convert values, or the k3.b_2 listener used
     * for backward page actions.
     */
    @JvmField
    val loader: Any

    /**
     * Null after the ViewPager2 constructor until attachPageAccessibilityActions assigns it; with
     * the loader constructor it is the argument name, which may be null.
     */
    @JvmField
    var name: Any? = null

    /**
     * Every field except the nullable name gets its own object built over the same database.
     */
    constructor(database: LocalCloudStatusDatabase) {
        elements = database
        loader = InsertAdapter(database, 8)
        name = DeleteStatement(database, 13)
        owner = DeleteStatement(database, 14)
    }

    /**
     * The list starts empty and grows with each visited element until f() consumes it.
     */
    constructor(
        loader: kotlin.reflect.jvm.internal.impl.load.kotlin.f_2,
        name: lh.e_2?,
        owner: ce.f_2,
    ) {
        this.loader = loader
        this.name = name
        this.owner = owner
        elements = ArrayList<Any?>()
    }

    /**
     * Both listeners receive this instance.
     */
    constructor(viewPager: ViewPager2) {
        owner = viewPager
        elements = x2.j_2(12, this)
        loader = k3.b_2(8, this)
    }

    /**
     * The raw value is converted by the loader, using the current argument name, before it is
     * stored.
     */
    override fun D0(value: Any?) {
        (elements as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.load.kotlin.f_2.v(
                loader as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2,
                name as lh.e_2?,
                value
            )
        )
    }

    override fun F(classId: lh.b_2, valueName: lh.e_2) {
        (elements as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.i_2(classId, valueName)
        )
    }

    /**
     * The nested visitor gets a fresh list rather than elements; the result reaches this collector
     * through the NestedAnnotationVisitor that receives this.
     */
    override fun K0(classId: lh.b_2): kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 {
        val list = ArrayList<Any?>()
        val source: p0_2 = q0_2.a
        val visitor = (loader as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2).q(classId, source, list)
        return NestedAnnotationVisitor(visitor, this, list)
    }

    /**
     * An explicit accessibility importance that is not AUTO on the pager is kept; only AUTO is
     * raised to YES.
     */
    fun attachPageAccessibilityActions(recyclerView: RecyclerView) {
        recyclerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        name = androidx.viewpager2.widget.f_2(1, this)
        val pager = owner as ViewPager2
        if (pager.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            pager.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * All four page actions are cleared first, so actions from an earlier state never remain after
     * an early return.
     */
    fun updatePageAccessibilityActions() {
        val pager = owner as ViewPager2
        w0_2.h(pager, android.R.id.accessibilityActionPageLeft)
        w0_2.e(pager, 0)
        w0_2.h(pager, android.R.id.accessibilityActionPageRight)
        w0_2.e(pager, 0)
        w0_2.h(pager, android.R.id.accessibilityActionPageUp)
        w0_2.e(pager, 0)
        w0_2.h(pager, android.R.id.accessibilityActionPageDown)
        w0_2.e(pager, 0)

        if (pager.adapter == null) {
            return
        }
        val itemCount = pager.adapter!!.a()
        // With zero items or pager.y false, the pager is left with no page actions at all.
        if (itemCount == 0 || !pager.y) {
            return
        }

        val orientation = pager.orientation
        val backwardListener = loader as k3.b_2
        val forwardListener = elements as x2.j_2

        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layout the horizontal directions swap: forward becomes PageLeft and
            // backward becomes PageRight.
            val rightToLeft = pager.n.A() == View.LAYOUT_DIRECTION_RTL

            val forwardTrigger = when (rightToLeft) {
                true -> android.R.id.accessibilityActionPageLeft
                else -> android.R.id.accessibilityActionPageRight
            }

            val backwardTrigger = when (rightToLeft) {
                true -> android.R.id.accessibilityActionPageRight
                else -> android.R.id.accessibilityActionPageLeft
            }

            // With itemCount 3: when pager.k is 0, only the forward action is added; when it is 2,
            // only the backward one; when it is 1, both are added.
            if (pager.k < itemCount - 1) {
                w0_2.i(
                    pager,
                    r0.d_2(forwardTrigger),
                    forwardListener
                )
            }

            if (pager.k > 0) {
                w0_2.i(
                    pager,
                    r0.d_2(backwardTrigger),
                    backwardListener
                )
            }
        } else {
            // Vertical orientation maps forward to PageDown and backward to PageUp, with no
            // layout-direction swap.
            if (pager.k < itemCount - 1) {
                w0_2.i(
                    pager,
                    r0.d_2(android.R.id.accessibilityActionPageDown),
                    forwardListener
                )
            }

            if (pager.k > 0) {
                w0_2.i(
                    pager,
                    r0.d_2(android.R.id.accessibilityActionPageUp),
                    backwardListener
                )
            }
        }
    }

    /**
     * Nothing is stored when the argument name is null.
     */
    override fun f() {
        val elements = this.elements as ArrayList<Any?>
        val visitor = owner as ce.f_2
        val name = this.name as lh.e_2?
        if (name != null) {
            val parameter: kotlin.reflect.jvm.internal.impl.descriptors.w0_2? = mi.c_2.p(
                name,
                visitor.k as kotlin.reflect.jvm.internal.impl.descriptors.f_2
            )
            // A matching parameter gets a single x_2 value built from all collected elements and
            // the parameter's type, replacing any earlier entry under the same name.
            if (parameter != null) {
                val arguments = visitor.e as HashMap<Any?, Any?>
                val list = zh.i_2.e(elements)
                val type = (parameter as t0_2).b()
                arguments[name] = x_2(list, type)
            } else if ((visitor.j as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2).p(visitor.l as lh.b_2) &&
                name.b() == "value"
            ) {
                // Nested annotations of a "value" array argument are collected separately
                for (value in elements.filterIsInstance<kotlin.reflect.jvm.internal.impl.resolve.constants.a_2>()) {
                    val annotation = value.a as kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2
                    (visitor.m as MutableList<Any?>).add(annotation)
                }
            }
        }
    }

    /**
     * The value is wrapped first in q_2 and then in s_2 before it is appended.
     */
    override fun h0(value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2) {
        (elements as ArrayList<Any?>).add(
            kotlin.reflect.jvm.internal.impl.resolve.constants.s_2(
                kotlin.reflect.jvm.internal.impl.resolve.constants.q_2(value)
            )
        )
    }
}
