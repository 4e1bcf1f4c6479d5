/*
 * Combines a device-capability base class with a companion of unrelated static helpers. Subclasses
 * supply the supported group types and one capability list per device kind. getSupportedDevices
 * walks a fixed device list through createSupportedDevice, which asks getCapabilities for each
 * group type and keeps only the non-empty lists. The companion's property and setting senders are
 * gated by agreement or a version threshold, use stored dates to send at most once per day, and
 * deliver either by a content-provider insert or by a sender object, chosen by
 * CommonHelpers.senderType. Other helpers build a prefix trie for ByteString options, parse Lottie
 * keyframes, write zip archives, resolve view-model factories and resources, and adapt reflection
 * descriptors.
 */
package app.analytics

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.o2
import androidx.fragment.app.y_2
import androidx.lifecycle.r0_2
import animatable.AnimatableKeyframeValue
import animatable.AnimatableKeyframes
import buffers.ByteStringOptions
import buffers.DataBuffer
import builders.ViewModelComponentBuilder
import checks.ObjectChecks
import com.google.android.material.util.MaxFontScaleRatio
import com.samsung.android.service.stplatform.ActivityComponentImpl
import com.samsung.android.service.stplatform.FragmentComponentImpl
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import com.samsung.android.service.stplatform.ui.common.salogging.configuration.RoutineMode
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.Annotated
import com.samsung.android.service.stplatform.ui.configuration.data.DeviceItem
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.RoutinesTelevisionOrProjectorAction
import com.samsung.context.sdk.samsunganalytics.AnalyticsException
import com.samsung.context.sdk.samsunganalytics.internal.sender.LogType
import com.samsung.context.sdk.samsunganalytics.internal.terms.RegisterType
import com.samsung.context.sdk.samsunganalytics.internal.util.Utils
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import components.ComponentInstance
import components.ComponentManager
import config.AnalyticsConfiguration
import executors.TaskExecutor
import gradient.GradientColorParser
import helpers.CommonHelpers
import keyframes.Keyframe
import logging.AnalyticsLog
import logutils.LogValueUtils
import metadata.RequirementTable
import model.GradientColor
import parser.KeyframesParser
import parser.ValueParsers
import register.RegisterCallback
import register.RegisterTask
import senders.LegacySender
import support.CompatHelper
import support.FactoryParts
import tint.TintArray
import utils.ScreenUtils
import viewmodelfactory.ActivityFactoryEntryPoint
import viewmodelfactory.FragmentFactoryEntryPoint
import viewmodelfactory.ViewModelFactory
import zipping.ZipLog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.StringTokenizer
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.impl.s0_2
import kotlin.reflect.jvm.internal.impl.descriptors.l0_2
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.u_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.v_2
import okhttp3.e0_2
import okio.ByteString

/**
 * Subclasses fill in the abstract hooks. The concrete methods only combine them, so what a device
 * exposes for a group type is decided entirely by the hook that getCapabilities picks.
 */
public abstract class SaLogHelper {
    /**
     * These are the only group types that createSupportedDevice queries, so no other group type
     * can become a key in a SupportedDevice map.
     */
    public abstract fun getSupportedGroupTypes(): EnumSet<ConfigurationGroupType>

    public abstract fun getValue(target: Any?): Float

    /**
     * The EnumMap iterates in enum declaration order, whatever order the EnumSet returns. Group
     * types whose capability list is empty are left out. A device with no capabilities for any
     * group type still gets a SupportedDevice, holding an empty map, under its enum constant name.
     */
    public fun createSupportedDevice(deviceType: DeviceType): SupportedDevice {
        val name = deviceType.name
        val groupTypes = getSupportedGroupTypes()
        val map = EnumMap<ConfigurationGroupType, List<GroupCapability>>(ConfigurationGroupType::class.java)
        for (groupType in groupTypes) {
            if (getCapabilities(deviceType, groupType).isNotEmpty()) {
                // getCapabilities is called a second time to get the stored list, so a hook runs
                // twice for each included group type and must return the same content both times.
                map[groupType] = getCapabilities(deviceType, groupType)
            }
        }
        return SupportedDevice(name, map)
    }

    public abstract fun setValue(target: Any?, value: Float)

    /**
     * The observer is null-checked before anything else. A NullPointerException from
     * subscribeActual is rethrown unchanged. Any other throwable is passed to
     * CommonHelpers.throwIfFatal and c_2.E, then rethrown wrapped, so the only exception this
     * method throws on its own account is NullPointerException.
     */
    public fun subscribe(observer: CompletionObserver) {
        ObjectChecks.requireNonNull(observer, "observer is null")
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            CommonHelpers.throwIfFatal(e)
            com.bumptech.glide.c_2.E(e)
            // initCause keeps the real failure as the cause, so stack traces still show what
            // subscribeActual threw.
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
    }

    /**
     * Called only from subscribe, which does the null check and the exception wrapping around it.
     */
    public abstract fun subscribeActual(observer: CompletionObserver)

    /**
     * getCapabilities calls this for AirConditioner. An empty list makes createSupportedDevice
     * drop that group type.
     */
    public abstract fun getAirConditionerCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getAirPurifierCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getBlindCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    /**
     * Television and Projector share one hook, and so do Switch and SmartPlug. StickVacuumCleaner
     * has no hook: for BedTime it gets one fixed Lamp capability that sets the brightness level
     * argument to "off", and for any other group type an empty list. Any device type not listed
     * falls to an empty list. Example: (Projector, SleepTime) calls
     * getTelevisionCapabilities(SleepTime).
     */
    public fun getCapabilities(deviceType: DeviceType, groupType: ConfigurationGroupType): List<GroupCapability> =
        when (deviceType) {
            DeviceType.Television, DeviceType.Projector -> getTelevisionCapabilities(groupType)
            DeviceType.Light -> getLightCapabilities(groupType)
            DeviceType.Blind -> getBlindCapabilities(groupType)
            DeviceType.AirConditioner -> getAirConditionerCapabilities(groupType)
            DeviceType.AirPurifier -> getAirPurifierCapabilities(groupType)
            DeviceType.NetworkAudio -> getNetworkAudioCapabilities(groupType)
            DeviceType.RobotCleaner -> getRobotCleanerCapabilities(groupType)
            DeviceType.Switch, DeviceType.SmartPlug -> getSwitchCapabilities(groupType)
            DeviceType.StickVacuumCleaner -> when (groupType) {
                ConfigurationGroupType.BedTime -> listOf(GroupCapability(
                    CapabilityType.Lamp,
                    listOf(CommandInfo(commandType = CommandType.SetBrightnessLevel,
                        arguments = linkedMapOf(ArgumentType.BrightnessLevel to "off")))
                ))
                else -> emptyList()
            }
            else -> emptyList()
        }

    public abstract fun getLightCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getRobotCleanerCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getNetworkAudioCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    /**
     * Returns eleven entries in this fixed order, one per listed device type, whether or not the
     * device has capabilities. Each call queries the hooks again, so results are rebuilt on every
     * call.
     */
    public fun getSupportedDevices(): List<SupportedDevice> =
        listOf(
            createSupportedDevice(DeviceType.Television),
            createSupportedDevice(DeviceType.Projector),
            createSupportedDevice(DeviceType.Light), createSupportedDevice(DeviceType.Blind),
            createSupportedDevice(DeviceType.AirConditioner), createSupportedDevice(DeviceType.AirPurifier),
            createSupportedDevice(DeviceType.NetworkAudio), createSupportedDevice(DeviceType.RobotCleaner),
            createSupportedDevice(DeviceType.Switch), createSupportedDevice(DeviceType.SmartPlug),
            createSupportedDevice(DeviceType.StickVacuumCleaner)
        )

    public abstract fun getSwitchCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public abstract fun getTelevisionCapabilities(groupType: ConfigurationGroupType): ArrayList<GroupCapability>

    public companion object {
        public const val DEFAULT_VALUE: Int = 0

        // isLegacyDmaVersion compares against this threshold. Values strictly below it count as
        // legacy.
        private const val APP_VERSION_CODE_TNC_SUPPORT = 712601000

        @JvmStatic
        fun resolveComponent(componentType: Class<*>, instance: Any): Any {
            return when (instance) {
                is ComponentInstance -> componentType.cast(instance)!!
                is ComponentManager -> resolveComponent(componentType, instance.getComponent())
                else -> error("Given component holder ${instance.javaClass} does not " +
                        "implement ${ComponentInstance::class.java} or ${ComponentManager::class.java}")
            }
        }

        @JvmStatic
        fun createActivityFactory(activity: ComponentActivity, stateRegistry: r0_2): ViewModelFactory {
            val parts: FactoryParts =
                (resolveComponent(ActivityFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                    .getFactoryParts()
            return ViewModelFactory(parts.viewModelKeys as Map<*, *>, stateRegistry,
                parts.componentBuilder as ViewModelComponentBuilder)
        }

        @JvmStatic
        fun Context.getApplicationInfoOrNull(packageName: String?): ApplicationInfo? {
            return runCatching {
                if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getApplicationInfo(packageName,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                }
            }.onFailure {
                Log.w("BrateLorKit", it)
            }.getOrNull()
        }

        @JvmStatic
        fun e0_2.getUrlWithoutQuery(): String {
            val url = this.a.j()
            return "${url.protocol}://${url.host}${url.path}"
        }

        @JvmStatic
        fun resolveColorStateListFromHolder(context: Context, holder: TintArray, type: Int): ColorStateList? {
            val array = holder.typedArray as TypedArray
            if (!array.hasValue(type)) return holder.getColorStateList(type)
            val colorResId = array.getResourceId(type, 0)
            return if (colorResId == 0) holder.getColorStateList(type)
            else CompatHelper.getColorStateList(context, colorResId) ?: holder.getColorStateList(type)
        }

        @JvmStatic
        fun resolveColorStateList(context: Context, arr: TypedArray, type: Int): ColorStateList? {
            if (!arr.hasValue(type)) return arr.getColorStateList(type)
            val colorResId = arr.getResourceId(type, 0)
            return if (colorResId == 0) arr.getColorStateList(type)
            else CompatHelper.getColorStateList(context, colorResId) ?: arr.getColorStateList(type)
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? =
            o2.a().c(context, drawableRes)

        @JvmStatic
        fun resolveDrawable(context: Context, arr: TypedArray, type: Int): Drawable? {
            if (!arr.hasValue(type)) return arr.getDrawable(type)
            val drawableResourceId = arr.getResourceId(type, 0)
            return if (drawableResourceId == 0) arr.getDrawable(type)
            else getDrawableCompat(context, drawableResourceId) ?: arr.getDrawable(type)
        }

        @JvmStatic
        fun createFragmentFactory(fragment: y_2, stateRegistry: r0_2): ViewModelFactory {
            val parts: FactoryParts =
                (resolveComponent(FragmentFactoryEntryPoint::class.java, fragment) as FragmentComponentImpl)
                    .activityComponent.getFactoryParts()
            return ViewModelFactory(parts.viewModelKeys as Map<*, *>, stateRegistry,
                parts.componentBuilder as ViewModelComponentBuilder)
        }

        @JvmStatic
        fun buildPackageKey(packageName: String, groupType: ConfigurationGroupType): String {
            return if (packageName == PackageName.ROUTINES.fullName) {
                val mode = when (groupType) {
                    ConfigurationGroupType.BedTime,
                    ConfigurationGroupType.SleepTime,
                    ConfigurationGroupType.DrivingStart,
                    ConfigurationGroupType.HomeStart,
                    ConfigurationGroupType.WorkoutStart,
                    ConfigurationGroupType.OfficeStart,
                    ConfigurationGroupType.RoutineStart ->
                        RoutineMode.START
                    ConfigurationGroupType.NotDefined ->
                        RoutineMode.NOT_DEFINED
                    else ->
                        RoutineMode.END
                }
                PackageName.ROUTINES.fullName + mode
            } else "$packageName$groupType"
        }

        @JvmStatic
        fun buildRoutineName(mode: RoutineMode): String =
            PackageName.ROUTINES.fullName + mode

        /** Finds the static scope of the nearest class or enum supertype that is a lazy Java static scope. */
        @JvmStatic
        fun kotlin.reflect.jvm.internal.impl.descriptors.f_2.findLazyScope(): u_2? {
            var superClass: kotlin.reflect.jvm.internal.impl.descriptors.f_2? = null
            // Supertypes for which builtins f_2.x is true are skipped. The first remaining
            // supertype whose descriptor passes the CLASS or ENUM_CLASS check is chosen, so only
            // the first match counts and later supertypes are never examined.
            for (supertype in m().H0().e()) {
                val type = supertype as v_2
                if (kotlin.reflect.jvm.internal.impl.builtins.f_2.x(type)) {
                    continue
                }
                val descriptor = type.H0().d()
                if (kotlin.reflect.jvm.internal.impl.resolve.d_2.n(descriptor, ClassKind.CLASS)
                    || kotlin.reflect.jvm.internal.impl.resolve.d_2.n(descriptor, ClassKind.ENUM_CLASS)) {
                    superClass = descriptor as kotlin.reflect.jvm.internal.impl.descriptors.f_2
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            // If the superclass scope is not a u_2, the search repeats from that superclass. It
            // ends with null once a class has no class or enum supertype.
            val scope = superClass.r0()
            return scope as? u_2 ?: superClass.findLazyScope()
        }

        @JvmStatic
        fun getTimeZoneOffsetMinutes(): Long {
            val offset = TimeZone.getDefault().rawOffset.toLong() + android.icu.util.TimeZone.getDefault().dstSavings
            return TimeUnit.MILLISECONDS.toMinutes(offset)
        }

        @JvmStatic
        fun isAppVersionChanged(context: Context, packageName: String?): Boolean {
            val currentVersion = com.bumptech.glide.d_2.L(context)
            val preAppVersion = CommonHelpers.getPreferences(context).getString(packageName, "")
            if (TextUtils.isEmpty(preAppVersion)) {
                context.getSharedPreferences("SamsungAnalyticsPrefs",
                    Context.MODE_PRIVATE).edit().putString(packageName, currentVersion).apply()
                return false
            }
            if (!(preAppVersion != currentVersion && !TextUtils.isEmpty(currentVersion))) return false
            context.getSharedPreferences("SamsungAnalyticsPrefs",
                Context.MODE_PRIVATE).edit().putString(packageName, currentVersion).apply()
            return true
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean =
            context.resources.configuration.fontScale >= 1.3f

        @JvmStatic
        fun l0_2.hasNoDispatchReceiver(): Boolean =
            c() == null

        @JvmStatic
        fun isBuiltinType(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.f_2): Boolean =
            kotlin.reflect.jvm.internal.impl.resolve.d_2.l(descriptor) &&
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.f(descriptor)?.toUnsafe() in
                    kotlin.reflect.jvm.internal.impl.builtins.b_2.a

        @JvmStatic
        fun isLegacyDmaVersion(context: Context): Boolean =
            APP_VERSION_CODE_TNC_SUPPORT > com.bumptech.glide.d_2.E(context)

        @JvmStatic
        fun isTcTypeChanged(
            context: Context,
            configuration: AnalyticsConfiguration?,
            previous: AnalyticsConfiguration?,
        ): Boolean {
            if (isLegacyDmaVersion(context)) return false
            if (configuration == null) return true
            if (previous == null) return false
            return configuration.tcType != previous.tcType
        }

        @JvmStatic
        fun joinMap(map: Map<*, *>, delimiter: Utils.Depth): String {
            val encodeMsg = StringBuilder()
            for ((key, value) in map) {
                if (encodeMsg.length > 0) {
                    encodeMsg.append(delimiter.collectionDLM)
                }
                encodeMsg.append(key as String?).append(delimiter.keyValueDLM).append(value as String?)
            }
            return encodeMsg.toString()
        }

        @JvmStatic
        fun createByteStringOptions(vararg byteStrings: ByteString): ByteStringOptions {
            // With no options the trie is a select node with zero choices and prefix index -1, so
            // no input can match.
            if (byteStrings.isEmpty()) {
                return ByteStringOptions(arrayOf(), intArrayOf(
                    0, -1))
            }

            // Sort the options in lexicographical order so that we can build a prefix trie below. The
            // options may reference the *same* ByteStrings, so it's important to identify them by their
            // indexes in the original array.
            val list = byteStrings.toMutableList()
            list.sort()
            // indexes follows the sorted order: indexes[sortedIndex] holds the caller's position.
            // Duplicate inputs hit the same sorted slot, so one slot stays -1. The duplicate check
            // in the pruning loop then rejects them before that -1 is used.
            val indexes = mutableListOf(*byteStrings.map { -1 }.toTypedArray())
            byteStrings.forEachIndexed { callerIndex, byteString ->
                val sortedIndex = list.binarySearch(byteString)
                indexes[sortedIndex] = callerIndex
            }
            // Only list[0] needs checking, because after the lexicographic sort an empty string
            // would be first.
            require(list[0].e() > 0) { "the empty byte string is not a supported option" }

            // Drop options that are shadowed by an earlier, shorter prefix.
            var a = 0
            // Inside this loop, b is not advanced after removeAt because the next element shifts
            // into slot b. The inner loop breaks at the first entry without the prefix, because
            // sorted order keeps all entries sharing a prefix together. A longer option is removed
            // only when its caller index is greater than the prefix's. Example: callers ["ab",
            // "abc"] drop "abc", while callers ["abc", "ab"] keep both.
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    if (!byteString.o(0, prefix, prefix.e())) break
                    require(byteString.e() != prefix.e()) { "duplicate option: $byteString" }
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            // Build a prefix trie.
            val trieBytes = DataBuffer()
            // The whole trie goes into one DataBuffer as 4-byte ints. Offsets inside it are
            // counted in ints from the root at 0.
            buildTrieRecursive(
                nodeOffset = 0L,
                node = trieBytes,
                byteStringOffset = 0,
                byteStrings = list,
                fromIndex = 0,
                toIndex = list.size,
                indexes = indexes
            )

            // Every node writes whole ints, so the byte size divides by 4 exactly and the loop
            // fills the array completely.
            val trie = IntArray((trieBytes.size / 4L).toInt())
            var i = 0
            while (!trieBytes.exhausted()) {
                trie[i++] = trieBytes.readInt()
            }

            // The copy keeps the caller's order and includes pruned options, because trie leaves
            // store caller indexes into this array, not positions in the pruned list.
            val byteStringsCopy = Arrays.copyOf(byteStrings, byteStrings.size) as Array<ByteString>
            return ByteStringOptions(byteStringsCopy, trie)
        }

        @JvmStatic
        fun parseScaleKeyframes(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: com.airbnb.lottie.j_2,
        ): AnimatableKeyframeValue {
            val value = KeyframesParser.parse(
                reader,
                composition,
                1.0f,
                ValueParsers.SCALE,
                false,
            )

            return AnimatableKeyframeValue(value, 0)
        }

        @JvmStatic
        fun parseRotationKeyframes(
            reader: com.airbnb.lottie.parser.moshi.a_2,
            composition: com.airbnb.lottie.j_2,
            ignoreExpansionTransform: Boolean,
        ): AnimatableKeyframes {
            val endValue = ignoreExpansionTransform
            val creator = if (endValue) ScreenUtils.dpScale() else 1.0f

            val value = KeyframesParser.parse(
                reader,
                composition,
                creator,
                ValueParsers.ROTATION,
                false,
            )

            return AnimatableKeyframes(2, value)
        }

        @JvmStatic
        fun parseColorKeyframes(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: com.airbnb.lottie.j_2,
            base: Int,
        ): AnimatableKeyframeValue {
            val creator = GradientColorParser()

            creator.colorPoints = base

            val list = KeyframesParser.parse(
                reader,
                composition,
                1.0f,
                creator,
                false,
            )

            for (i in list.indices) {
                var keyframe = list[i] as Keyframe
                val startValue = keyframe.startValue as GradientColor?
                val endValue = keyframe.endValue as GradientColor?

                if (startValue != null && endValue != null) {
                    val startArray = startValue.positions
                    val endArray = endValue.positions

                    // Example: start positions [0, 0.5, 1] and end positions [0, 1] merge to [0,
                    // 0, 0.5, 1, 1], sort, and deduplicate to [0, 0.5, 1]. Both gradients are then
                    // copied onto that array.
                    if (startArray.size != endArray.size) {
                        val totalSize = startArray.size + endArray.size
                        val array = FloatArray(totalSize)

                        System.arraycopy(startArray, 0, array, 0, startArray.size)
                        System.arraycopy(endArray, 0, array, startArray.size, endArray.size)

                        Arrays.sort(array)

                        // NaN compares unequal to every float, so the first sorted position is
                        // always kept. After that, only values that differ from the previous kept
                        // one are compacted to the front.
                        var previousValue = Float.NaN
                        var count = 0

                        for (j in 0..<totalSize) {
                            val index = array[j]
                            if (index != previousValue) {
                                array[count++] = array[j]
                                previousValue = array[j]
                            }
                        }

                        val copyOfRange = Arrays.copyOfRange(array, 0, count)

                        val startColor = startValue.copyWithPositions(copyOfRange)
                        val endColor = endValue.copyWithPositions(copyOfRange)

                        keyframe = Keyframe(
                            composition, startColor, endColor, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame,
                        )

                    }
                }

                list[i] = keyframe
            }

            return AnimatableKeyframeValue(list, 1)
        }

        @JvmStatic
        fun createThreadPool(isDebug: Boolean): ExecutorService {
            val factory = androidx.work.b_2(isDebug)
            return Executors.newFixedThreadPool(
                /* nThreads = */ maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
                /* threadFactory = */ factory,
            )
        }

        @JvmStatic
        fun parseOpacityKeyframes(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: com.airbnb.lottie.j_2,
        ): AnimatableKeyframeValue {
            val value = KeyframesParser.parse(
                reader,
                composition,
                1.0f,
                ValueParsers.OPACITY,
                false,
            )

            return AnimatableKeyframeValue(value, 2)
        }

        @JvmStatic
        fun newConfigurationDetailFragment(
            entityId: String?, deviceItem: DeviceItem, groupType: ConfigurationGroupType?,
        ): RoutinesTelevisionOrProjectorAction =
            RoutinesTelevisionOrProjectorAction(entityId, deviceItem, groupType)

        @JvmStatic
        fun parseTextKeyframes(
            reader: com.airbnb.lottie.parser.moshi.b_2,
            composition: com.airbnb.lottie.j_2,
        ): AnimatableKeyframeValue {
            val creator = ValueParsers.TEXT

            val value = KeyframesParser.parse(
                reader,
                composition,
                ScreenUtils.dpScale(),
                creator,
                true,
            )

            return AnimatableKeyframeValue(value, 3)
        }

        @JvmStatic
        fun newConfigurationFragment(
            entityId: String?, deviceItem: DeviceItem, groupType: ConfigurationGroupType?,
        ): ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment =
            ActionRoutinesConfigurationFragmentToSwitchAndPlugFragment(entityId, deviceItem, groupType)

        @JvmStatic
        fun sendPropertyLog(context: Context, configuration: AnalyticsConfiguration) {
            Trace.beginSection("PropertyLogSender sendLog")
            val agree = if (configuration.agreement.isAgreed()) 1 else 0
            if (710000000 <= com.bumptech.glide.d_2.E(context) || agree != 0) {
                val all = context.getSharedPreferences("SAProperties", Context.MODE_PRIVATE).all
                if (all != null && !all.isEmpty()) {
                    val properties = joinMap(LogValueUtils.toStringMap(all), Utils.Depth.TWO_DEPTH)
                    // The value from b_2.d0 of the joined properties is compared with the stored
                    // property_data. If they are equal and less than one day has passed since
                    // property_sent_date, nothing is sent.
                    val hashedProperties =
                        com.samsung.context.sdk.samsunganalytics.internal.sender.b_2.d0(properties)
                    val savedProperties = context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE)
                        .getString("property_data", "")
                    val sentDate = context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE)
                        .getLong("property_sent_date", 0L)
                    if (savedProperties == hashedProperties && !isDaysPassed(1, sentDate)) {
                        AnalyticsLog.debug("do not send property < 1day")
                    } else {
                        // Both the data and the date are stored before the send is attempted, so
                        // any later call within a day with the same properties skips, whatever
                        // this send's result.
                        context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE).edit()
                            .putString("property_data", hashedProperties).apply()
                        context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE).edit()
                            .putLong("property_sent_date", System.currentTimeMillis()).apply()
                        AnalyticsLog.info("update property, send it")
                        AnalyticsLog.info("Send Property Log")
                        val map = HashMap<String, String>()
                        val timestamp = System.currentTimeMillis().toString()
                        map["ts"] = timestamp
                        map["t"] = "pp"
                        map["cp"] = properties
                        val senderType = CommonHelpers.senderType
                        val result: Int
                        // Sender types 3 and above use the content-provider insert, whose returned
                        // URI ends in a numeric result code. Lower types hand the map to the
                        // object returned by b_2.l.
                        if (senderType >= 3) {
                            map["v"] = "6.05.075"
                            map["tz"] = getTimeZoneOffsetMinutes().toString()
                            val values = ContentValues()
                            values.put("tcType", if (configuration.tcType) 1 else 0)
                            values.put("tid", configuration.trackingId)
                            values.put("logType", LogType.UIX.abbrev)
                            values.put("timeStamp", timestamp)
                            values.put("agree", agree)
                            values.put("body", joinMap(map, Utils.Depth.ONE_DEPTH))
                            // Common app data and the network type are added only for non-legacy
                            // versions. Each condition calls isLegacyDmaVersion again.
                            if (!isLegacyDmaVersion(context)) {
                                putAppCommonData(context, values, configuration)
                            }
                            if (!isLegacyDmaVersion(context)) {
                                values.put("networkType", configuration.networkType)
                            }
                            // An IllegalArgumentException from the insert is logged and handled
                            // like a null URI, which ends the send without a result.
                            val uri = try {
                                context.contentResolver
                                    .insert(Uri.parse("content://com.sec.android.log.diagmonagent.sa/log"), values)
                            } catch (e: IllegalArgumentException) {
                                AnalyticsLog.logFailure("failed to send properties" + e.message)
                                null
                            }
                            if (uri == null) {
                                AnalyticsLog.debug("Property send fail")
                                Trace.endSection()
                                return
                            }
                            result = Integer.parseInt(uri.lastPathSegment)
                        } else {
                            result = com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
                                .l(context, senderType, configuration).c(map)
                        }
                        AnalyticsLog.info("Send Property Log Result = $result")
                    }
                } else {
                    AnalyticsLog.debugWithTag("PropertyLogBuildClient", "No Property log")
                }
            } else {
                AnalyticsLog.debug("user do not agree Property")
            }
            Trace.endSection()
        }

        @JvmStatic
        fun putAppCommonData(context: Context, values: ContentValues, configuration: AnalyticsConfiguration) {
            val map = HashMap<String, String?>()
            map["av"] = com.bumptech.glide.d_2.L(context)
            map["uv"] = configuration.userVersion
            map["v"] = "6.05.075"
            val depth = Utils.Depth.ONE_DEPTH
            values.put("appCommon_data", joinMap(map, depth))
            if (!TextUtils.isEmpty(configuration.deviceId)) {
                val deviceMap = HashMap<String, String?>()
                deviceMap["auid"] = configuration.deviceId
                deviceMap["at"] = configuration.deviceIdType.toString()
                values.put("appCommon_did", joinMap(deviceMap, depth))
            }
        }

        @JvmStatic
        fun sendRegisterLog(application: Application, configuration: AnalyticsConfiguration, registerType: RegisterType) {
            Trace.beginSection("RegisterLogSender sendLog")
            val sender = com.bratelor.smartclient.manager.status.cache.s_2(application, configuration, registerType)
            val senderConfiguration = sender.e as AnalyticsConfiguration
            for ((key, value) in application.getSharedPreferences("SATerms", Context.MODE_PRIVATE).all) {
                val timestamp = value as Long
                AnalyticsLog.debug("Send previous agreement, timestamp : $timestamp")
                TaskExecutor.getInstance()
                val callback = RegisterCallback(sender, key, timestamp)
                TaskExecutor.execute(RegisterTask(senderConfiguration.trackingId, key, timestamp, callback))
            }
            val type = sender.k as RegisterType
            if (type != RegisterType.SEND_PREVIOUS_REGISTRATION_INFO) {
                // The broadcast goes only to the fixed agent package and always carries
                // agree=false. For DELETE_SENSITIVE_APP_DATA it also carries event types 10 and
                // 11. Only sender type 2 then marks its LegacySender as registered.
                if (CommonHelpers.senderType >= 2) {
                    AnalyticsLog.debug("Send broadcast for ${type.action}, tid : ${senderConfiguration.trackingId}")
                    val intent = Intent()
                    intent.setPackage("com.sec.android.diagmonagent")
                    intent.action = type.action
                    intent.putExtra("tid", senderConfiguration.trackingId)
                    intent.putExtra("agree", false)
                    if (type == RegisterType.DELETE_SENSITIVE_APP_DATA) {
                        val eventTypes = ArrayList<Int>()
                        eventTypes.add(10)
                        eventTypes.add(11)
                        intent.putIntegerArrayListExtra("event_type", eventTypes)
                    }
                    application.sendBroadcast(intent)
                    if (CommonHelpers.senderType == 2) {
                        (com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
                            .l(application, 2, senderConfiguration) as LegacySender).registered = true
                    }
                }
                val currentTimeMillis = System.currentTimeMillis()
                AnalyticsLog.debug("Send agreement, timestamp : $currentTimeMillis")
                TaskExecutor.getInstance()
                val registerKey = sender.j as String
                val callback = RegisterCallback(sender, registerKey, currentTimeMillis)
                TaskExecutor.execute(
                    RegisterTask(senderConfiguration.trackingId, registerKey, currentTimeMillis, callback))
            }
            Trace.endSection()
        }

        @JvmStatic
        fun sendSettingLog(context: Context, configuration: AnalyticsConfiguration) {
            Trace.beginSection("SettingLogSender sendLog")
            val agreed = configuration.agreement.isAgreed()
            if (710000000 <= com.bumptech.glide.d_2.E(context) || agreed) {
                if (!isDaysPassed(1, CommonHelpers.getPreferences(context).getLong("status_sent_date", 0L))) {
                    AnalyticsLog.debug("do not send setting < 1day")
                } else {
                    val appPrefs = context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE)
                        .getStringSet("AppPrefs", HashSet())
                    val depth = Utils.Depth.TWO_DEPTH
                    val keyValueDLM = depth.keyValueDLM
                    val collectionDLM = depth.collectionDLM
                    val valueDLM = Utils.Depth.THREE_DEPTH.collectionDLM
                    val logs: ArrayList<String>?
                    if (appPrefs!!.isEmpty()) {
                        logs = null
                    } else {
                        logs = ArrayList()
                        var log = ""
                        // AppPrefs lists preference file names. For each name, a string set stored
                        // under that name holds the tracked keys with their defaults. Keys are
                        // sorted by the TreeMap, and chunking carries over from one file to the
                        // next.
                        for (prefName in appPrefs) {
                            val all = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).all
                            val defaults = TreeMap<String, String>()
                            for (item in context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE)
                                .getStringSet(prefName, HashSet())!!) {
                                // Each item is split at the first valueDLM only, and valueDLM is
                                // used as a regular expression. An item without the separator gets
                                // an empty default.
                                val parts = item.split(Regex(valueDLM), 2)
                                defaults[parts[0]] = if (parts.size == 2) parts[1] else ""
                            }
                            for ((key, defaultValue) in defaults) {
                                val stored = all[key]
                                var value: String
                                if (stored == null) {
                                    value = defaultValue
                                } else if (stored is Set<*>) {
                                    value = ""
                                    for (element in stored) {
                                        val text = element as String
                                        if (!TextUtils.isEmpty(value)) {
                                            value += valueDLM
                                        }
                                        value += text
                                        if (value.length >= 1024) {
                                            break
                                        }
                                    }
                                } else {
                                    value = stored.toString()
                                }
                                val entry = LogValueUtils.truncate(100, key) + keyValueDLM +
                                        LogValueUtils.truncate(1024, value)
                                // Entries are packed into chunks of up to 512 characters. Example:
                                // a 400-character chunk and a 150-character entry give 550, which
                                // is over 512, so the chunk is flushed and the entry starts a new
                                // one. The check leaves out the separator, and one entry alone may
                                // exceed 512.
                                if (!TextUtils.isEmpty(log)) {
                                    if (entry.length + log.length > 512) {
                                        logs.add(log)
                                        log = ""
                                    } else {
                                        log += collectionDLM
                                    }
                                }
                                log += entry
                            }
                        }
                        if (log.isNotEmpty()) {
                            logs.add(log)
                        }
                    }
                    if (logs != null && logs.isNotEmpty()) {
                        AnalyticsLog.debug("Send Setting Log")
                        val senderType = CommonHelpers.senderType
                        var sent: Boolean
                        // Only sender type 3 uses the provider insert here, and result codes 0 and
                        // 2 count as success. Types 2 and 0 require a result of 0 from the sender
                        // object. Any other type counts as a failure. In every path the first
                        // failing chunk stops the loop.
                        if (senderType == 3) {
                            val timestamp = System.currentTimeMillis().toString()
                            val values = ContentValues()
                            values.put("tcType", if (configuration.tcType) 1 else 0)
                            values.put("tid", configuration.trackingId)
                            values.put("logType", LogType.UIX.abbrev)
                            values.put("timeStamp", timestamp)
                            values.put("agree", if (configuration.agreement.isAgreed()) 1 else 0)
                            if (!isLegacyDmaVersion(context)) {
                                putAppCommonData(context, values, configuration)
                            }
                            if (!isLegacyDmaVersion(context)) {
                                values.put("networkType", configuration.networkType)
                            }
                            val map = HashMap<String, String>()
                            map["ts"] = timestamp
                            map["t"] = "st"
                            map["v"] = "6.05.075"
                            map["tz"] = getTimeZoneOffsetMinutes().toString()
                            val uri = Uri.parse("content://com.sec.android.log.diagmonagent.sa/log")
                            sent = true
                            for (log in logs) {
                                map["sti"] = log
                                values.put("body", joinMap(map, Utils.Depth.ONE_DEPTH))
                                val resultUri = try {
                                    context.contentResolver.insert(uri, values)
                                } catch (e: IllegalArgumentException) {
                                    AnalyticsLog.warn("failed to send setting log" + e.message)
                                    null
                                }
                                if (resultUri == null) {
                                    sent = false
                                    break
                                }
                                val result = Integer.parseInt(resultUri.lastPathSegment)
                                if (result != 0 && result != 2) {
                                    sent = false
                                    break
                                }
                            }
                        } else if (senderType == 2 || senderType == 0) {
                            val timestamp = System.currentTimeMillis().toString()
                            val map = HashMap<String, String>()
                            map["ts"] = timestamp
                            map["t"] = "st"
                            sent = true
                            for (log in logs) {
                                map["sti"] = log
                                if (com.samsung.context.sdk.samsunganalytics.internal.sender.b_2
                                        .l(context, CommonHelpers.senderType, configuration).c(map) != 0) {
                                    sent = false
                                    break
                                }
                            }
                        } else {
                            AnalyticsLog.warn("Sender type is invalid : $senderType")
                            sent = false
                        }
                        if (sent) {
                            context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE).edit()
                                .putLong("status_sent_date", System.currentTimeMillis()).apply()
                        } else {
                            context.getSharedPreferences("SamsungAnalyticsPrefs", Context.MODE_PRIVATE).edit()
                                .putLong("status_sent_date", 0L).apply()
                        }
                        AnalyticsLog.debug("Send Setting Log Result = $sent")
                    } else {
                        AnalyticsLog.debugWithTag("Setting Sender", "No status log")
                    }
                }
            } else {
                AnalyticsLog.debug("user do not agree setting")
            }
            Trace.endSection()
        }

        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: DataBuffer,
            byteStringOffset: Int,
            byteStrings: List<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            // Callers must pass a non-empty range whose options all reach at least
            // byteStringOffset. The sorted order puts an option that ends exactly here first in
            // the range.
            require(fromIndex < toIndex)

            for (i in fromIndex until toIndex) {
                require(byteStrings[i].e() >= byteStringOffset)
            }

            var from = byteStrings[fromIndex]
            val to = byteStrings[toIndex - 1]
            var prefixIndex = -1
            var startIndex = fromIndex

            // If the entire prefix is exhausted this node terminates at this point.
            if (byteStringOffset == from.e()) {
                prefixIndex = indexes[startIndex]
                startIndex++
                from = byteStrings[startIndex]
            }

            if (from.k(byteStringOffset) != to.k(byteStringOffset)) {
                // If the first and last entries start with different bytes then we need to find the range
                // that shares the same next byte.
                var selectChoiceCount = 1
                for (i in startIndex + 1 until toIndex) {
                    if (byteStrings[i - 1].k(byteStringOffset) != byteStrings[i].k(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }

                // Include the load operation that confirms the next byte matches, plus the offsets list.
                val childNodesOffset = nodeOffset + node.size / 4L + 2L + (selectChoiceCount * 2).toLong()

                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in startIndex until toIndex) {
                    val rangeByte = byteStrings[i].k(byteStringOffset)
                    if (i == startIndex || rangeByte != byteStrings[i - 1].k(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = DataBuffer()
                var rangeStart = startIndex
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].k(byteStringOffset)
                    var rangeEnd = -1
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].k(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }

                    if (rangeEnd == -1) {
                        rangeEnd = toIndex
                    }

                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].e()) {
                        // The range is exhausted with a leaf value. Encode its value directly inline.
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // The range has more choices. Continue building the trie recursively.
                        node.writeInt(((childNodesOffset + childNodes.size / 4L).toInt()) * -1)
                        buildTrieRecursive(
                            nodeOffset = childNodesOffset,
                            node = childNodes,
                            byteStringOffset = byteStringOffset + 1,
                            byteStrings = byteStrings,
                            fromIndex = rangeStart,
                            toIndex = rangeEnd,
                            indexes = indexes
                        )
                    }

                    rangeStart = rangeEnd
                }

                node.writeAll(childNodes)
            } else {
                // The next bytes are shared by all entries. Scan for how many bytes match.
                val scanByteCount = minOf(from.e(), to.e())
                var prefixLength = 0
                var i = byteStringOffset
                while (i < scanByteCount && from.k(i) == to.k(i)) {
                    prefixLength++
                    i++
                }

                // Include the count, the prefix index, one entry per prefix byte and the following slot.
                val childNodesOffset = nodeOffset + node.size / 4L + 2L + prefixLength + 1L
                node.writeInt(-prefixLength)
                node.writeInt(prefixIndex)
                for (j in byteStringOffset until byteStringOffset + prefixLength) {
                    node.writeInt(from.k(j).toInt() and 0xff)
                }
                if (startIndex + 1 == toIndex) {
                    // The range is exhausted with a leaf. Emit the leaf value directly.
                    check(byteStringOffset + prefixLength == byteStrings[startIndex].e())
                    node.writeInt(indexes[startIndex])
                } else {
                    // The range has more choices. Continue building the trie recursively.
                    val childNodes = DataBuffer()
                    node.writeInt(((childNodesOffset + childNodes.size / 4L).toInt()) * -1)
                    buildTrieRecursive(
                        nodeOffset = childNodesOffset,
                        node = childNodes,
                        byteStringOffset = byteStringOffset + prefixLength,
                        byteStrings = byteStrings,
                        fromIndex = startIndex,
                        toIndex = toIndex,
                        indexes = indexes
                    )
                    node.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        fun Context.callStplatformProvider(
            method: String?,
            arg: String?,
            extras: Bundle?
        ): Bundle? {
            val isStplatformInstalled = getApplicationInfoOrNull("com.samsung.android.service.stplatform") != null
            if (!isStplatformInstalled) {
                return null
            }

            val callExtras = extras ?: Bundle()
            if (!callExtras.containsKey("package")) {
                callExtras.putString("package", packageName)
            }

            return runCatching {
                contentResolver.call(
                    Uri.parse("content://com.samsung.android.service.stplatform.provider.data.app_data"),
                    method,
                    arg,
                    callExtras
                )
            }.onFailure {
                Log.w("BrateLorKit", it)
            }.getOrNull()
        }

        @JvmStatic
        fun TextView.setTextSizeWithMaxScale(dimenRes: Int, maxFontScale: MaxFontScaleRatio) {
            val fontScale = resources.configuration.fontScale
            val ratio = maxFontScale.ratio
            val scale = if (fontScale > ratio) ratio else fontScale
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(dimenRes) * scale)
        }

        @JvmStatic
        fun isDaysPassed(days: Int, timestamp: Long?): Boolean =
            System.currentTimeMillis() > days * 86400000L + timestamp!!

        @JvmStatic
        fun reportAnalyticsError(message: String) {
            if (Build.TYPE == "user") {
                AnalyticsLog.error(message)
            } else {
                throw AnalyticsException(message)
            }
        }

        @JvmStatic
        fun toTypeVariance(variance: Variance): TypeVariance =
            when (variance) {
                Variance.INVARIANT -> TypeVariance.INV
                Variance.IN_VARIANCE -> TypeVariance.IN
                Variance.OUT_VARIANCE -> TypeVariance.OUT
            }

        @JvmStatic
        fun createRenderer(
            changeOptions: kotlin.reflect.jvm.internal.impl.renderer.l_2.() -> Unit
        ): kotlin.reflect.jvm.internal.impl.renderer.h_2 {
            val renderer = kotlin.reflect.jvm.internal.impl.renderer.l_2()
            renderer.changeOptions()
            renderer.a = true
            return kotlin.reflect.jvm.internal.impl.renderer.h_2(renderer)
        }

        @JvmStatic
        fun copyValueParameters(
            newTypes: ArrayList<*>,
            oldValueParameters: List<*>,
            newOwner: kotlin.reflect.jvm.internal.impl.descriptors.b_2,
        ): ArrayList<s0_2> {
            val pairs = newTypes.zip(oldValueParameters)
            val result = ArrayList<s0_2>(pairs.size)
            for ((newType, oldParameter) in pairs) {
                val type = newType as v_2
                val parameter = oldParameter as w0_2
                val oldValueParameter = parameter as s0_2
                val index = oldValueParameter.n
                val annotations = (parameter as Annotated).getAnnotations()
                val name = (parameter as kotlin.reflect.jvm.internal.impl.descriptors.impl.n_2).getName()
                val declaresDefaultValue = oldValueParameter.X0()
                val varargElementType = if (oldValueParameter.r != null) {
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(newOwner).o().f(type)
                } else {
                    null
                }
                val source = (parameter as kotlin.reflect.jvm.internal.impl.descriptors.impl.o_2).h()
                result.add(s0_2(newOwner, null, index, annotations, name, type, declaresDefaultValue,
                    oldValueParameter.p_2, oldValueParameter.q, varargElementType, source))
            }
            return result
        }

        @JvmStatic
        fun com.google.gson.g.toJsonElementWrapper(): JsonElementWrapper =
            JsonElementWrapper(this)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun createEmojiConfig(context: Context): androidx.emoji2.text.s_2? {
            val packageManager = context.packageManager
            CompatHelper.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only system providers are trusted.
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures!!) {
                        certificates.add(signature.toByteArray())
                    }
                    androidx.appcompat.widget.u_2(authority, packageName, "emojicompat-emoji-font",
                        Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) {
                androidx.emoji2.text.s_2(androidx.emoji2.text.r_2(context, fontRequest))
            } else {
                null
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun zip(sourcePath: String, zipPath: String) {
            val file = File(sourcePath)
            if (!file.isFile && !file.isDirectory) {
                throw Exception("not found")
            }
            val fileStream = FileOutputStream(zipPath)
            val bufferedStream: OutputStream = try {
                BufferedOutputStream(fileStream)
            } catch (e: Throwable) {
                fileStream.close()
                throw e
            }
            val zipStream = try {
                ZipOutputStream(bufferedStream)
            } catch (e: Throwable) {
                bufferedStream.close()
                fileStream.close()
                throw e
            }
            try {
                zipStream.setLevel(8)
                addToZip(file, zipStream)
                zipStream.finish()
            } catch (e: Throwable) {
                zipStream.close()
                bufferedStream.close()
                fileStream.close()
                throw e
            }
            zipStream.close()
            bufferedStream.close()
            fileStream.close()
        }

        @JvmStatic
        fun createVersionRequirementTable(table: ProtoBuf.VersionRequirementTable): RequirementTable {
            val requirementTable: RequirementTable
            if (table.g() == 0) {
                requirementTable = RequirementTable.EMPTY
            } else {
                requirementTable = RequirementTable(table.h())
            }
            return requirementTable
        }

        @JvmStatic
        @Throws(IOException::class)
        fun addToZip(file: File, zipStream: ZipOutputStream) {
            if (file.isDirectory) {
                if (file.name.equals(".metadata", ignoreCase = true)) {
                    return
                }
                val files = file.listFiles()
                for (child in files!!) {
                    addToZip(child, zipStream)
                }
            } else {
                val path = file.path
                Log.d(ZipLog.TAG, path)
                // Entries are stored flat, under the last path segment only.
                val tokenizer = StringTokenizer(path, "/")
                var countTokens = tokenizer.countTokens()
                var entryName = tokenizer.toString()
                // The loop ends on the last "/"-separated token. The tokenizer's own toString only
                // remains when the path has no tokens.
                while (countTokens != 0) {
                    countTokens--
                    entryName = tokenizer.nextToken()
                }
                val input = BufferedInputStream(FileInputStream(file))
                try {
                    val entry = ZipEntry(entryName)
                    entry.time = file.lastModified()
                    zipStream.putNextEntry(entry)
                    // The file is copied in 2048-byte reads until read returns -1, and the entry
                    // is closed before the input stream.
                    val buffer = ByteArray(2048)
                    while (true) {
                        val read = input.read(buffer, 0, 2048)
                        if (read == -1) {
                            break
                        }
                        zipStream.write(buffer, 0, read)
                    }
                    zipStream.closeEntry()
                } catch (e: Throwable) {
                    input.close()
                    throw e
                }
                input.close()
            }
        }

        @JvmStatic
        fun createWindowShadeCapability(isOpen: Boolean): GroupCapability =
            createOpenCloseCapability(isOpen, !isOpen)

        @JvmStatic
        fun createOpenCloseCapability(open: Boolean, close: Boolean): GroupCapability {
            val commands = listOf(
                CommandInfo(open, CommandType.Open),
                CommandInfo(close, CommandType.Close)
            )
            return GroupCapability(CapabilityType.WindowShade, commands)
        }

        @JvmStatic
        fun createWindowShadeLevelCapability(level: String): GroupCapability {
            val arguments = linkedMapOf(ArgumentType.Level to level)
            val commands = listOf(CommandInfo(commandType = CommandType.SetShadeLevel, arguments = arguments))
            return GroupCapability(CapabilityType.WindowShadeLevel, commands)
        }
    }
}
