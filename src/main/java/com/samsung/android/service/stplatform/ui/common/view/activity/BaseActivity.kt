/*
 * Base activity that inflates a subclass-chosen layout through data binding and then gates the
 * screen on the caller, the device and the account state. onCreate runs the steps in order:
 * capture the account name, bind the layout, end the activity if the caller is not allowed, show a
 * blocking dialog on a rooted device and stop, and only otherwise style the system bars and check
 * the multi-window size. onPostCreate and onRestart compare the account state with the name
 * captured in onCreate, then either prompt sign-in through SamsungAccountSignInHelper or close the
 * task affinity. Configuration changes re-run the multi-window check, which keeps at most one
 * warning dialog. Companion extensions let subclasses collect flows while started and apply the
 * rounded, width-limited content layout.
 */
package com.samsung.android.service.stplatform.ui.common.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.dialog.SupportedDevicesDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.ThemedDialog
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import com.samsung.android.service.stplatform.util.SamsungAccountUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.logging.RegistryHolder

import app.resources6.ColorRes
import com.samsung.android.view.semSetRoundedCornerColor
import com.samsung.android.view.semSetRoundedCorners
import app.resources2.LayoutRes as LayoutResourceIds
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

import helper.ActivityHelper

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(){

    /**
     * Built lazily, so the helper is only created the first time a sign-in prompt is needed.
     */
    private val samsungAccountHelper by lazy { SamsungAccountSignInHelper() }
    /**
     * The launcher is registered in a property initializer, which is before the activity is
     * STARTED, as the result API requires. The callback ignores the result code, so any return
     * from the sign-in screen closes this activity and every activity below it in the same
     * affinity.
     */
    private val cancelResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finishAffinity()
    }
    // Platform and system callers may forward the real caller's package in the "package" extra
    private val callingPackageLazy: Lazy<String> = lazy {
        (callingActivity?.packageName?.let { packageName ->
            if (packageName.startsWith(PackageName.ST_PLATFORM.fullName) || packageName.startsWith(PackageName.SYSTEM.fullName)) {
                // getString with a default returns callingPackage when the extra is absent. The
                // sample-app name is used only when there are no extras, or when both the extra
                // and callingPackage are null.
                intent?.extras?.getString("package", callingPackage) ?: PackageName.SAMPLE_APP.fullName
            } else {
                packageName
            }
        } ?: launchReferrer().let { it.substring(it.lastIndexOf("/") + 1) })
    }
    protected val callingPackageName: String get() = callingPackageLazy.value

    /**
     * Holds the hash of the instance that built warningDialog, so that a dialog tied to another
     * context is dropped first.
     */
    private var lastContextHash = 0
    private var warningDialog: ThemedDialog? = null
    protected var binding: T? = null

    /**
     * Set in onCreate before any early return, so onRestart can always read it.
     */
    private lateinit var saName: String

    // The referrer is taken from the launch record only, not from referrer extras in the intent
    private fun launchReferrer(): String {
        // Activity.getReferrer reads these extras before the launch record, so they are removed
        // first. This also changes the intent seen by later readers.
        intent?.removeExtra(Intent.EXTRA_REFERRER)
        intent?.removeExtra(Intent.EXTRA_REFERRER_NAME)
        return referrer.toString()
    }

    /**
     * The caller must exactly equal the fullName of a PackageName entry, unlike the prefix test
     * used when resolving it, and it must also pass the signature check. The return inside the
     * inline forEach exits the whole function on the first match, and any other name gives false.
     */
    protected open fun isCallingPackageAllowed(): Boolean {
        RegistryHolder.logger.debug("CallingPackage : $callingPackageName")
        PackageName.entries.forEach { packageNames ->
            if (packageNames.fullName == callingPackageName) {
                return PackageInfoUtil.isTrustedSignedPackage(this, callingPackageName)
            }
        }

        return false
    }

    /**
     * Called when Up is pressed, before the back dispatch.
     */
    abstract fun onHomeSelected()
    abstract fun getLayoutResId(): Int
    
    /**
     * Sets both the action bar title and the activity title.
     */
    open fun updateTitle(title: String) {
        supportActionBar?.title = title
        setTitle(title)
    }

    // Shows a blocking warning while the multi-window size is below the minimum
    private fun updateMultiWindowWarning() {
        val configuration = resources.configuration
        
        val configWidth = configuration.screenWidthDp
        val configHeight = configuration.screenHeightDp

        if(lastContextHash != hashCode()) {
            lastContextHash = hashCode()

            warningDialog?.dismiss()
            warningDialog = null
            RegistryHolder.logger.debug("changed context ${Integer.toHexString(lastContextHash)}")
        }

        // Builds the dialog only when none is held, even if the size check below then dismisses
        // it. It is full screen, dims what is behind by 0.75, and cannot be cancelled by back or
        // by an outside touch, so only a size change removes it.
        warningDialog ?: ThemedDialog(this@BaseActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutResourceIds.multiwindow_warning_dialog_layout)
            val window = window
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.75f)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }

            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOwnerActivity(this@BaseActivity)
            warningDialog = this
        }

        RegistryHolder.logger.debug("current screen $configWidth x $configHeight minWidth = $MIN_ALLOWED_WIDTH_IN_DP_SCREEN minHeight = $MIN_ALLOWED_HEIGHT_IN_DP_SCREEN")

        // The bounds are inclusive. A 300×250 window shows the warning because its height is under
        // 280, while 280×280 dismisses it. Outside multi-window mode the dialog is always dropped.
        if (isInMultiWindowMode) {
            if (configHeight >= MIN_ALLOWED_HEIGHT_IN_DP_SCREEN && configWidth >= MIN_ALLOWED_WIDTH_IN_DP_SCREEN) {
                RegistryHolder.logger.debug("dialog dismiss - more than w = $MIN_ALLOWED_WIDTH_IN_DP_SCREEN , h = $MIN_ALLOWED_HEIGHT_IN_DP_SCREEN")
                warningDialog?.dismiss()
                warningDialog = null
            } else {
                // The isShowing check keeps repeated configuration changes from calling show
                // again.
                warningDialog?.apply { if (!isShowing) show() }
                RegistryHolder.logger.debug("dialog show - less than w = $MIN_ALLOWED_WIDTH_IN_DP_SCREEN , h = $MIN_ALLOWED_HEIGHT_IN_DP_SCREEN")
            }
        } else {
            warningDialog?.dismiss()
            warningDialog = null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every handled configuration change, such as a resize or entering or leaving
        // multi-window, re-evaluates the warning.
        updateMultiWindowWarning()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RegistryHolder.logger.debug("onCreate")

        // Captured before the caller and root checks, as the value onRestart compares against.
        saName = SamsungAccountUtils.getSamsungAccountName(applicationContext)

        val layoutId: Int = getLayoutResId()

        // binding is set before the checks below, so subclasses that use binding!! after
        // super.onCreate do not throw, even when the activity is finishing or showing the root
        // dialog.
        binding = DataBindingUtil.setContentView(this, layoutId)

        // Returning here skips the bar styling and the multi-window check.
        if (!isCallingPackageAllowed()) {
            finish()
            return
        }

        // The dialog cannot be cancelled, and OK closes the whole affinity. The return leaves the
        // bars unstyled and no multi-window check in place.
        if (DeviceCapabilityUtil.isDeviceRooted()) {
            SupportedDevicesDialog(this, 5).apply {
                setMessage(context.getString(StringResourceIds.warning_rooted_device_msg))
                addPositiveButton(android.R.string.ok) {
                    finishAffinity()
                }
                showCancellable(false, null)
            }
            return
        }

        window.apply {
            val context = applicationContext
            val backgroundColor = context.getColor(ColorRes.background_color)
            // When night mode is off, the bars are marked light so their icons draw dark over the
            // background color.
            val isDarkTheme = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = !isDarkTheme
                isAppearanceLightNavigationBars = !isDarkTheme
            }

            statusBarColor = backgroundColor
            navigationBarColor = backgroundColor
        }

        updateMultiWindowWarning()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onHomeSelected()
                // After the subclass hook runs, the back press goes through the dispatcher, so
                // registered back callbacks or the default finish take over.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Final, so every subclass prompts sign-in after creation when no account is present.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!SamsungAccountUtils.hasSamsungAccount(applicationContext)) {
            RegistryHolder.logger.debug("Do not have valid SA")
            samsungAccountHelper.invoke(this, cancelResultLauncher)
        }
    }

    final override fun onRestart() {
        super.onRestart()

        // An empty name at creation means there was no account then, so returning to the activity
        // closes the affinity.
        if (saName.isEmpty()) {
            finishAffinity()
            return
        }

        // An unchanged account leaves the activity as it is. A removed account prompts sign-in,
        // and a switch to a different account closes the affinity.
        if (saName == SamsungAccountUtils.getSamsungAccountName(applicationContext)) {
            return
        }
        RegistryHolder.logger.debug("onRestart - Account name is not matching, saName: $saName")
        if (!SamsungAccountUtils.hasSamsungAccount(applicationContext)) {
            samsungAccountHelper.invoke(this, cancelResultLauncher)
        } else {
            finishAffinity()
        }
    }

    // In pop-over mode a touch released outside the window closes the activity
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        var result = false
        // Pop-over mode is detected by the configuration text. Only ACTION_UP is handled, and
        // every other action returns false without reaching super.
        if (event.action == MotionEvent.ACTION_UP && applicationContext.resources?.configuration?.toString()?.contains("PopOver") == true) {
            val width = window.decorView.width
            val height = window.decorView.height
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Inside means strictly within the bounds, so 0 and the full width or height count as
            // outside. With a width of 500, x = 500 finishes the activity and consumes the event.
            if (x in 1..<width && y > 0 && y < height) {
                result = super.onTouchEvent(event)
            } else {
                result = true
                finish()
            }
        }

        return result
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Minimum multi-window size in dp for both dimensions. A size equal to the minimum is
         * allowed.
         */
        private const val MIN_ALLOWED_WIDTH_IN_DP_SCREEN = 280
        private const val MIN_ALLOWED_HEIGHT_IN_DP_SCREEN = 280

        /**
         * The flow is collected only while the lifecycle is at least STARTED, restarted on the
         * next start, and cancelled with lifecycleScope on destroy. Each call adds another
         * collector.
         */
        inline fun <reified T> BaseActivity<*>.observeFlowState(flow: Flow<T>, noinline action: (T) -> Unit) {
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { action(it) }
                .launchIn(lifecycleScope)
        }

        /**
         * layout.layoutParams must already exist, as it does for a view inflated into a parent.
         * The same corner value is passed to both rounding calls, with the background color also
         * used for the system bars.
         */
        fun BaseActivity<*>.applyRoundedLayout(layout: FrameLayout) {
            val roundCornerSize = 0x0f
            val roundCornerColor = getColor(ColorRes.background_color)
            layout.layoutParams.width = ActivityHelper.getContentWidth(applicationContext)
            layout.semSetRoundedCorners(roundCornerSize)
            layout.semSetRoundedCornerColor(roundCornerSize, roundCornerColor)
        }
    }

}
