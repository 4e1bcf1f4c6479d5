/*
 * Builds and manages a floating overlay window for the call widget. One root FrameLayout holds
 * either an expanded panel (header, scrolling device list and footer) or a compact shrink view.
 * show adds the root to the WindowManager and wires each button to a CallWidgetClickListener by
 * action code, and addOrUpdateDevices then fills the list and makes the root visible. A shared
 * touch listener drags the window by editing the single WindowManager.LayoutParams instance that
 * every method reads through getWindowLayoutParams. Subclasses supply the logging, muting and
 * busy-state hooks, and removeAllViews tears the window down.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.getSystemService
import androidx.databinding.DataBindingUtil
import androidx.appcompat.content.res.AppCompatResources.getDrawable as getDrawableCompat
import app.resources5.ColorResources
import app.resources5.DimenIds
import app.resources5.DrawableIds
import app.resources5.Layouts
import com.samsung.android.service.stplatform.R.style as StyleResources
import helper.ActivityHelper.getDimensionPixelSize
import helper.ActivityHelper.getScreenSize
import com.samsung.android.service.stplatform.ui.callwidget.view.views.AutoFitScrollView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetAnimatorListener
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetContainer
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetLayout
import com.samsung.android.service.stplatform.ui.callwidget.view.views.CallWidgetTouchListener
import com.samsung.android.service.stplatform.ui.callwidget.view.views.FloatingCallWidgetView
import com.samsung.android.service.stplatform.ui.callwidget.view.views.FooterCallWidgetView
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import app.call.widget.CallWidgetAnimator
import app.call.widget.CallWidgetClickListener as CallWidgetItemClickListener
import app.call.widget.ProjectorItem
import app.call.widget.RobotCleanerItem
import app.call.widget.SpeakerItem
import app.call.widget.TelevisionItem
import app.ui.panel.CirclePanelItemBinding
import kotlinx.coroutines.launch

abstract class CallWidgetFloatingView(appContext: Context, viewModel: CallWidgetCustomViewModel) :
    CallWidgetViewBase(viewModel) {
    private val windowViewModel: CallWidgetCustomViewModel = viewModel

    /**
     * Views are built against a context for the default display, so their sizes and resources
     * follow that display.
     */
    private val primaryDisplay by lazy {
        appContext.getSystemService<DisplayManager>()!!.getDisplay(Display.DEFAULT_DISPLAY)
    }
    val context: Context by lazy {
        appContext.createDisplayContext(primaryDisplay)
    }
    /**
     * The last committed window position, set by show and by each drag release; the subclass moves
     * the window back to it after a configuration change.
     */
    var positionX = 0
    var positionY = 0

    val windowManager: WindowManager = appContext.getSystemService(WindowManager::class.java)!!

    /**
     * One instance is shared by the window, the touch listener, the click actions and the post
     * actions, so a change to x or y made anywhere takes effect on the next updateViewLayout.
     */
    @get:JvmName("windowLayoutParams")
    private val windowLayoutParams: WindowManager.LayoutParams by lazy {
        // A wrap-content overlay window that never takes focus, so key input keeps going to the
        // app underneath, and that may lay out over the whole screen.
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                    or WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        ).apply {
            // On Android 12 and later the window ignores system-bar insets and may extend into the
            // display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fitInsetsTypes = 0
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            }
        }
    }

    /**
     * A vertical column to which addOrUpdateDevices appends one inflated row per device.
     */
    val deviceContainer = LinearLayout(this.context).apply {
        id = View.generateViewId()
        orientation = LinearLayout.VERTICAL
    }
    val panelView = CallWidgetContainer(this.context).apply {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Scrolls deviceContainer inside the panel; show adds the container to it and sets it as its
     * content layout.
     */
    val deviceListView = AutoFitScrollView(this.context, deviceContainer, panelView)

    val shrinkView = FloatingCallWidgetView(this.context)

    val footerView = FooterCallWidgetView(this.context)

    /**
     * The top-level view added to the window; it holds panelView and shrinkView, and the click
     * actions switch between them.
     */
    val rootLayout = FrameLayout(this.context).apply {
        id = View.generateViewId()
    }

    /**
     * True while the shrink view is the shown state; show reads it to decide which of the two
     * views starts visible.
     */
    var collapsed = true
    /**
     * Set on the root, the panel, the device column and the shrink view, so dragging any of them
     * moves the window; it is given the same params object the window uses.
     */
    private val touchListener: CallWidgetTouchListener =
        CallWidgetTouchListener(this.context).apply {
            setLayoutParams(this@CallWidgetFloatingView.getWindowLayoutParams())
            // The listener moves the window's params and reports 2 on a move and 1 once it has
            // clamped them on release; the window follows, and the released position is kept.
            viewTouchListener = { action: Int ->
                if (action == 1 || action == 2) windowManager.updateViewLayout(rootLayout, getWindowLayoutParams())
                if (action == 1) {
                    positionX = getWindowLayoutParams().x
                    positionY = getWindowLayoutParams().y
                    windowViewModel.updateWidgetPosition(positionX, positionY)
                }
            }
        }

    /**
     * Top-start gravity makes x and y offsets from the screen's top-left corner, which the edge
     * clamping in CallWidgetPostAction and in the subclass depends on.
     */
    init {
        deviceContainer.setOnTouchListener(touchListener)
        panelView.setOnTouchListener(touchListener)
        rootLayout.setOnTouchListener(touchListener)
        getWindowLayoutParams().gravity = Gravity.TOP or Gravity.START
    }

    /**
     * An x and y of -1 together mean no saved position and select the default spot; any other pair
     * is used as given.
     */
    override fun show(x: Int, y: Int) {
        if (x == -1 && y == -1) {
            var (resultX, resultY) = intArrayOf(-1, -1)
            val metrics: Point = getScreenSize(context)
            resultX = getDimensionPixelSize(context, DimenIds.call_widget_default_location_x_offset)
            // Centres the shrink view vertically at 40% of the screen height: with a 2400 px
            // screen and a 200 px minimum height, y = 960 - 100 = 860.
            resultY = (metrics.y * 0.4).toInt() - (
                getDimensionPixelSize(
                    context,
                    DimenIds.call_widget_shrink_layout_min_height
                ) / 2
                )
            positionX = resultX
            positionY = resultY
            getWindowLayoutParams().x = resultX
            getWindowLayoutParams().y = resultY
        } else {
            positionX = x
            positionY = y
            getWindowLayoutParams().x = x
            getWindowLayoutParams().y = y
        }
        val root = rootLayout
        // The root is added before it has children and stays GONE until addOrUpdateDevices makes
        // it visible.
        windowManager.addView(root, getWindowLayoutParams())
        root.visibility = View.GONE
        val panelDrawable =
            getDrawableCompat(context, DrawableIds.call_widget_bg)
        panelView.background = panelDrawable
        // The panel and the shrink view start in opposite states, both decided by collapsed.
        panelView.visibility = if (collapsed) {
            View.GONE
        } else {
            View.VISIBLE
        }
        root.addView(panelView, getWindowLayoutParams())
        val headerLayout = CallWidgetLayout(context)
        // panelView is passed only for layout params; attachToRoot is false because the binding
        // root is added to headerLayout on the next line.
        headerLayout.layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(headerLayout.context),
            Layouts.floating_widget_header_layout,
            panelView, false
        )
        headerLayout.addView(headerLayout.layoutBinding.root)
        val shrinkClickListener = CallWidgetClickListener(this, 0)
        headerLayout.layoutBinding.shrinkButton.setOnClickListener(shrinkClickListener)
        val closeClickListener = CallWidgetClickListener(this, 1)
        headerLayout.layoutBinding.crossButton.setOnClickListener(closeClickListener)
        // The order of these additions sets the vertical layout: header, scrolling device list,
        // then footer.
        panelView.addView(headerLayout)
        panelView.addView(deviceListView)
        // The footer and shrink layouts are inflated through a context wrapped in the app
        // preference theme.
        footerView.layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(
                    footerView.context,
                    StyleResources.Theme_AppPreferenceTheme
                )
            ), Layouts.floating_widget_footer_layout,
            panelView, false
        )
        footerView.addView(footerView.layoutBinding.root)
        val muteClickListener = CallWidgetClickListener(this, 2)
        footerView.muteButton.setOnClickListener(muteClickListener)
        panelView.addView(footerView)
        deviceListView.addView(deviceContainer)
        deviceListView.setContentLayout(deviceContainer)
        shrinkView.layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(shrinkView.context, StyleResources.Theme_AppPreferenceTheme)
            ),
            Layouts.floating_widget_shrink_layout, root, false
        )
        shrinkView.addView(shrinkView.layoutBinding.root)
        // The shrink view also drags the window, because it is the visible part when collapsed.
        shrinkView.setOnTouchListener(touchListener)
        val expandClickListener = CallWidgetClickListener(this, 3)
        shrinkView.layoutBinding.shrinkButton.setOnClickListener(expandClickListener)
        val closeClickListenerShrink = CallWidgetClickListener(this, 4)
        shrinkView.layoutBinding.crossButton.setOnClickListener(closeClickListenerShrink)
        val shrinkMuteClickListener = CallWidgetClickListener(this, 5)
        shrinkView.muteButton.setOnClickListener(shrinkMuteClickListener)
        shrinkView.visibility = if (collapsed) {
            View.VISIBLE
        } else {
            View.GONE
        }
        shrinkView.requestLayout()
        root.addView(shrinkView)
        // Three dp of padding on the root, with padding clipping off, leaves room inside the
        // wrap-content window for the children's three-dp elevation shadows; at density 3 this is
        // 9 px.
        val density = context.resources.displayMetrics.density
        val shrinkMargin = (3 * density).toInt()
        root.clipToPadding = false
        root.setPadding(shrinkMargin, shrinkMargin, shrinkMargin, shrinkMargin)
        shrinkView.background = getDrawableCompat(context, DrawableIds.call_widget_bg)
        shrinkView.clipToPadding = false
        shrinkView.setElevation(shrinkMargin.toFloat())
        shrinkView.setOutlineSpotShadowColor(context.getColor(ColorResources.call_widget_shadow_color))
        panelView.clipToPadding = false
        panelView.setElevation(shrinkMargin.toFloat())
        panelView.setOutlineSpotShadowColor(context.getColor(ColorResources.call_widget_shadow_color))
    }

    abstract fun logCloseEvent(panel:String)

    abstract fun logResizeEvent(panel:String)

    fun getWindowLayoutParams() : WindowManager.LayoutParams{
        return windowLayoutParams
    }

    abstract fun setAllMuted(shouldMute: Boolean)

    /**
     * Switches from the expanded panel to the shrink view. When the shrink view is already visible
     * nothing is animated, but collapsed is still set.
     */
    fun collapse() {
        val root = shrinkView
        if (root.visibility != View.VISIBLE) {

            // Handed to CallWidgetAnimatorListener with the panel's shrink animation; it shows the
            // shrink view and fades it in from transparent over 100 ms.
            val endAction = Runnable {
                root.visibility = View.VISIBLE
                root.apply {
                    requestLayout()
                    alpha = 0f
                    // The fade-out listener that the expand left on this view would hide it again at the end.
                    animate().alpha(1f).setDuration(100).setListener(null)
                }
            }

            // The panel shrinks toward its top-left corner to one fifth of its size while fading
            // out over 250 ms, the reverse of the expand in CallWidgetClickListener.
            panelView.apply {
                pivotY = 0f
                pivotX = 0f
                animate().alpha(0f)
                    .scaleX(0.2f).scaleY(0.2f)
                    .setDuration(250)
                    .setListener(CallWidgetAnimatorListener(this, endAction))
            }
        }

        collapsed = true
    }

    /**
     * Adds a row to the device list for each device not shown yet and hands the items, by device
     * id, to the view model, whose collector keeps them for the mute actions.
     */
    fun addOrUpdateDevices(devices: List<CallSettingDevice>) {
        // Starts from the view model's current map, so devices that already have a row are
        // skipped; an id repeated within devices is also skipped after its first entry, since each
        // new item goes into this copy.
        val items = windowViewModel.items.value.toMutableMap()
        for (device in devices) {
            if (device.deviceId in items) continue
            val type = DeviceType.fromName(device.deviceType)
            // Unknown types fall back to the generic accessory icon; types other than television,
            // projector and robot cleaner get a SpeakerItem.
            val iconRes = DeviceResources.entries.find { it.deviceType == type }?.colorIconResId ?: DrawableIds.accessory_color
            val icon = getDrawableCompat(context, iconRes)
            val item = when (type) {
                DeviceType.Television -> TelevisionItem(device, windowViewModel, icon)
                DeviceType.Projector -> ProjectorItem(device, windowViewModel, icon)
                DeviceType.RobotCleaner -> RobotCleanerItem(device, windowViewModel, icon)
                else -> SpeakerItem(device, windowViewModel, icon)
            }
            // attachToRoot is true, so the row is appended to deviceContainer here.
            val binding = DataBindingUtil.inflate<CirclePanelItemBinding>(
                LayoutInflater.from(context), Layouts.floating_widget_device_layout, deviceContainer, true
            )
            val animator = CallWidgetAnimator(context, binding.circleAnimationView, binding.actionButton, item.buttonResId, DrawableIds.tv_mute_success)
            // Each row gets its own animator and click listener, which the item keeps as its
            // stateHolder.
            item.stateHolder = CallWidgetItemClickListener(animator, item, binding.circleAnimationView)
            binding.setDeviceItem(item)
            binding.executePendingBindings()
            items[device.deviceId] = item
        }
        // The map is published, and the root shown, even when devices is empty, so the first call
        // after show makes the window appear.
        windowViewModel.items.value = items
        rootLayout.visibility = View.VISIBLE
    }

    /**
     * Clears the items at once but leaves dismantling the view tree and removing the window to a
     * coroutine on the main scope; removeView needs the root still added to the window when that
     * runs.
     */
    fun removeAllViews() {
        // The rows go with the views, so the next attach makes new items.
        windowViewModel.items.value = emptyMap()
        scope.launch {
            deviceContainer.removeAllViews()
            deviceListView.removeAllViews()
            panelView.removeAllViews()
            shrinkView.removeAllViews()
            footerView.removeAllViews()
            rootLayout.removeAllViews()
            windowManager.removeView(rootLayout)
        }
    }

    abstract fun muteAllDevices(panel:String)

}
