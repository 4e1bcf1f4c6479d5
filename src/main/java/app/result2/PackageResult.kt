/*
 * Builds result bundles with "package" and "result" keys; failure bundles reuse this with result
 * set to false and add a "reason" string.
 */
package app.result2

import android.os.Bundle

class PackageResult(private val packageName: String) {

    fun createResultBundle(success: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString("package", packageName)
        bundle.putBoolean("result", success)
        return bundle
    }

    fun createFailureBundle(reason: String): Bundle {
        val bundle: Bundle = createResultBundle(false)
        bundle.putString("reason", reason)
        return bundle
    }

}
