/*
 * A multi-role holder: each constructor stores a kind and puts role-specific objects into first
 * and second. Each method then casts those fields to the types its role needs, so it works only on
 * an instance made by the matching constructor. Only equals, hashCode and toString switch on kind.
 * The roles are a value pair, a field-list describer, a database DAO, a state publisher, a stream
 * forwarder, a set of pending-result maps and a pager inset handler. decodeAnimated stands apart
 * from these and uses no instance state.
 */
package com.bratelor.smartclient.manager.download.cache

import a4.n_2
import a4.x_2
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.j1_2
import androidx.core.view.k1_2
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.viewpager.widget.ViewPager
import androidx.work.u_2
import androidx.work.v_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement
import dao.EntityWriter
import i0.c_2
import io.reactivex.internal.operators.single.d_2
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.i_2
import app.common.e_2
import r3.g
import app.analytics.q_2
import u4.m_2

/**
 * Shares one set of fields between several roles; [kind] selects the role.
 */
class ValueHolder : n_2, q_2<Any?>, i_2, OnApplyWindowInsetsListener, v_2 {
    /**
     * Values set here are 0 for the DAO, 5 for the stream, 7 for the pager, 9 for the result maps,
     * 10 for the describer and 11 for the web view. Any value may come from the two constructors
     * that take kind.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Sets only kind, so first and second stay null until they are assigned through their public
     * fields.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * With kind 4, the instance behaves as a value pair in equals, hashCode and toString.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 10: second is the described object, and first collects the "name=value" strings that
     * add appends and toString joins.
     */
    constructor(target: Any?) {
        kind = 10
        m_2.c(target)
        second = target
        first = ArrayList<String>()
    }

    /**
     * Kind 11 keeps the progress bar and the web view. The layout is not stored.
     */
    constructor(layout: FrameLayout, progressBar: ProgressBar, webView: WebView) {
        kind = 11
        first = progressBar
        second = webView
    }

    /**
     * Kind 0 is the DAO the database hands out. first holds the database and second a
     * DeleteStatement built on it.
     */
    constructor(db: RoomDatabase) {
        kind = 0
        first = db
        EntityWriter(db, 4)
        second = DeleteStatement(db, 6)
    }

    /**
     * Kind 9 gets two synchronized weak-key maps for failPendingResults, whose entries vanish once
     * their keys are otherwise unreachable. Any other kind gets a LiveData and a future, seeded
     * through setState(v_2.b).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                return
            }
            else -> {
                first = MutableLiveData<Any?>()
                second = androidx.work.impl.utils.futures.b_2<Any?>()
                setState(v_2.b)
                return
            }
        }
    }

    /**
     * Kind 5: calls to b, c and d are forwarded to first, after second's consumer has checked each
     * value.
     */
    constructor(source: d_2<*>, downstream: q_2<*>) {
        kind = 5
        second = source
        first = downstream
    }

    /**
     * Kind 7: the Rect is scratch space that every onApplyWindowInsets call overwrites.
     */
    constructor(viewPager: ViewPager) {
        kind = 7
        second = viewPager
        first = Rect()
    }

    /**
     * Needs the list set by the target constructor. For example, add(3, "size") appends "size=3",
     * and a null name gives "null=3".
     */
    fun add(value: Any?, name: String?) {
        val entry = name + "=" + value
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<String>).add(entry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(e: Throwable) {
        (first as q_2<Any?>).b(e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(disposable: uf.b_2) {
        (first as q_2<Any?>).c(disposable)
    }

    /**
     * A value rejected by the source's consumer never reaches downstream.d. Its error goes to
     * l2.s_2.O and then to downstream.b instead, so downstream gets exactly one of the two calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(value: Any?) {
        val downstream = first as q_2<Any?>
        try {
            (second as d_2<Any?>).j.accept(value)
        } catch (e: Throwable) {
            l2.s_2.O(e)
            downstream.b(e)
            return
        }
        downstream.d(value)
    }

    /**
     * If second carries an exception, any bitmap is first handed to pool.d so it is not lost, and
     * then the exception is thrown. Otherwise nothing happens.
     */
    override fun e(bitmap: Bitmap?, pool: u3.a_2) {
        val exception = (second as e_2).e
        if (exception != null) {
            if (bitmap != null) {
                pool.d(bitmap)
            }
            throw exception
        }
    }

    /**
     * Kind 4 compares first with other.a and second with other.b, by identity or equals, so two
     * nulls match. Every other kind compares by identity.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            4 -> {
                var result = false
                if (other is q0.b_2<*, *>) {
                    val a = other.a
                    val firstValue = first
                    if (a === firstValue || a != null && a.equals(firstValue)) {
                        val secondValue = second
                        val b = other.b
                        if (b === secondValue || b != null && b.equals(secondValue)) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    override fun f() {
        val stream = first as com.bumptech.glide.load.resource.bitmap.a_2
        synchronized(stream) {
            stream.j = stream.c.size
        }
    }

    /**
     * postValue may be called from any thread, and LiveData keeps only the latest value posted
     * before delivery. A u_2 state completes the future through j, an s_2 state passes its g to k,
     * and any other state reaches only the LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    fun setState(state: x2.e_2) {
        (first as MutableLiveData<Any?>).postValue(state)
        if (state is u_2) {
            (second as androidx.work.impl.utils.futures.b_2<Any?>).j(state)
        } else if (state is androidx.work.s_2) {
            (second as androidx.work.impl.utils.futures.b_2<Any?>).k(state.g)
        }
    }

    /**
     * Matches kind-4 equals: the XOR of both hashes, with null counting as 0. For example, hashes
     * 6 and 3 give 5.
     */
    override fun hashCode(): Int {
        when (kind) {
            4 -> {
                val firstValue = first
                val i = firstValue?.hashCode() ?: 0
                val secondValue = second
                return i xor (secondValue?.hashCode() ?: 0)
            }
            else -> return super.hashCode()
        }
    }

    /**
     * Both maps are copied under their own locks, and the copies are iterated. This keeps the
     * locks free while callbacks run and lets those callbacks change the maps safely. Values must
     * be Booleans. An entry is failed when forceAll is set or its value is true, so with forceAll
     * false, a false entry is skipped.
     */
    fun failPendingResults(forceAll: Boolean, status: Status) {
        val results = synchronized(first as Map<*, *>) {
            HashMap<Any?, Any?>(first as Map<*, *>)
        }
        val tasks = synchronized(second as Map<*, *>) {
            HashMap<Any?, Any?>(second as Map<*, *>)
        }
        for ((key, value) in results) {
            if (forceAll || value as Boolean) {
                (key as com.google.android.gms.common.api.internal.BasePendingResult<*>).forceFailureUnlessReady(status)
            }
        }
        for ((key, value) in tasks) {
            if (!forceAll && !(value as Boolean)) {
                continue
            }
            (key as m5.b_2<*>).b(ApiException(status))
        }
    }

    /**
     * Applies the insets to the pager itself first. If applied.a.j() is true, that result is
     * returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val applied = ViewCompat.f(view, insets)
        if (applied.a.j()) {
            return applied
        }
        val left = applied.b()
        val rect = first as Rect
        rect.left = left
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val pager: ViewGroup = second as ViewPager
        val childCount = pager.childCount
        // Every child receives the same applied insets, not the previous child's result. Each side
        // keeps the smallest value: if the pager's top is 50 and the children return 20 and 50,
        // the top becomes 20.
        for (i in 0 until childCount) {
            val childInsets = ViewCompat.b(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        val builder: j1_2 = k1_2(applied)
        builder.e(c_2.b(rect.left, rect.top, rect.right, rect.bottom))
        return builder.b()
    }

    /**
     * Returns null when the lookup through first, classId and version finds no class data.
     * Otherwise finder.f builds the result from that data.
     */
    override fun q(classId: lh.b_2): h_2? {
        val finder = second as kotlin.reflect.jvm.internal.impl.load.kotlin.g
        val version = kh.f_2.g
        val classData: zg.b_2 = com.bumptech.glide.d_2.B(first as x2.q_2, classId, version) ?: return null
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(classData.a) == classId
        return finder.f(classData)
    }

    /**
     * Kind 4 prints "Pair{a b}". Kind 10 prints the target's simple class name and its entries,
     * such as "Foo{size=3, id=7}". Every other kind uses the default.
     */
    override fun toString(): String {
        when (kind) {
            4 -> return "Pair{" + first + " " + second + "}"
            10 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val entries = first as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: g): x_2 {
            val drawable = ImageDecoder.decodeDrawable(source, z3.b_2(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return x_2(2, drawable)
        }
    }
}
