/*
 * Three untyped fields get different contents from each of eight constructors, and every method
 * casts them back to what its own constructor stored, so a method works only on an instance built
 * by that constructor. The image methods use the stream, parser list and array pool; acquire and
 * release use the backing pool, factory and resetter; dispatchUpdate uses the Runnable
 * constructor's list, and onLifecycleEvent uses the LifecycleOwner constructor's registry and
 * Handler.
 */
package app.policy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.util.Log
import android.view.Choreographer
import androidx.databinding.l_2
import androidx.fragment.app.j0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.o0_2
import androidx.room.RoomDatabase
import arraypool.BufferArrayPool
import checks.ArgumentChecks
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.h_2
import com.bumptech.glide.load.resource.bitmap.a_2
import com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
import dao.EntityInsertAdapter
import app.data.db.EntityUpdateAdapter
import dao.SqlStatement
import engine.EngineTask
import frame.FrameTarget
import imagereader.ImageSourceReader
import kotlin.reflect.jvm.internal.impl.load.kotlin.g
import lookup.ClassLookup
import pool.BasicObjectPool
import app.util4.ObjectPool
import pooling.InstanceFactory
import pooling.InstanceResetter
import pooling.PoolableObject
import ranges.IndexRange
import request.RequestCallback
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PoolingResourceHolder : ImageSourceReader, ObjectPool<Any> {
    /**
     * Its contents depend on the constructor: for example a LifecycleRegistry, the invalidate
     * Runnable, the instance factory or the stream wrapper.
     */
    @JvmField
    val source: Any?

    @JvmField
    val pool: Any?

    @JvmField
    var cachedObserver: Any? = null

    constructor(resolver: g, classLookup: ClassLookup) {
        this.source = resolver
        this.pool = classLookup
        this.cachedObserver = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Handler() binds to the constructing thread's Looper, and cachedObserver stays null until
     * onLifecycleEvent stores its first dispatcher.
     */
    constructor(provider: LifecycleOwner) {
        this.source = LifecycleRegistry(provider)
        this.pool = Handler()
    }

    constructor(argumentRange: IndexRange, methods: Array<Method?>, method: Method?) {
        this.source = argumentRange
        this.pool = methods
        this.cachedObserver = method
    }

    constructor(onInvalidate: Runnable) {
        this.pool = CopyOnWriteArrayList<j0_2>()
        this.cachedObserver = HashMap<Any, Any>()
        this.source = onInvalidate
    }

    constructor(backingPool: BasicObjectPool, factory: InstanceFactory, resetter: InstanceResetter) {
        this.cachedObserver = backingPool
        this.source = factory
        this.pool = resetter
    }

    /**
     * The parser list and array pool kept here are what getImageOrientation and getImageType pass
     * on together with the rewound stream.
     */
    constructor(stream: com.google.protobuf.a_2, parsers: List<*>, arrayPool: BufferArrayPool) {
        ArgumentChecks.checkNotNull(arrayPool, "Argument must not be null")
        this.pool = arrayPool
        ArgumentChecks.checkNotNull(parsers, "Argument must not be null")
        this.cachedObserver = parsers
        this.source = h_2(stream, arrayPool)
    }

    constructor(target: FrameTarget) {
        this.source = target
        this.pool = Choreographer.getInstance()
        this.cachedObserver = l_2(1, this)
    }

    constructor(job: com.bumptech.glide.load.engine.c_2, callback: RequestCallback, task: EngineTask) {
        this.cachedObserver = job
        this.pool = callback
        this.source = task
    }

    /**
     * reset() repositions the stream to its mark, so every decode starts from the same point
     * whatever earlier reads consumed.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val stream = ((this.source as h_2).e as a_2).apply { this.reset() }
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * Flags a PoolableObject as released, lets the resetter clear it, then returns whether the
     * backing pool accepted it.
     */
    override fun release(instance: Any): Boolean {
        if (instance is PoolableObject) {
            instance.getPoolState().isReleased = true
        }
        return (this.pool as InstanceResetter).apply { this.reset(instance) }.let { (this.cachedObserver as ObjectPool<Any>).release(instance) }
    }

    override fun markLimit() {
        val inputStream = (this.source as h_2).e
        inputStream as a_2
        // Locks the stream object itself, so this assignment cannot interleave with other code
        // holding the same stream's monitor.
        synchronized(inputStream) {
            inputStream.j = inputStream.c.size
        }
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val stream = ((this.source as h_2).e as a_2).apply { this.reset() }
        return b_2.B(this.cachedObserver as List<*>, stream, this.pool as BufferArrayPool)
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val stream = ((this.source as h_2).e as a_2).apply { this.reset() }
        return b_2.E(this.cachedObserver as List<*>, stream, this.pool as BufferArrayPool)
    }

    override fun acquire(): Any? {
        // The factory runs only when the backing pool hands out nothing; level 2 is Log.VERBOSE,
        // so the creation line is logged only at that verbosity.
        var instance = (this.cachedObserver as ObjectPool<Any>).acquire()
        if (instance == null) {
            instance = (this.source as InstanceFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.javaClass)
            }
        }
        // Clearing the flag marks a pooled object as in use again, the reverse of release.
        if (instance is PoolableObject) {
            instance.getPoolState().isReleased = false
        }
        return instance
    }

    /**
     * The list iterator is a snapshot, so entries registered during dispatch are not called until
     * the next pass.
     */
    fun dispatchUpdate() {
        (this.pool as CopyOnWriteArrayList<j0_2>).forEach {
            it.a.t()
        }
    }

    /**
     * Runs any previously stored dispatcher at once, then stores a new one for this event and
     * posts it ahead of messages already waiting on the Handler.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        (this.cachedObserver as o0_2?)?.run()
        o0_2(this.source as LifecycleRegistry, event).apply {
            this@PoolingResourceHolder.cachedObserver = this
        }.let {
            (this.pool as Handler).postAtFrontOfQueue(it)
        }
    }
}
