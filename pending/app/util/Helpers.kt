/*
 * Stateless one-line helpers that other code calls in place of inline expressions: wrapping a
 * DependencyProvider in Providers.cached, throwing ClassCastException for a non-null or any
 * argument, folding hash codes, checking Bundle arguments before a lookup, and building strings by
 * concatenation or StringBuilder appends. No member keeps state between calls.
 */
package app.util

import android.os.Bundle
import androidx.fragment.app.y_2
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.service.stplatform.DependencyProvider
import com.samsung.android.service.stplatform.StPlatformComponent
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import inject.Provider
import inject.Providers
import kotlin.collections.z_2
import kotlin.jvm.internal.Intrinsics

object Helpers {
    /**
     * The kind is passed unchanged to DependencyProvider, and each call constructs a new
     * DependencyProvider.
     */
    fun toFlow(component: StPlatformComponent, kind: Int): Provider<*> = Providers.cached(DependencyProvider(component, kind))

    fun throwIfNotNull(async: com.google.android.gms.common.api.b_2?) {
        // Only a null argument returns normally; any non-null value throws ClassCastException with
        // no message.
        if (async != null) {
            throw ClassCastException()
        }
    }

    fun throwIfNotNullObject(any: Any?) {
        if (any != null) {
            throw ClassCastException()
        }
    }

    /**
     * Throws for every argument, null included, so a call never returns.
     */
    fun throwClassCast(any: Any?) {
        throw ClassCastException()
    }

    fun sumHashes(a: Int, b: Int, c: Int, d: Int): Int = androidx.datastore.preferences.protobuf.j_2.F(a) + b + c + d

    /**
     * One step of a hash fold: with a = 3, b = 31 and str = "a" (hash 97) the result is (97 + 3) *
     * 31 = 3100; Int overflow wraps silently.
     */
    fun hashWithString(a: Int, b: Int, str: String): Int = (str.hashCode() + a) * b

    fun hashWithBoolean(a: Int, flag: Boolean, b: Int): Int = (flag.hashCode() + a) * b

    fun hashWithDevice(device: DeviceItem, a: Int, b: Int): Int = (device.hashCode() + a) * b

    fun hashWithList(a: List<*>, b: Int, c: Int): Int = (a.hashCode() + b) * c

    fun getBundleValue(bundle: Bundle, label: String, value: String, valueLabel: String, key: String): Any? {
        // label and valueLabel are the names Intrinsics puts in the NullPointerException message
        // when bundle or value is null; the lookup runs only after both checks pass.
        Intrinsics.checkNotNullParameter(bundle, label)
        Intrinsics.checkNotNullParameter(value, valueLabel)
        return bundle.get(key)
    }

    /**
     * The string comes first: concatIntString(5, "x") gives "x5".
     */
    fun concatIntString(a: Int, str: String): String = str + a

    fun appendViewText(view: RecyclerView, a: StringBuilder): String = a.append(view.H()).toString()

    fun concatStringObject(obj: Any?, a: String): String = a + obj

    /**
     * Order is a, b, str, c: ("id", 1, "-", 2) gives "id1-2".
     */
    fun concatStringIntIntString(a: String, b: Int, c: Int, str: String): String = a + b + str + c

    fun concatStringIntString(a: String, b: Int, str: String): String = a + b + str

    fun concatStringFragmentString(a: String, fragment: y_2, b: String): String = a + fragment + b

    fun concatStrings(a: String, str: String): String = a + str

    fun concatThreeStrings(a: String, b: String, str: String): String = a + b + str

    fun concatStringBoolean(a: String, flag: Boolean): String = a + flag

    /**
     * The append helpers change the builder passed in and return its whole content, not just the
     * appended part.
     */
    fun appendIntChar(a: StringBuilder, num: Int, ch: Char): String = a.append(num).append(ch).toString()

    fun appendLongChar(a: StringBuilder, long: Long, ch: Char): String = a.append(long).append(ch).toString()

    fun appendGroupTypeChar(a: StringBuilder, type: ConfigurationGroupType, ch: Char): String = a.append(type).append(ch).toString()

    fun appendStrings(a: StringBuilder, b: String, str: String): String = a.append(b).append(str).toString()

    fun appendListChar(a: StringBuilder, list: List<*>, ch: Char): String = a.append(list).append(ch).toString()

    fun appendBooleanChar(a: StringBuilder, flag: Boolean, ch: Char): String = a.append(flag).append(ch).toString()

    fun appendClassName(factory: kotlin.jvm.internal.j_2, cls: Class<*>, a: StringBuilder): String = a.append(factory.b(cls)).toString()

    /**
     * Returns the builder itself so the caller can keep appending.
     */
    fun newBuilderIntString(a: String, b: Int, str: String): StringBuilder = StringBuilder(a).append(b).append(str)

    fun newBuilderIntStringIntString(a: String, b: Int, str: String, c: Int, d: String): StringBuilder = StringBuilder(a).append(b).append(str).append(c).append(d)

    fun newBuilderStrings(a: String, b: String, str: String): StringBuilder = StringBuilder(a).append(b).append(str)

    fun singletonMap(a: ConfigurationGroupType, b: List<*>): Map<ConfigurationGroupType, List<*>> = z_2.A0(Pair(a, b))
}
