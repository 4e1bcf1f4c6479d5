/*
 * Builds the control data for running a scene. The scene id is wrapped in a Scene object,
 * serialized with Gson, and put in a Bundle under "value" next to the device type name.
 */
package com.samsung.android.sdk.stkit.entity.control

import android.os.Bundle
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

@ControlMeta(
    dataType = DataType.Scene,
    deviceType = DeviceType.Scene
)
class SceneControl private constructor(
    private val sceneId: String
) : BaseControl() {

    /**
     * Keep and SerializedName hold the JSON key at "sceneId" even if the class is shrunk or
     * renamed, so the value reads as {"sceneId":"<id>"}.
     */
    @Keep
    class Scene {
        @SerializedName("sceneId")
        var sceneId: String? = null
    }

    companion object {
        @JvmStatic
        fun makeNew(sceneId: String): SceneControl {
            return SceneControl(sceneId)
        }
    }

    private val scene = Scene().apply { this.sceneId = sceneId }

    override fun buildControlData(): Bundle {
        return makeNewBundle().apply {
            putString("value", GsonBuilder().create().toJson(scene))
            putString("device_type", deviceType.name)
        }
    }

    internal fun makeNewBundle(): Bundle {
        return Bundle()
    }
}
