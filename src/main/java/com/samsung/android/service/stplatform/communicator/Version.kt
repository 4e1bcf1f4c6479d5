/*
 * Reports the SDK version through static getters backed by VersionInfo.CURRENT, which carries code
 * 4 and reuses SDK_V4's description.
 */
package com.samsung.android.service.stplatform.communicator

class Version private constructor(){
    interface VersionCode {
        companion object {
            const val SDK_V1 = 1
            const val SDK_V2 = 2
            const val SDK_V3 = 3
            const val SDK_V4 = 4
        }
    }

    internal enum class VersionInfo(val versionCode: Int, val versionDescription: String) {
        SDK_V1(VersionCode.SDK_V1, "BrateLor X Platform initial version for S21 Alpha"),
        SDK_V2(VersionCode.SDK_V2, "For BrateLor Platform V1.1"),
        SDK_V3(VersionCode.SDK_V3, "For BrateLor Platform V2.0"),
        SDK_V4(VersionCode.SDK_V4, "For BrateLor Platform V2.2"),
        /**
         * CURRENT duplicates SDK_V4's code and description, so a new version has to update both
         * arguments here.
         */
        CURRENT(VersionCode.SDK_V4, SDK_V4.versionDescription)
    }

    companion object {
        private val versionInfo: VersionInfo = VersionInfo.CURRENT
        @JvmStatic
        fun getVersionCode() : Int {
            return versionInfo.versionCode
        }
        @JvmStatic
        fun getVersionName() : String {
            // Returns the enum constant's name, so the result is "CURRENT", not "SDK_V4".
            return versionInfo.name
        }
    }
}
