package app.call.widget;

import android.graphics.drawable.Drawable;

import com.samsung.android.sdk.stkit.entity.control.others.SpeakerControl;
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice;
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

/** Device item adapter view model */
public final class SpeakerItem extends DeviceItem2 {

    /** Pauses or resumes media playback and passes the control to the view model. */
    @Override
    public final void applyPlayState(boolean play) {
        SpeakerControl.Companion companion = SpeakerControl.Companion;
        // A new control on every call, unlike the robot cleaner, which keeps one.
        SpeakerControl lSpeakerControl = companion.makeNew(device.getDeviceId());
        // Stays 0 when nothing is paused or resumed; the control is still passed to the view
        // model.
        int lCapabilities = 0;

        if (play) {
            // pause media playback if it was on
            if ((this.activeFlags & 4) != 0) {
                lCapabilities = 4;
                lSpeakerControl.pauseMediaPlayback();
            }
        } else {
            // resume media playback if it is to be turned back on
            if ((inactiveFlags & 4) != 0) {
                lCapabilities = 4;
                lSpeakerControl.playMediaPlayback();
            }
        }

        // lCapabilities is either 0 or 4, never both volume and media bits.
        viewModel.controlDevice(device.getDeviceId(), lSpeakerControl, lCapabilities, play);
    }

    public SpeakerItem(CallSettingDevice device, CallWidgetCustomViewModel viewModel, Drawable icon) {
        super(device, viewModel, icon);
    }
}
