/*
 * A Parcelable request that holds a main code, a sub code and an optional Bundle. MessageExchanger
 * sends it under the key "REQUEST". The public constructors reset unknown codes to NONE, and the
 * parcel form writes and reads the fields in the order main code, sub code, bundle.
 */
package com.samsung.android.service.stplatform.communicator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IntDef

class Request : Parcelable {
    var mainCode: Int
        private set
    var subCode: Int
        private set
    var bundle: Bundle?
        private set

    constructor(@MainCode mainCode: Int, @SubCode subCode: Int, bundle: Bundle?) {
        this.mainCode = mainCode
        this.subCode = subCode
        this.bundle = bundle
        // codes carrying none of the known bits fall back to NONE
        if ((mainCode and Code.Main.MASK) == 0) this.mainCode = Code.Main.NONE
        // Example: a main code of 1 shl 14 = 16384 gives 16384 and 16383 = 0, so it becomes NONE,
        // while 16386 keeps bit 1 and stays unchanged. A sub code of 1 gives 1 and 14 = 0, so it
        // becomes NONE.
        if ((subCode and Code.Sub.MASK) == 0) this.subCode = Code.Sub.NONE
    }

    @Suppress("unused")
    constructor(@MainCode mainCode: Int):
            this(mainCode = mainCode, Code.Sub.NONE, bundle = null)

    /**
     * Values read from a parcel are taken as written, without the mask check.
     */
    internal constructor(parcel: Parcel) {
        mainCode = parcel.readInt()
        subCode = parcel.readInt()
        bundle = parcel.customReadParcelable(Bundle::class.java.classLoader)
    }

    /**
     * Names the requested feature (the main code's name) in the access checker's log.
     */
    val featureId: String
        get() = Code.getMainCodeName(mainCode)

    override fun describeContents() = 0

    /**
     * Must write in the same order as the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) = with (parcel) {
        writeInt(mainCode)
        writeInt(subCode)
        writeParcelable(bundle, 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Request> {
            override fun createFromParcel(parcel: Parcel): Request = Request(parcel)
            override fun newArray(size:Int): Array<Request?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun create(@MainCode mainCode: Int): Request {
            return Request(mainCode)
        }

        @JvmStatic
        fun create(@MainCode mainCode: Int, @SubCode subCode: Int, bundle: Bundle?): Request{
            return Request(mainCode, subCode, bundle)
        }
    }

    /**
     * A lint-only check; any Int still compiles and is passed at runtime.
     */
    @IntDef(
        Code.Main.NONE,
        Code.Main.BIND_ST_PLATFORM,
        Code.Main.UNBIND_ST_PLATFORM,
        Code.Main.CONTROL_THINGS,
        Code.Main.REFRESH_DATA,
        Code.Main.MONITOR_CONFIGURATION_DATA,
        Code.Main.GET_DEVICE_LIST,
        Code.Main.GET_DEVICE_STATUS,
        Code.Main.MONITOR_DEVICE_STATUS,
        Code.Main.GET_LOCATION_SUMMARY
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class MainCode

    @IntDef(
        Code.Sub.NONE,
        Code.Sub.START,
        Code.Sub.STOP,
        Code.Sub.DONE
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class SubCode
}
