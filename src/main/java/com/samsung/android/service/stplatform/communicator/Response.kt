/*
 * A Parcelable reply that holds a response code naming the answered main request, a result code, a
 * sub code and an optional Bundle. MessageExchanger reads it from the key "RESPONSE". Convenience
 * constructors build the SUCCESS replies to ASK_HAS_AVAILABLE_DEVICE and GET_LOCATION_SUMMARY. The
 * sub code is not part of the parcel format, so a Response read from a parcel always has Sub.NONE.
 */
package com.samsung.android.service.stplatform.communicator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IntDef
import com.google.gson.Gson
import com.samsung.android.service.stplatform.entity.st.RoomSummaryVO

class Response : Parcelable {
    var responseCode: Int
        private set
    var resultCode: Int
        private set
    var subCode: Int
        private set
    var bundle: Bundle?
        private set

    constructor(@ResponseCode responseCode:Int, @ResultCode resultCode:Int, @SubCode subCode: Int, bundle: Bundle?) {
        this.responseCode = responseCode
        this.resultCode = resultCode
        this.subCode = subCode
        this.bundle = bundle
        // codes carrying none of the known bits fall back to NONE
        if ((resultCode and Code.Result.MASK) == 0) this.resultCode = Code.Result.NONE
        if ((subCode and Code.Sub.MASK) == 0) this.subCode = Code.Sub.NONE
    }

    constructor(@ResponseCode responseCode:Int, @ResultCode resultCode:Int, bundle: Bundle?):
            this (responseCode = responseCode, resultCode = resultCode, subCode = Code.Sub.NONE, bundle = bundle)

    constructor(@ResponseCode responseCode:Int, @ResultCode resultCode:Int):
            this (responseCode = responseCode, resultCode = resultCode, bundle = null)

    /**
     * Answer to ASK_HAS_AVAILABLE_DEVICE: the boolean "value" tells whether the caller has a usable device.
     */
    constructor(hasAvailableDevice: Boolean):
            this(Code.Main.ASK_HAS_AVAILABLE_DEVICE, Code.Result.SUCCESS,
                Bundle().apply { putBoolean(Code.ExtraKey.VALUE, hasAvailableDevice) })

    /**
     * Answer to GET_LOCATION_SUMMARY: "value" holds the home's summary entries as a JSON array.
     */
    constructor(summaries: List<RoomSummaryVO>):
            this(Code.Main.GET_LOCATION_SUMMARY, Code.Result.SUCCESS,
                Bundle().apply { putString(Code.ExtraKey.VALUE, Gson().toJson(summaries)) })

    /**
     * Only the response code, the result code and the bundle are in the parcel, so the sub code is
     * fixed to NONE here.
     */
    constructor(parcel: Parcel) {
        responseCode = parcel.readInt()
        resultCode = parcel.readInt()
        subCode = Code.Sub.NONE
        bundle = parcel.customReadParcelable(Bundle::class.java.classLoader)
    }

    /**
     * Returns the same Bundle as bundle; writeToParcel writes it through this property.
     */
    val extraBundle: Bundle?
        get() = bundle

    override fun describeContents() = 0

    /**
     * Writes in the same order as the parcel constructor reads, and leaves out the sub code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(responseCode)
            writeInt(resultCode)
            writeParcelable(extraBundle, 0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel):Response = Response(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Response>(size)
        }

        @JvmStatic
        fun create(@ResponseCode responseCode:Int, @ResultCode resultCode:Int, bundle:Bundle?) = Response(responseCode, resultCode, Code.Sub.NONE, bundle)

        @JvmStatic
        fun create(@ResponseCode responseCode:Int, @ResultCode resultCode:Int) = Response(responseCode, resultCode)
    }

    @IntDef(
        Code.Main.NONE,
        Code.Main.BIND_ST_PLATFORM,
        Code.Main.UNBIND_ST_PLATFORM,
        Code.Main.CONTROL_THINGS,
        Code.Main.REFRESH_DATA,
        Code.Main.EXECUTE_CONFIGURATION,
        Code.Main.GET_DEVICE_LIST,
        Code.Main.GET_DEVICE_STATUS,
        Code.Main.MONITOR_CONFIGURATION_DATA,
        Code.Main.MONITOR_DEVICE_STATUS,
        Code.Main.GET_SCENE_LIST,
        Code.Main.GET_LOCATION_SUMMARY
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ResponseCode

    /**
     * A lint-only check; the constructor's mask decides what is kept at runtime.
     */
    @IntDef(
        Code.Result.NONE,
        Code.Result.SUCCESS,
        Code.Result.FAIL
    )
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ResultCode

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
