/*
 * Reads Parcelables from a Bundle or a Parcel on any Android release, using the class-checked
 * overloads from Android 13 (TIRAMISU) onward and the older untyped calls below it.
 */
package com.samsung.android.service.stplatform.communicator

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

inline fun <reified T: Parcelable> Bundle.customGetParcelable(key: String): T?
{
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        // as? T returns null, rather than throwing, when the stored value has another type.
        return getParcelable<Parcelable>(key) as? T
    return getParcelable(key, T::class.java)
}

inline fun <reified T: Parcelable> Parcel.customReadParcelable(loader: ClassLoader?) : T?
{
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        return readParcelable(loader)
    return readParcelable(loader, T::class.java)
}
