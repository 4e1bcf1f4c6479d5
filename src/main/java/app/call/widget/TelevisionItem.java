/*
 * Mutes a TV when applyPlayState(true) is called and unmutes it on false, also pausing or resuming
 * media playback when the device's TV channel is empty, then sends the control to the view model.
 */
package app.call.widget;

import android.graphics.drawable.Drawable;

import app.resources5.DrawableIds;

import com.samsung.android.sdk.stkit.entity.control.ha.TelevisionControl;
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice;
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

public final class TelevisionItem extends DeviceItem2 {

    // without a TV channel, media playback is paused and resumed along with the mute
    public final boolean noChannel;

    @Override
    public final void applyPlayState(boolean play) {
        CallSettingDevice lDevice = device;
        TelevisionControl lTvControl = play ? TelevisionControl.Companion.makeNew(lDevice.getDeviceId(), false).mute() :
                TelevisionControl.Companion.makeNew(lDevice.getDeviceId(), false).unmute();

        if (noChannel) {
            if (play) {
                lTvControl.pauseMediaPlayback();
            } else {
                lTvControl.playMediaPlayback();
            }
        }

        // The capability mask is always 2, the volume bit of DeviceItem2, even when media playback
        // is also toggled.
        viewModel.controlDevice(lDevice.getDeviceId(), lTvControl, 2, play);
    }

    public TelevisionItem(CallSettingDevice device, CallWidgetCustomViewModel viewModel, Drawable icon) {
        super(device, viewModel, icon);
        // An empty channel string makes noChannel true; a null channel would throw a
        // NullPointerException here.
        noChannel = !(device.getTvChannel().length() != 0);
        buttonResId = DrawableIds.tv_mute_btn;
    }
}
