/*
 * Ties the floating view to the view model's device items and keeps each device's play state
 * across detaches. loadWidgetData registers for configuration callbacks and starts a coroutine
 * that copies each new item into items. detachView stops that coroutine and either saves each
 * item's flags for the next attach or, once the call has ended, calls applyPlayState(false) on
 * devices with active flags. A night-mode change runs detach and load again so the views are
 * rebuilt; other configuration changes only move the window back inside the screen.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import app.call.widget.DeviceItem2
import app.logging.Logger
import app.resources6.StringResourceIds2
import helper.ActivityHelper.getScreenSize
import helper.ActivityHelper.logEvent
import helper.ActivityHelper.logEventWithDetail
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel
import com.samsung.android.service.stplatform.util.launchSafely
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CallWidgetStateManager(private val appContext: Context, viewModel: CallWidgetCustomViewModel) : CallWidgetFloatingView(appContext, viewModel), ComponentCallbacks {
    /**
     * Items seen since the last attach, keyed by device id; the collector fills it and detachView
     * clears it.
     */
    internal val items = mutableMapOf<String, DeviceItem2>()
    /**
     * inactiveFlags saved by a detach that did not end the call, taken out again when the same id
     * reappears.
     */
    private val savedStates = mutableMapOf<String, Int>()
    /**
     * Items from such detaches; at call end, those that never reappeared still get
     * applyPlayState(false) when their flags call for it.
     */
    private val pendingItems = mutableMapOf<String, DeviceItem2>()
    private var uiMode = 0
    private var attached = false

    fun loadWidgetData() {
        Logger.info("CallWidget attach()")
        // The attached flag turns repeated calls into no-ops until detachView clears it.
        if (!attached) {
            attached = true
            // Only the night-mode bits are kept, so onConfigurationChanged can tell a theme switch
            // from other changes.
            uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            job = startObserving()
            viewModel.loadWidgetData()
            // Unregistering first keeps the callbacks from being registered twice.
            context.unregisterComponentCallbacks(this)

            context.registerComponentCallbacks(this)
        }
    }

    private fun startObserving(): Job = scope.launchSafely {
        coroutineScope {
            // The view model's events (devices loaded, control results) come in beside the items.
            launch { observeUiEvents() }
            viewModel.items.collect { deviceItems ->
                for ((id, item) in deviceItems) {
                    // Only the first time an id is seen since attach leads to a restore; later
                    // emissions just replace the stored item.
                    if (items.put(id, item) == null) {
                        val flags = savedStates.remove(id)
                        pendingItems.remove(id)
                        // Devices that were active before the widget was detached get their playback back
                        if (flags != null && (flags and 0xFF) != 0) {
                            item.applyPlayState(true)
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.debug("configurationChanged")
        val mode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (mode != uiMode) {
            uiMode = mode
            // Detaching with callEnded false saves the play state, so the items that come back
            // after the reload find their saved flags.
            detachView(false)
            loadWidgetData()
        } else {
            // Moves the window back to the last committed position and clamps its right and bottom
            // edges: on a 1080 px wide screen, a 400 px root at x 800 moves to 680.
            val metrics = getScreenSize(context)
            getWindowLayoutParams().x = positionX
            getWindowLayoutParams().y = positionY
            val x = getWindowLayoutParams().x
            val root = rootLayout
            if (x + root.width > metrics.x) {
                getWindowLayoutParams().x = metrics.x - root.width
            }
            val y = getWindowLayoutParams().y
            if (y + root.height > metrics.y) {
                getWindowLayoutParams().y = metrics.y - root.height
            }
            // The root may not be added to the window yet, and updateViewLayout fails for a view
            // the window manager does not hold.
            if (root.isAttachedToWindow) {
                windowManager.updateViewLayout(root, getWindowLayoutParams())
            }
        }
    }

    override fun onLowMemory() {
    }

    /**
     * Marks each item busy or not busy. Only when marking busy are its Lottie animation and
     * animator set stopped, and its progress reset, with the reset posted to the view's queue.
     */
    override fun setAllMuted(shouldMute: Boolean) {
        for (item in items.values) {
            item.isBusy.set(shouldMute)
            if (item.isBusy.get() == true) {
                val holder = item.listener
                if (holder != null) {
                    val lottieView = holder.lottieView
                    lottieView.cancelAnimation()
                    holder.animatorSet?.cancel()
                    lottieView.post { holder.lottieView.progress = 0f }
                }
            }
        }
    }

    override fun logResizeEvent(panel: String){
        // "shrinkMode" logs the maximize event and "expandMode" the minimize event; any other
        // string logs nothing.
        when (panel) {
            "shrinkMode" -> {
                logEvent(
                    appContext,
                    StringResourceIds2.call_widget_screen,
                    StringResourceIds2.event_call_widget_maximize
                )
            }
            "expandMode" -> {
                logEvent(
                    appContext,
                    StringResourceIds2.call_widget_screen,
                    StringResourceIds2.event_call_widget_minimize
                )
            }
        }
    }

    override fun muteAllDevices(panel:String) {
        // The distinct device types in the set's string form; for example, two televisions and one
        // speaker give a two-entry list.
        val deviceTypesString =
            items.values.map { it.deviceType }.toSet().toString()
        val params = HashMap<String, String>()
        params["Device Type"] = deviceTypesString

        when (panel) {
            "shrinkMode" -> {
                logEventWithDetail(
                    appContext,
                    StringResourceIds2.call_widget_screen,
                    StringResourceIds2.event_call_widget_shrink_muteall,
                    params
                )
            }
            "expandMode" -> {
                logEventWithDetail(
                    appContext,
                    StringResourceIds2.call_widget_screen,
                    StringResourceIds2.event_call_widget_expand_muteall,
                    params
                )
            }
        }

        for (item in items.values) {
            item.applyPlayState(true)
        }
    }

    override fun logCloseEvent(panel:String) {
        when (panel) {
            "shrinkMode" -> {
                logEvent(
                    appContext,
                    StringResourceIds2.call_widget_screen,
                    StringResourceIds2.event_call_widget_shrink_close
                )
            }
            "expandMode" -> {
            logEvent(
                appContext,
                StringResourceIds2.call_widget_screen,
                StringResourceIds2.event_call_widget_expand_close
            )
            }
        }
    }

    /**
     * With callEnded false, flags and items are kept for the next attach; with true, active play
     * state is undone on current and pending devices and all saved state is dropped.
     */
    fun detachView(callEnded: Boolean) {
        Logger.info("CallWidget detach(), callEnded: $callEnded")
        for ((id, item) in items) {
            if (!callEnded) { savedStates[id] = item.inactiveFlags; pendingItems[id] = item }
            val restoreRequired = (item.inactiveFlags and 0xFF) != 0
            Logger.info("call ended $callEnded restoreRequired $restoreRequired")
            if (callEnded && restoreRequired) {
                item.applyPlayState(false)
            }
        }
        if (callEnded) {
            // Covers devices from an earlier detach that never reappeared, since the loop above
            // sees only the current items.
            for ((id, item) in pendingItems) {
                if (id !in items && (item.inactiveFlags and 0xFF) != 0) item.applyPlayState(false)
            }
            pendingItems.clear()
            savedStates.clear()
        }
        items.clear()
        val root = rootLayout
        // Views are removed only once show has built them; removeAllViews also takes the window
        // away.
        if (root.childCount != 0) removeAllViews()
        job?.cancel()
        context.unregisterComponentCallbacks(this)

        // Cleared last, so a following loadWidgetData, as in a theme switch, starts over.
        attached = false
    }
}
