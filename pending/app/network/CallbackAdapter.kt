/*
 * Holds two untyped fields, delegate and payload, whose meaning depends on the role each method
 * expects: RxJava observer forwarding, network callback adaptation, override registration, a
 * cached hex digest, constraint XML parsing and a content-provider task. Each method casts
 * delegate and payload to the type it needs, so the constructor and field values chosen must match
 * the methods later called on the instance; a mismatched pair fails at the cast. Network failures
 * and conversion errors are routed to the delegate callback, and exceptions thrown by that
 * callback are caught and printed rather than propagated.
 */
package app.network

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import app.analytics.AnalyticsObserver
import app.common.MainThreadSupport
import app.common.TimedCache
import app.network.adapter.BaseResultCall
import app.policy.PoolingResourceHolder
import app.util.CalendarAirConditionerConfiguration
import app.util.ConstraintSet
import app.util.CustomAttributes
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import hashing.DigestHolder
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import logging.LogUtils
import pool.PoolFactory
import provider.ProviderUtils
import app.request.RequestFactory
import resource.ResourceKey
import task.DeferredTask
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.l_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.u_2
import okhttp3.internal.connection.i_2
import okhttp3.j0_2
import okhttp3.k_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import retrofit2.c_2
import retrofit2.f_2
import retrofit2.k0_2
import retrofit2.o_2
import retrofit2.r_2

/**
 * Holds two values whose meaning depends on the role the instance is used in.
 */
class CallbackAdapter : f_2<Any>, AnalyticsObserver, DeferredTask, k_2 {
    /**
     * Receives the calls or data a method works on: an observer or callback, a Context, a class
     * name or a cache, depending on role.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Second value paired with delegate: a call, a disposable reference, a pool, a map owner, a
     * SparseArray or a service id string.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Stores both values as given; no check is made that they fit any role.
     */
    constructor(delegate: Any?, payload: Any?) {
        this.delegate = delegate
        this.payload = payload
    }

    /**
     * Role used by registerOverride, which reads the class name from delegate and the owner's
     * override map from payload.
     */
    constructor(owner: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.k_2?, className: String) {
        payload = owner
        delegate = className
    }

    // The type selects which pair of values is created.
    constructor(type: Int) {
        when (type) {
            // Type 7 pairs two empty lists; any type other than 7 or 11, such as 0, takes the else
            // branch and gets two arrays of five zeros.
            7 -> {
                delegate = ArrayList<Any>()
                payload = ArrayList<Any>()
            }
            // The TimedCache placed in delegate matches what cachedDigest locks on and reads.
            11 -> {
                delegate = TimedCache<ResourceKey, String>(1000L)
                payload = RequestFactory.createRequest(10, PoolFactory(15))
            }
            else -> {
                delegate = IntArray(5)
                payload = FloatArray(5)
            }
        }
    }

    /**
     * Leaves both fields null, so they must be assigned before any method that casts them is
     * called.
     */
    constructor()

    /**
     * Like onError and onNext, this is forwarded unchanged to the delegate observer.
     */
    override fun onComplete() {
        (delegate as AnalyticsObserver).onComplete()
    }

    override fun onError(throwable: Throwable?) {
        (delegate as AnalyticsObserver).onError(throwable)
    }

    override fun onSubscribe(disposable: Disposable?) {
        // setOnce keeps the first disposable; a second one is disposed instead of replacing it.
        DisposableHelper.setOnce(payload as AtomicReference<Disposable>, disposable)
    }

    override fun onNext(value: Any?) {
        (delegate as AnalyticsObserver).onNext(value)
    }

    /**
     * Reports the I/O failure to the delegate's u with payload as the call; anything the callback
     * throws is passed to o_2.o and printed.
     */
    override fun e(call: i_2, exception: IOException) {
        try {
            (delegate as f_2<Any>).u(payload as r_2<Any>, exception)
        } catch (t: Throwable) {
            o_2.o(t)
            t.printStackTrace()
        }
    }

    override fun f(call: i_2, response: j0_2) {
        val callback = delegate as f_2<Any>
        val retrofitCall = payload as r_2<Any>
        val result: k0_2<Any>
        try {
            // Converting the raw response can throw; that failure goes to callback.u instead of n.
            result = retrofitCall.c(response)
        } catch (t: Throwable) {
            o_2.o(t)
            try {
                callback.u(retrofitCall, t)
            } catch (t2: Throwable) {
                o_2.o(t2)
                t2.printStackTrace()
            }
            // Returning here keeps n from being called after the failure was already reported.
            return
        }
        try {
            // Only reached when conversion succeeded; a throw from the callback is caught so it
            // does not escape this network callback.
            callback.n(retrofitCall, result)
        } catch (t: Throwable) {
            o_2.o(t)
            t.printStackTrace()
        }
    }

    /**
     * Builds the enhancement info for the function [name] of this class and stores it under its signature.
     */
    fun registerOverride(name: String, block: l_2.() -> Unit) {
        // The owner in payload keeps its overrides in a mutable map keyed by signature.
        val overridesOfClass = (payload as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.k_2).a_3 as MutableMap<String, j_2>
        val builder = l_2(this, name)
        builder.block()
        // The descriptor is built from the builder's name, the first half of each parameter pair
        // and the first half of the return pair.
        val descriptor: String = u_2.e(builder.a, builder.b.map { it.first }, builder.c.first)
        // Prefixing with the class name from delegate keeps equal signatures of different classes
        // apart.
        val key: String = u_2.f(delegate as String, descriptor)
        val value: j_2 = j_2(
            builder.c.second,
            builder.b.map { it.second }
        )
        // Registering the same name and signature again replaces the earlier entry.
        overridesOfClass[key] = value
    }

    /**
     * Returns the hex digest of [key], using and updating the cache.
     */
    fun cachedDigest(key: ResourceKey): String {
        var result: String? = null
        // The cache object itself is the lock, so reads and the later write are serialized with
        // other callers.
        synchronized(delegate as TimedCache<ResourceKey, String>) {
            result = (delegate as TimedCache<ResourceKey, String>)[key]
        }
        // Do the hex conversion work outside the synchronized block.
        if (result == null) {
            // The pooled holder is returned in the finally block even if updating or digesting
            // throws.
            val holder: DigestHolder = (payload as PoolingResourceHolder<DigestHolder>).acquire()
            try {
                key.updateDigest(holder.digest)
                val digest: ByteArray = holder.digest.digest()
                val hexChars = MainThreadSupport.hexBuffer
                // The hex buffer is shared, so it stays locked until its contents are copied into
                // the String.
                synchronized(hexChars) {
                    for (i in digest.indices) {
                        // Each byte gives two characters; for 0xAB, b is 171, b ushr 4 is 10 and b
                        // and 0x0F is 11, so HEX_DIGITS[10] then HEX_DIGITS[11].
                        val b = digest[i].toInt() and 0xFF
                        hexChars[i * 2] = MainThreadSupport.HEX_DIGITS[b ushr 4]
                        hexChars[i * 2 + 1] = MainThreadSupport.HEX_DIGITS[b and 0x0F]
                    }
                    result = String(hexChars)
                }
            } finally {
                (payload as PoolingResourceHolder<DigestHolder>).release(holder)
            }
        }
        // Store the digest in the cache.
        synchronized(delegate as TimedCache<ResourceKey, String>) {
            (delegate as TimedCache<ResourceKey, String>)[key] = result!!
            // On a cache hit the same value is written back; two threads missing together may both
            // compute it and the last write stays.
            return result!!
        }
    }

    /**
     * Only the first attribute named id is used: the event loop then builds one ConstraintSet,
     * stores it in the payload SparseArray under that id and stops scanning; with no id attribute
     * nothing is stored.
     */
    fun parseConstraintSet(
        context: Context, parser: XmlResourceParser
    ) {
        val constraintTag = "Constraint"
        val constraintOverrideTag = "ConstraintOverride"
        val guidelineTag = "Guideline"
        val barrierTag = "Barrier"

        val attributesSize = parser.attributeCount

        val constraintSet = ConstraintSet()
        for (i in 0 until attributesSize) {
            val attribute = parser.getAttributeName(i)
            val value = parser.getAttributeValue(i)
            if (attribute != null && value != null) {
                if ("id" == attribute) {
                    var id = -1
                    // A value such as "@+id/header" is resolved by its name after the slash
                    // through the app's resources.
                    if (value.contains("/")) {
                        val name = value.substring(value.indexOf('/') + 1)
                        id = context.resources.getIdentifier(name, "id", context.packageName)
                    }
                    if (id == -1) {
                        // Without a resolved id, the first character is dropped and the rest
                        // parsed, so "@12" gives 12.
                        id = if (value.length > 1) {
                            value.substring(1).toInt()
                        } else {
                            Log.e("ConstraintLayoutStates","error in parsing id")
                            -1
                        }
                    }

                    try {
                        var eventType = parser.eventType
                        var constraint: CalendarAirConditionerConfiguration? = null
                        // Walks events from the parser's current position until the enclosing
                        // ConstraintSet ends or the document does.
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            val tagName: String?
                            when (eventType) {
                                XmlPullParser.START_DOCUMENT -> {
                                    parser.name
                                }
                                XmlPullParser.START_TAG -> {
                                    tagName = parser.name
                                    when (tagName) {
                                        constraintTag -> constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), false)
                                        // ConstraintOverride differs from Constraint only in the
                                        // true flag passed to createConstraint.
                                        constraintOverrideTag -> constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), true)
                                        guidelineTag -> {
                                            constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), false)
                                            constraint.layout.isGuideline = true
                                        }
                                        barrierTag -> {
                                            constraint = ConstraintSet.createConstraint(context, Xml.asAttributeSet(parser), false)
                                            constraint.layout.helperType = 1
                                        }
                                        "PropertySet" -> if (constraint != null) {
                                            constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        } else {
                                            throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                        }
                                        "Transform" -> if (constraint != null) {
                                            constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        } else {
                                            throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                        }
                                        "Layout" -> if (constraint != null) {
                                            constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        } else {
                                            throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                        }
                                        "Motion" -> if (constraint != null) {
                                            constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                        } else {
                                            throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                        }
                                        "CustomAttribute", "CustomMethod" -> if (constraint != null) {
                                            CustomAttributes.parse(context, parser, constraint.customAttributes)
                                        } else {
                                            throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                        }
                                    }
                                }
                                XmlPullParser.END_TAG -> {
                                    // Closing tags are compared in lower case, so their case does
                                    // not affect matching.
                                    tagName = parser.name.lowercase(Locale.ROOT)
                                    when (tagName) {
                                        "constraintset" -> break
                                        "constraint", "constraintoverride", "guideline" -> {
                                            // Each finished constraint is keyed by its view id,
                                            // then cleared so later child tags need a new parent.
                                            constraintSet.constraints[constraint!!.viewId] = constraint
                                            constraint = null
                                        }
                                    }
                                }
                            }
                            eventType = parser.next()
                        }
                    } catch (e: XmlPullParserException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    (payload as SparseArray<ConstraintSet>).put(id, constraintSet)

                    break
                }
            }
        }
    }

    override fun n(call: c_2<Any>, response: k0_2<Any>) {
        val callback = delegate as f_2<Any>
        val call2: BaseResultCall<Any> = payload as BaseResultCall<Any>
        // The raw response is parsed by the BaseResultCall held in payload, then wrapped again
        // before delivery.
        val resolvedResponse = call2.parseResponse(response)
        val replacementResponse: k0_2<Any> = k0_2.a(resolvedResponse)
        // The delegate sees the BaseResultCall as the call, not the call this method received.
        callback.n(call2, replacementResponse)
    }

    override fun priority(): Int {
        return 0
    }

    /**
     * Needs a Context in delegate and the service id string, or null, in payload.
     */
    override fun run() {
        val context = delegate as Context
        val version = ProviderUtils.getVersion(context)
        // Only provider version 2 is asked for "anr_logging"; any other version just logs a
        // warning.
        if (2 == version) {
            val bundle = Bundle()
            bundle.putString("serviceId", payload as String?)
            val result = context.contentResolver.call(ProviderUtils.CONTENT_URI, "anr_logging", true.toString(), bundle)
            ProviderUtils.handleResult(
                result
            )
        } else {
            LogUtils.logWarning("ANR Logging does not support")
        }
    }

    override fun u(call: c_2<Any>, t: Throwable) {
        val callback = delegate as f_2<Any>
        val call2 = payload as BaseResultCall<Any>
        // Failures are turned into a result and delivered through the delegate's n, so it never
        // receives u from here.
        val errorResponse = k0_2.a(t.toSmartClientResult())
        callback.n(call2, errorResponse)
    }
}
