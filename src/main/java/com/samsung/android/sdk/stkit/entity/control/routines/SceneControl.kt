package com.samsung.android.sdk.stkit.entity.control.routines

import android.os.Bundle

import androidx.annotation.Keep

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.samsung.android.sdk.stkit.entity.control.BaseControl
import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType

/**
 * SceneControl
 *
 * @constructor Create empty Scene control
 * @param sceneId scene id
 */
@ControlMeta(dataType = DataType.Scene, deviceType = DeviceType.Scene)
class SceneControl private constructor(sceneId: String) : BaseControl() {
    @Keep
    class Scene {

        @SerializedName("sceneId")
        var sceneId: String? = null
    }

    companion object {
        /**
         * create new SceneControl
         *
         * @param sceneId scene id
         * @return SceneControl
         */
        @JvmStatic
        fun makeNew(sceneId: String) = SceneControl(sceneId)
    }

    /**
     * This must be declared above the init block that sets its id.
     */
    private val scene: Scene = Scene()

    internal fun makeNewBundle() = Bundle()

    /**
     * Build control data for executing a device control
     *
     * @return Bundle
     */
    override fun buildControlData() : Bundle {
        val bundle = makeNewBundle()
        // With the id s1, the value is {"sceneId":"s1"}.
        bundle.putString("value", GsonBuilder().create().toJson(scene))
        bundle.putString("device_type", deviceType.name)
        return bundle
    }

    init {
        scene.sceneId = sceneId
    }
}
