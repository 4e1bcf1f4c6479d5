package smartclient.config

import android.os.Build
import com.bratelor.smartclient.restclient.configuration.ExtendedClientAppInfo

object DeviceInfo {
    @JvmField
    val board: String = Build.BOARD

    @JvmField
    val manufacturer: String = Build.MANUFACTURER

    @JvmField
    val model: String = Build.MODEL

    @JvmField
    val androidRelease: String = Build.VERSION.RELEASE

    // Name of the Build.VERSION_CODES constant whose value equals the running SDK level (its static
    // fields: an instrumented class, as under Robolectric, carries an instance field too)
    @JvmField
    val releaseCodeName: String? =
        Build.VERSION_CODES::class.java.fields
            .firstOrNull { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.get(Build.VERSION_CODES::class.java) == Build.VERSION.SDK_INT }
            ?.name

    @JvmField
    val androidLabel: String = "Android $androidRelease"

    @JvmField
    val deviceSummary: String = "$manufacturer $model $board"

    /**
     * The result has the form "Android/<name>/<version>/<process> (<model>; Android
     * <codename>/<release>) SmartKit/<sdkVersion>". If no VERSION_CODES constant matches the
     * running SDK level, the codename field appears as "null".
     */
    fun buildUserAgent(
        clientAppInfo: ExtendedClientAppInfo,
        sdkVersion: String,
    ): String =
        "Android/" +
            "${clientAppInfo.name}/" +
            "${clientAppInfo.version}/" +
            "${clientAppInfo.processName} " +
            "($model; " +
            "Android $releaseCodeName/" +
            "${Build.VERSION.RELEASE}) " +
            "SmartKit/" +
            sdkVersion
}
