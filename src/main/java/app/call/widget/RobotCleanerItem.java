package app.call.widget;

import android.graphics.drawable.Drawable;

import app.resources5.DrawableIds;

import com.samsung.android.sdk.stkit.entity.control.ha.RobotCleanerControl;
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice;
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

/** Device item adapter view model */
public final class RobotCleanerItem extends DeviceItem2 {

    public final RobotCleanerControl robotCleaner;
    // capability bits this item has sent a control for
    public int pendingFlags;

    /** Pauses or resumes cleaning and media playback and passes the control to the view model. */
    @Override
    public final void applyPlayState(boolean play) {
        // The same control made in the constructor is used on every call.
        RobotCleanerControl lCleanerControl = this.robotCleaner;
        this.pendingFlags = 0;

        if (play) {
            if ((this.activeFlags & 8) != 0) {
                lCleanerControl.pauseCleaning();
                // pendingFlags is cleared at the start of each call, so only bits set in this
                // call are passed.
                this.pendingFlags |= 8;
            }

            if ((this.activeFlags & 4) != 0) {
                lCleanerControl.pauseMediaPlayback();
                this.pendingFlags |= 4;
            }
        } else {
            // Resuming reads inactiveFlags, not activeFlags, so only bits set there are turned
            // back on.
            if ((this.inactiveFlags & 8) != 0) {
                lCleanerControl.startCleaning();
                this.pendingFlags |= 8;
            }

            if ((this.inactiveFlags & 4) != 0) {
                lCleanerControl.playMediaPlayback();
                this.pendingFlags |= 4;
            }
        }

        this.viewModel.controlDevice(this.device.getDeviceId(), lCleanerControl, this.pendingFlags, play);
    }

    public RobotCleanerItem(CallSettingDevice device, CallWidgetCustomViewModel viewModel, Drawable icon) {
        super(device, viewModel, icon);
        this.buttonResId = DrawableIds.rc_pause_btn;
        this.robotCleaner = RobotCleanerControl.Companion.makeNew(device.getDeviceId());
    }
}
