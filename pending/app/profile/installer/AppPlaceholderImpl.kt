/*
 * Implements several unrelated interfaces with fixed, mostly no-op behavior, and the constructor's
 * kind value only affects toString. The bitmap methods pass straight to the platform Bitmap API.
 * The size and scale queries return constants. logResult turns profile install result codes into
 * log messages. The companion adds standalone helpers: a view-binding check that fails fast when a
 * required child is missing, a factory for navigation back stack entries with a fresh random id,
 * and a file-name filter.
 */
package app.profile.installer

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import app.network.NetworkHelper
import app.resources2.IdRes
import app.result.UuidProvider
import com.google.gson.internal.ObjectConstructor
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement
import com.bratelor.smartclient.restclient.manager.catalog.database.CatalogDatabase
import dao.BrandDao
import frames.FrameConfig
import images.BitmapPool
import io.FilePath
import motion.ProgressSource
import profiles.InstallDiagnostics
import values.ValueProvider
import views.BaseCapabilityHandler
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * kind is fixed at construction: bind passes ROOMIZED, the secondary constructor passes 0, and
 * only IDENTITY changes toString.
 */
open class AppPlaceholderImpl(val kind: Int) : ObjectConstructor<Any>, BitmapPool, InstallDiagnostics, ProgressSource, UuidProvider, ValueProvider {

    // The created helpers are not kept.
    constructor(database: CatalogDatabase) : this(0) {
        BrandDao()
        NetworkHelper(database, 19)
        DeleteStatement(database, 27)
    }

    /**
     * Each call returns a new, empty map, so callers never share state through it.
     */
    override fun construct(): ConcurrentHashMap<Any?, Any?> {
        return ConcurrentHashMap()
    }

    /**
     * Returns the argument unchanged, including null.
     */
    override fun identity(x: Any?): Any? {
        return x
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createScaledBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun getScale(): Float {
        return 1.0f
    }

    override fun applyScale(aspectRatio: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getOffset(): Float {
        return 0.0f
    }

    override fun getConfig(): FrameConfig {
        throw IllegalStateException("not implemented")
    }

    override fun setSize(size: Int) {}

    /**
     * The pool always reports itself empty and hasSpaceFor is false for any size, including zero,
     * so callers relying on these answers never store anything.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun hasSpaceFor(size: Float): Boolean {
        return false
    }

    override fun reset() {}

    override fun toString(): String {
        // kind 16 reports as IdentityFunction; every other kind falls back to the default
        // class-and-hash string.
        if (kind == IDENTITY) return "IdentityFunction"
        return super.toString()
    }

    override fun logCompressedDiagnostic() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }


    override fun logResult(
        resultCode: Int, throwable: Any?
    ) {
        // Codes that match no branch keep this initial value and are logged at debug level.
        var result = ""
        when (resultCode) {
            RESULT_INSTALL_SUCCESS -> result = "RESULT_INSTALL_SUCCESS"
            RESULT_ALREADY_INSTALLED -> result = "RESULT_ALREADY_INSTALLED"
            RESULT_UNSUPPORTED_ART_VERSION -> result = "RESULT_UNSUPPORTED_ART_VERSION"
            RESULT_NOT_WRITABLE -> result = "RESULT_NOT_WRITABLE"
            RESULT_DESIRED_FORMAT_UNSUPPORTED -> result = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            RESULT_BASELINE_PROFILE_NOT_FOUND -> result = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            RESULT_IO_EXCEPTION -> result = "RESULT_IO_EXCEPTION"
            RESULT_PARSE_EXCEPTION -> result = "RESULT_PARSE_EXCEPTION"
            RESULT_INSTALL_SKIP_FILE_SUCCESS -> result = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            RESULT_DELETE_SKIP_FILE_SUCCESS -> result = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Only codes 6, 7 and 8 go to the error log with the throwable attached. For example, code
        // 7 logs RESULT_IO_EXCEPTION at error level, while code 2 logs RESULT_ALREADY_INSTALLED at
        // debug level with no throwable. The cast throws ClassCastException if throwable is
        // non-null and not a Throwable.
        if (resultCode == RESULT_BASELINE_PROFILE_NOT_FOUND || resultCode == RESULT_IO_EXCEPTION || resultCode == RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", result, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    companion object {
        private const val ROOMIZED = 9
        private const val IDENTITY = 16

        private const val RESULT_INSTALL_SUCCESS = 1
        private const val RESULT_ALREADY_INSTALLED = 2
        private const val RESULT_UNSUPPORTED_ART_VERSION = 3
        private const val RESULT_NOT_WRITABLE = 4
        private const val RESULT_DESIRED_FORMAT_UNSUPPORTED = 5
        private const val RESULT_BASELINE_PROFILE_NOT_FOUND = 6
        private const val RESULT_IO_EXCEPTION = 7
        private const val RESULT_PARSE_EXCEPTION = 8
        private const val RESULT_INSTALL_SKIP_FILE_SUCCESS = 10
        private const val RESULT_DELETE_SKIP_FILE_SUCCESS = 11

        /**
         * Both children must exist under rootView, or a NullPointerException names the missing id
         * by its resource name; the launch button is checked first. The cast throws
         * ClassCastException for any root that is not a ConstraintLayout. The found views are not
         * kept, and the result is always a new instance with kind ROOMIZED.
         */
        @JvmStatic
        fun bind(rootView: View): AppPlaceholderImpl {
            if ((BaseCapabilityHandler.findChildView(rootView, IdRes.launch_app_button) as Button?) == null) {
                val missingId = rootView.resources.getResourceName(IdRes.launch_app_button)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            if ((BaseCapabilityHandler.findChildView(rootView, IdRes.no_support_devices_text_view) as TextView?) == null) {
                val missingId = rootView.resources.getResourceName(IdRes.no_support_devices_text_view)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            rootView as ConstraintLayout
            return AppPlaceholderImpl(ROOMIZED)
        }

        /**
         * Each call gets a new random UUID string as the entry id, so two entries built from the
         * same arguments still differ; the final constructor argument is passed as null.
         */
        @JvmStatic
        fun createNavEntry(context: Context?, navDestination: NavDestination, arguments: Bundle?, lifecycleState: Lifecycle.State, viewModelStoreOwner: NavViewModelStoreProvider?): NavBackStackEntry {
            val uuid = UUID.randomUUID().toString()
            return NavBackStackEntry(context, navDestination, arguments, lifecycleState, viewModelStoreOwner, uuid, null)
        }

        /**
         * The comparison ignores case, so Foo.class and Foo.CLASS both return false, while
         * Foo.java returns true.
         */
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            return !path.fileName().endsWith(".class", true)
        }
    }
}
