/*
 * Builds and drives a floating call widget drawn as an application overlay window on the default
 * display, switching between a compact shrink view and an expanded panel of device items with a
 * control strip. onPositionChanged must run first: it sets the window position, adds the root view
 * to the WindowManager hidden, and assembles the child views and shadows. savedX/savedY and
 * windowLayoutParams are shared by the drag listener, updatePosition and clampToScreen; every move
 * rewrites the params and pushes them with updateViewLayout. Mode changes go out through the
 * abstract setMode, setExpandMode and notifyModeChanged hooks, and the views are swapped with
 * animations.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources.getDrawable

import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetControlView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetExpandedView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetHeaderView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetItemsView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetShrinkView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetTouchListener
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel

import databinding.CallWidgetBinding

import icon.DeviceIconHelper
import icon.IconRequest

import kotlinx.coroutines.launch

import helper.ActivityHelper as ScreenUtils

import widget.WidgetAnimationListener
import widget.WidgetItemViewHolder
import widget.WidgetItemViewHolderFactory

abstract class CallWidgetWindowManager(
    appContext: Context,
    private val viewModel: CallWidgetCustomViewModel
) : CallWidgetStateManager(viewModel) {

    /**
     * Last known window position, set from onPositionChanged or when a drag starts; updatePosition
     * restores the window to these before clamping.
     */
    private var savedX: Int = 0
    private var savedY: Int = 0

    // 1. 基础系统服务
    private val primaryDisplay by lazy {
        appContext.getSystemService(DisplayManager::class.java).getDisplay(Display.DEFAULT_DISPLAY)
    }

    /**
     * Window context for the overlay type on the default display, so every view below is built
     * with that display's resources and metrics.
     */
    val context: Context by lazy {
        appContext.createDisplayContext(primaryDisplay)
            .createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
    }
    private val windowManager: WindowManager = appContext.getSystemService(WindowManager::class.java)
    /**
     * Wrap-content overlay params; FLAG_NOT_FOCUSABLE keeps key input going to the app underneath.
     * These same params are mutated for position and reused as child params in attachExpandedView.
     */
    private val windowLayoutParams by lazy {
        WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }


    // 2. UI 容器
    private val container = LinearLayout(context).apply {
        id = View.generateViewId()
        orientation = LinearLayout.VERTICAL
    }
    private val expandedView = CallWidgetExpandedView(context)
    private val itemsView = CallWidgetItemsView(
        context,
        container,
        expandedView
    )
    private val shrinkView = CallWidgetShrinkView(context)
    private val controlView = CallWidgetControlView(context)
    private val rootView = FrameLayout(context).apply {
        id = View.generateViewId()
    }

    // 3. 状态
    private var isShrunk = true

    /**
     * One listener instance is shared by the container, expanded view, root view and three slots
     * of the shrink view, so a drag on any of them moves the same window params.
     */
    private val touchListener: View.OnTouchListener = CallWidgetTouchListener(context)
        .setLayoutParams(windowLayoutParams)
        .setViewTouchListener {
            // 1: save position, 2: move window, 100: toggle mode
            when (it) {
                1 -> {
                    savedX = windowLayoutParams.x
                    savedY = windowLayoutParams.y
                    updatePosition(windowLayoutParams.x, windowLayoutParams.y)
                }

                2 -> {
                    windowManager.updateViewLayout(rootView, windowLayoutParams)
                }

                // Reports the mode the widget is in now: shrinkMode while the shrink view is
                // visible, otherwise expandMode.
                100 -> {
                    onModeChanged(
                        if (shrinkView.visibility == View.VISIBLE) "shrinkMode"
                        else "expandMode"
                    )
                }
            }
        }.apply {
            container.setOnTouchListener(this)
            expandedView.setOnTouchListener(this)
            rootView.setOnTouchListener(this)
        }

    /**
     * Top-start gravity makes x and y offsets from the screen's top-left corner, which the
     * clamping maths depends on.
     */
    init {
        windowLayoutParams.gravity = Gravity.START or Gravity.TOP
    }

    override fun onPositionChanged(x: Int, y: Int) {
        // The pair -1, -1 means no stored position, so the computed default is used for both the
        // saved and the live coordinates.
        if (x == -1 && y == -1) {
            val default = computeDefaultPosition()
            savedX = default[0]
            savedY = default[1]
            windowLayoutParams.x = default[0]
            windowLayoutParams.y = default[1]
        } else {
            savedX = x
            savedY = y
            windowLayoutParams.x = x
            windowLayoutParams.y = y
        }
        // Order matters: the root must be in the window before children are added, the expanded
        // view must exist before addViews fills it, and shadows are applied last to views that
        // already have their backgrounds.
        attachRootView()
        attachExpandedView()
        addViews()
        attachShrinkView()
        applyShadows()

    }

    abstract fun onModeChanged(prop: String)

    abstract fun notifyModeChanged(prop: String)

    /**
     * Mode 0 hides the whole window and puts both views into their empty state with controls
     * disabled; any positive mode shows it and enables controls. isMuted is passed straight
     * through as the displayed count.
     */
    fun updateState(mode: Int, isMuted: Int) {
        rootView.visibility = if (mode == 0) View.GONE else View.VISIBLE
        shrinkView.setEmpty(mode == 0)
            .setControlEnabled(mode > 0)
            .setCount(isMuted)
        controlView.setEmpty(mode == 0)
            .setControlEnabled(mode > 0)
            .setCount(isMuted)
    }

    /**
     * Added hidden; showRootView, updateState or addDevice make it visible later.
     */
    private fun attachRootView() {
        windowManager.addView(rootView, windowLayoutParams)
        rootView.visibility = View.GONE
    }

    private fun attachExpandedView() {
        expandedView.background = getDrawable(context, R.drawable.call_widget_bg)
        expandedView.visibility = if (isShrunk) View.GONE else View.VISIBLE
        rootView.addView(expandedView, windowLayoutParams)
    }

    /**
     * The expanded panel stacks header, device items and control strip. The header's close button
     * leads to onExpandClick, which hides the panel and the window.
     */
    private fun addViews() {
        // 控制按钮视图
        expandedView.addView(
            CallWidgetHeaderView(context).setParentView(expandedView)
                .setOnShrinkClickListener { onShrinkClick() }
                .setOnCloseClickListener { onExpandClick() }
        )
        // 设备Items视图
        expandedView.addView(itemsView)
        // 控制面板视图
        expandedView.addView(
            controlView.setParentView(expandedView)
                .setOnControlClickListener { onControlClick() }
        )
        itemsView.addView(container)
        itemsView.bindContainer(container)
    }

    /**
     * Gets the shared drag listener in all three slots and is visible only when isShrunk is true.
     */
    private fun attachShrinkView() {
        shrinkView.setParentView(rootView)
            .setTouchListeners(arrayOf<View.OnTouchListener>(touchListener, touchListener, touchListener))
            .setOnExpandClickListener { onShrinkItemClick() }
            .setOnCloseClickListener { onCloseClick() }
            .setOnControlClickListener { onMoreClick() }
            .visibility =
            if (isShrunk) View.VISIBLE else View.GONE
        shrinkView.requestLayout()
        rootView.addView(shrinkView)
    }

    /**
     * The root is padded by the 3dp elevation on every side and does not clip to padding, so the
     * shadows of the shrink and expanded views fall inside the window instead of being cut off.
     */
    private fun applyShadows() {
        val elevation = ScreenUtils.dpToPx(context, 3f).toInt()
        //root
        rootView.clipToPadding = false
        rootView.setPadding(elevation, elevation, elevation, elevation)
        // 收缩视图阴影
        shrinkView.background = getDrawable(context, R.drawable.call_widget_bg)
        shrinkView.clipToPadding = false
        shrinkView.elevation = elevation.toFloat()
        shrinkView.outlineSpotShadowColor =
            context.getColor(R.color.call_widget_shadow_color)
        //expand
        expandedView.clipToPadding = false
        expandedView.elevation = elevation.toFloat()
        expandedView.outlineSpotShadowColor =
            context.getColor(R.color.call_widget_shadow_color)
    }

    fun showRootView() {
        rootView.visibility = View.VISIBLE
    }

    private fun onShrinkClick() {
        setMode("shrinkMode")
        showShrink()
    }

    /**
     * Stores expandMode through setExpandMode, then hides both the panel and the whole window.
     */
    private fun onExpandClick() {
        setExpandMode("expandMode")
        expandedView.visibility = View.GONE
        rootView.visibility = View.GONE
    }

    private fun onControlClick() {
        expand()
    }

    /**
     * Switches to the expanded panel and clears isShrunk so a later re-attach keeps the panel
     * shown.
     */
    private fun onShrinkItemClick() {
        setMode("expandMode")
        showExpanded()
        isShrunk = false
    }

    /**
     * Stores shrinkMode through setExpandMode, then hides both the shrink view and the whole
     * window.
     */
    private fun onCloseClick() {
        setExpandMode("shrinkMode")
        shrinkView.visibility = View.GONE
        rootView.visibility = View.GONE
    }

    private fun onMoreClick() {
        shrink()
    }

    abstract fun setExpandMode(prop: String)

    abstract fun setMode(prop: String)

    /**
     * x is a fixed dimension offset; y puts the shrink view's vertical centre at 40% of screen
     * height. Example: height 2400 and min height 120 give 960 - 60 = 900.
     */
    private fun computeDefaultPosition(): Array<Int> {
        val array = Array(2) { -1 }
        val point = ScreenUtils.getScreenSize(context)
        array[0] = ScreenUtils.getDimensionPixelSize(context, R.dimen.call_widget_default_location_x_offset)
        // 使屏幕上方留出 40% 的空间
        array[1] =
            (point.y * 0.4).toInt() - ((ScreenUtils.getDimensionPixelSize(context, R.dimen.call_widget_shrink_layout_min_height) / 2))
        return array
    }


    /**
     * An empty root means nothing was attached or it was already torn down, so it returns early.
     * Otherwise it clears children from the inner views outward on the coroutine scope, then
     * removes the root window.
     */
    fun removeAllViews() {
        if (rootView.childCount == 0) return
        scope.launch {
            arrayOf<ViewGroup>(
                itemsView,
                container,
                controlView,
                expandedView,
                shrinkView,
                rootView
            ).forEach { it.removeAllViews() }
            windowManager.removeView(rootView)
        }
    }


    /**
     * The clamp is posted so it runs after the expanded panel is laid out and its size is known.
     * Clamping earlier would use the smaller shrink size.
     */
    fun showExpanded() {
        rootView.clipToOutline = true
        windowManager.updateViewLayout(rootView, windowLayoutParams)
        expandedView.requestLayout()
        shrinkView.hideWithAnimation()
        expandedView.showWithAnimation()
        expandedView.post {
            clampRootViewLater()
        }
    }

    /**
     * The shrink view fades in only after the expanded hide animation finishes; if it is already
     * visible, no animation runs.
     */
    fun showShrink() {
        if (shrinkView.visibility != View.VISIBLE) {
            expandedView.hideWithAnimation { shrinkView.showWithAnimation() }
        }
        isShrunk = true
    }

    /**
     * Shows the controls and disables the control button while its animation plays; 3000 ms later
     * collapseExpandedLater re-enables it and hides the controls again.
     */
    fun expand() {
        setControlsVisible(true)
        notifyModeChanged("expandMode")
        controlView.setControlEnabled(false)
        controlView.startControlAnimation()
        controlView.postDelayed({
            collapseExpandedLater()
        }, 3000L)
    }

    /**
     * Like expand, but on the shrink view, and the delayed step only re-enables the control.
     */
    fun shrink() {
        notifyModeChanged("shrinkMode")
        shrinkView.setControlEnabled(false)
        shrinkView.startControlAnimation()
        shrinkView.postDelayed({
            collapseShrinkLater()
        }, 3000L)
    }

    /**
     * Restores the saved position and pulls it back so the right and bottom edges stay on screen.
     * Example: width 1080, saved x 1000, root width 200 gives x = 880. The window is only updated
     * while the root is attached.
     */
    fun updatePosition() {
        val point = ScreenUtils.getScreenSize(context)
        windowLayoutParams.x = savedX
        windowLayoutParams.y = savedY
        if (windowLayoutParams.x + rootView.width > point.x) {
            windowLayoutParams.x = point.x - rootView.width
        }
        if (windowLayoutParams.y + rootView.height > point.y) {
            windowLayoutParams.y = point.y - rootView.height
        }
        if (rootView.isAttachedToWindow) {
            windowManager.updateViewLayout(rootView, windowLayoutParams)
        }
    }

    /**
     * Moves the window left or up when the given view's edge reaches or passes the screen edge; it
     * does not touch the left or top side, and it always pushes the params to the WindowManager.
     */
    fun clampToScreen(view: View) {
        val point = ScreenUtils.getScreenSize(context)
        val width = point.x
        val height = point.y
        if (windowLayoutParams.x + view.width >= width) {
            windowLayoutParams.x = width - view.width
        }
        if (windowLayoutParams.y + view.height >= height) {
            windowLayoutParams.y = height - view.height
        }
        windowManager.updateViewLayout(rootView, windowLayoutParams)
    }

    abstract fun setControlsVisible(visible: Boolean)

    private fun clampRootViewLater() {
        clampToScreen(rootView)
    }

    /**
     * Inflates one item row directly into the container. The bundled icon for the device type is
     * shown first, with an empty GradientDrawable if it cannot be loaded, and the URL icon
     * replaces it when loading succeeds. The window is then made visible and the control strip is
     * relaid out after the expanded view's next pass.
     */
    fun addDevice(device: CallSettingDevice): WidgetItemViewHolder {
        val binding = CallWidgetBinding.inflate(
            LayoutInflater.from(context),
            container,
            true
        )
        val drawable =
            getDrawable(context, DeviceIconHelper.getDeviceIconRes(device.deviceType)) ?: GradientDrawable()
        val holder = WidgetItemViewHolderFactory.create(
            device,
            viewModel,
            drawable
        )
        IconRequest(context).placeholder(DeviceIconHelper.getDeviceIconRes(device.deviceType))
            .url(device.iconUrl)
            .load { holder.deviceIcon.setDrawable(it) }
        holder.bindAnimation(
            binding.circleAnimationView,
            WidgetAnimationListener(
                context,
                binding.circleAnimationView,
                binding.floatingWidgetDeviceControlImage,
                holder.iconResId,
                R.drawable.tv_mute_success,
            )
        )
        binding.setViewHolder(holder)
        rootView.visibility = View.VISIBLE
        expandedView.post { requestControlLayout() }
        return holder
    }

    private fun requestControlLayout() {
        controlView.requestLayout()
    }

    /**
     * Runs 3000 ms after expand, ending the control animation window.
     */
    private fun collapseExpandedLater() {
        controlView.setControlEnabled(true)
        setControlsVisible(false)
    }

    private fun collapseShrinkLater() {
        shrinkView.setControlEnabled(true)
    }
}
