/*
 * Collects named annotation arguments into a map and, when f runs, turns them into one annotation
 * that is added to the results list, unless the loader's check p returns true. The same untyped
 * fields are reused by the other constructors for unrelated setups: account scopes, an HTTP
 * event-source client builder, and work-manager dependencies. The visitor methods A, B, j, g, w,
 * putArgument and f cast fields to the types set by the second constructor, so they need that
 * constructor's object. Arguments must all be added before f, which reads the finished map.
 */
package app.sync

import app.util.k_2
import android.accounts.Account
import android.content.Context
import androidx.appcompat.widget.u_2
import androidx.work.impl.WorkDatabase
import androidx.work.q_2
import java.net.URI
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.o_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p
import okhttp3.b0_2
import okhttp3.s_2
import t3.m_2
import app.util5.j_2
import app.util5.n_2

// The fields are shared by several unrelated constructors, so they are untyped.
@Suppress("UNCHECKED_CAST")
class AnnotationArgumentCollector : o_2 {
    /**
     * A HashMap of arguments keyed by name in the second constructor; a string or other object in
     * the rest.
     */
    @JvmField
    var arguments: Any? = null
    @JvmField
    val source: Any?
    @JvmField
    var owner: Any? = null
    @JvmField
    val target: Any?
    @JvmField
    val results: Any?
    @JvmField
    var annotationClassId: Any? = null
    @JvmField
    var scope: Any? = null

    /**
     * target is an empty set for null scopes, otherwise a read-only view of scopes.
     */
    constructor(source: Account?, scopes: s.f_2<*>?, owner: String?, arguments: String?) {
        val defaultOptions = k5.a_2.c

        this.source = source
        this.target = if (scopes == null) Collections.emptySet<Any?>() else Collections.unmodifiableSet(scopes)
        val map = Collections.emptyMap<Any?, Any?>()
        this.owner = owner
        this.arguments = arguments
        this.results = defaultOptions

        // Copies the view into a new set, so annotationClassId keeps its contents even if scopes
        // changes later.
        val set = HashSet<Any?>(target as Collection<Any?>)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            k_2.C(iterator.next())
            throw NullPointerException()
        }
        this.annotationClassId = Collections.unmodifiableSet(set)
    }

    /**
     * owner is set to the same loader as source; arguments starts as an empty map that the visitor
     * methods fill.
     */
    constructor(
        source: kotlin.reflect.jvm.internal.impl.load.kotlin.f_2?,
        target: kotlin.reflect.jvm.internal.impl.descriptors.f_2?,
        annotationClassId: lh.b_2?,
        results: MutableList<Any?>?,
        scope: q0_2?
    ) {
        this.source = source
        this.target = target
        this.annotationClassId = annotationClassId
        this.results = results
        this.scope = scope
        this.owner = source
        this.arguments = HashMap<Any?, Any?>()
    }

    /**
     * Stores an unbuilt client builder in scope, with owner and arguments as empty strings.
     */
    constructor(target: com.bratelor.smartclient.restclient.internal.sse.e_2?, source: URI?) {
        this.owner = ""
        this.arguments = ""
        this.annotationClassId = EventSourceDefaults.DEFAULT
        this.results = s_2.h()
        val builder = b0_2()
        builder.b = j_2(1, 1L, TimeUnit.SECONDS)
        val unit = TimeUnit.MILLISECONDS
        // The three durations are in milliseconds: 10000 is 10 s, 300000 is 5 min and 5000 is 5 s.
        builder.b(10000L, unit)
        builder.c(300000L, unit)
        builder.e(5000L, unit)
        builder.f = true
        this.scope = builder
        this.source = source
        this.target = target
    }

    constructor(
        owner: w3.d_2?,
        arguments: w3.d_2?,
        source: w3.d_2?,
        target: w3.d_2?,
        annotationClassId: m_2?,
        results: t3.o_2?
    ) {
        // Runs before the other fields are assigned, so this is passed while owner, target and the
        // rest are still null.
        this.scope = n4.d_2.a(150, q0.f_2(5, this))
        this.owner = owner
        this.arguments = arguments
        this.source = source
        this.target = target
        this.annotationClassId = annotationClassId
        this.results = results
    }

    constructor(
        context: Context,
        target: androidx.work.a_2?,
        source: a3.b_2?,
        arguments: w2.a_2?,
        annotationClassId: WorkDatabase?,
        results: n_2?,
        scope: ArrayList<*>?
    ) {
        q_2()
        // Keeps the application context instead of the given one, so the stored context is not
        // tied to a shorter-lived component.
        this.owner = context.applicationContext
        this.source = source
        this.arguments = arguments
        this.target = target
        this.annotationClassId = annotationClassId
        this.results = results
        this.scope = scope
    }

    companion object {
        /**
         * Passing a null KeyStore makes the factory use the platform's default trusted
         * certificates. It returns the manager only when there is exactly one and it is an
         * X509TrustManager; any other result throws and lists the managers.
         */
        @JvmStatic
        @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
        fun defaultTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            val trustManagers = factory.trustManagers
            if (trustManagers.size == 1) {
                val manager = trustManagers[0]
                if (manager is X509TrustManager) {
                    return manager
                }
            }
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        }
    }

    /**
     * Stores the enum entry as a constant under name; a repeated name replaces the earlier value.
     */
    override fun A(name: lh.e_2?, enumClassId: lh.b_2, entryName: lh.e_2) {
        val enumValue = kotlin.reflect.jvm.internal.impl.resolve.constants.i_2(enumClassId, entryName)
        (arguments as HashMap<Any?, Any?>).put(name, enumValue)
    }

    /**
     * Wraps the class literal value in two constant types before storing it under name.
     */
    override fun B(name: lh.e_2?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2) {
        val classValue = kotlin.reflect.jvm.internal.impl.resolve.constants.s_2(
            kotlin.reflect.jvm.internal.impl.resolve.constants.q_2(value)
        )
        (arguments as HashMap<Any?, Any?>).put(name, classValue)
    }

    /**
     * Drops arguments with a null name, while A, B and j store them under a null key.
     */
    fun putArgument(name: lh.e_2?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.g<*>?) {
        if (name != null) {
            (arguments as HashMap<Any?, Any?>).put(name, value)
        }
    }

    /**
     * Called once all arguments are in, to build and record the annotation.
     */
    override fun f() {
        val arguments = this.arguments as HashMap<Any?, Any?>
        val loader = source as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2
        val annotationClassId = this.annotationClassId as lh.b_2

        // For this annotation class, the class given as "value" is checked by the loader first.
        var shouldSkip = false
        // Only for the annotation class vg.a_2.b, the class given as its "value" argument can
        // cause the annotation to be skipped.
        if (annotationClassId == vg.a_2.b) {
            val value = arguments[lh.e_2.e("value")] as? kotlin.reflect.jvm.internal.impl.resolve.constants.s_2
            if (value != null) {
                val classValue = value.a as? kotlin.reflect.jvm.internal.impl.resolve.constants.q_2
                if (classValue != null) {
                    shouldSkip = loader.p(classValue.a.a)
                }
            }
        }
        if (shouldSkip) {
            return
        }
        // The annotation class itself is checked the same way, after the value check.
        if (loader.p(annotationClassId)) {
            return
        }

        // Builds the annotation from the target's m() result, the collected argument map and
        // scope.
        val annotation = kotlin.reflect.jvm.internal.impl.descriptors.annotations.c_2(
            (target as kotlin.reflect.jvm.internal.impl.descriptors.f_2).m(),
            arguments as Map<lh.e_2, kotlin.reflect.jvm.internal.impl.resolve.constants.g<*>>,
            scope as q0_2
        )
        (results as MutableList<Any?>).add(annotation)
    }

    /**
     * Hands back a nested visitor from the loader, the name and this collector.
     */
    override fun g(name: lh.e_2?): p = com.bratelor.smartclient.manager.status.cache.k_2(
        owner as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2,
        name,
        this
    )

    /**
     * The loader turns the raw value into a constant before it is stored under name.
     */
    override fun j(name: lh.e_2?, value: Any?) {
        val constant = kotlin.reflect.jvm.internal.impl.load.kotlin.f_2.v(
            owner as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2,
            name,
            value
        )
        (arguments as HashMap<Any?, Any?>).put(name, constant)
    }

    /**
     * A nested annotation gets its own fresh list; the loader's visitor fills it, and u_2 holds
     * that visitor, this collector, the name and the list.
     */
    override fun w(classId: lh.b_2, name: lh.e_2?): o_2 {
        val list = ArrayList<Any?>()
        val noSource = q0_2.a
        val visitor = (owner as kotlin.reflect.jvm.internal.impl.load.kotlin.f_2).q(classId, noSource, list)
        return u_2(visitor, this, name, list)
    }
}
