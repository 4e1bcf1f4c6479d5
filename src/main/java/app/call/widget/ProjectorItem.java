package app.call.widget;

import android.graphics.drawable.Drawable;

import app.resources5.DrawableIds;

import com.samsung.android.sdk.stkit.entity.control.ha.ProjectorControl;
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice;
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

/** The "item" (adapter) for Projector entity */
public final class ProjectorItem extends DeviceItem2 {

    // without a TV channel, media playback is paused and resumed along with the mute
    public final boolean noChannel;

    /** Mutes or unmutes the device and passes the control to the view model. */
    @Override
    public final void applyPlayState(boolean play) {
        CallSettingDevice lDevice = this.device;
        // play true mutes and false unmutes. A new control is made on every call, so nothing
        // carries over from the last one.
        ProjectorControl lTvControl = play ? ProjectorControl.Companion.makeNew(lDevice.getDeviceId(), false).mute() :
                ProjectorControl.Companion.makeNew(lDevice.getDeviceId(), false).unmute();
        if (this.noChannel) {
            if (play) {
                lTvControl.pauseMediaPlayback();
            } else {
                lTvControl.playMediaPlayback();
            }
        }

        // Capability 2 is always reported, whatever noChannel and play are.
        this.viewModel.controlDevice(lDevice.getDeviceId(), lTvControl, 2, play);
    }

    public ProjectorItem(CallSettingDevice device, CallWidgetCustomViewModel viewModel, Drawable icon) {
        super(device, viewModel, icon);
        // An empty channel string sets noChannel; a null channel throws NullPointerException here.
        this.noChannel = !(device.getTvChannel().length() != 0);
        this.buttonResId = DrawableIds.tv_mute_btn;
    }
}
