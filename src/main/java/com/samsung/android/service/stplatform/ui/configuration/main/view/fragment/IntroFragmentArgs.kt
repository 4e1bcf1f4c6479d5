/*
 * Rebuilds the typed arguments of an intro screen, a package name and an IntroInfo, from a Bundle
 * through fromBundle. Both values are required. A missing key and a key holding null each end in
 * IllegalArgumentException, with separate messages for the two cases. As a data class, the result
 * gets equals, hashCode, copy and componentN from its two properties.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo
import java.io.Serializable

data class IntroFragmentArgs(
    val packageName: String,
    val introInfo: IntroInfo
):
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroFragmentArgs {
            // Setting the class loader lets the Bundle resolve this app's classes when it unpacks
            // a Parcelable or Serializable IntroInfo.
            bundle.classLoader = IntroFragmentArgs::class.java.classLoader
            val packageName: String
            if (bundle.containsKey("package_name")) {
                val packageName1 = bundle.getString("package_name")
                    ?: throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
                packageName = packageName1
            } else {
                throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
            }
            val introInfo: IntroInfo
            // This key is spelled introInfo rather than in the snake_case of package_name, so the
            // sender must write exactly this key.
            if (bundle.containsKey("introInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(IntroInfo::class.java) && !Serializable::class.java.isAssignableFrom(IntroInfo::class.java)) throw UnsupportedOperationException(
                    IntroInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
                // If another type is stored under introInfo, this cast throws ClassCastException
                // instead of IllegalArgumentException.
                val introInfo1: IntroInfo? = bundle.get("introInfo") as IntroInfo?

                if(introInfo1!=null) {
                    introInfo = introInfo1
                } else {
                    throw IllegalArgumentException("Argument \"introInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"introInfo\" is missing and does not have an android:defaultValue")
            }
            return IntroFragmentArgs(packageName, introInfo)
        }
    }
}
