package app.call.widget;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import app.resources5.DrawableIds;

import com.samsung.android.service.stplatform.entity.user.CallSettingDevice;
import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel;

/** An item representing a single device on the call widget screen. */
public abstract class DeviceItem2 {

    public final ObservableField iconField;
    public final ObservableField isBusy;
    public final ObservableField isIdle;
    public final String animationPath;
    public final String deviceLabel;
    public final String deviceType;
    public final String roomName;
    public final CallSettingDevice device;
    public final CallWidgetCustomViewModel viewModel;
    public int buttonResId;
    // visibility of the row's action button (View.VISIBLE, 0, unless set otherwise)
    public int actionVisibility;
    public boolean enabled;
    public boolean clickable;
    public CallWidgetAnimator listener;
    // capability bits that are on: 2 volume, 4 media audio, 8 cleaning
    public int activeFlags;
    public CallWidgetClickListener stateHolder;
    public int pendingState;
    // capability bits to turn back on when applyPlayState(false) is called (set by updateFlag)
    public int inactiveFlags;

    /**
     * activeFlags is computed once from the device state read here, so volume and cleaning both on
     * gives 2 | 8 = 10. inactiveFlags stays 0 until updateFlag sets it.
     */
    public DeviceItem2(CallSettingDevice device, CallWidgetCustomViewModel viewModel, Drawable icon) {
        this.device = device;
        this.viewModel = viewModel;
        deviceLabel = device.getDeviceLabel();
        deviceType = device.getDeviceType();
        roomName = device.getRoomName();
        iconField = new ObservableField<>(icon);
        animationPath = "animation/progress.json";
        enabled = true;
        clickable = true;
        // A new item starts not busy and idle; the two fields are set independently.
        isBusy = new ObservableField<>(Boolean.FALSE);
        isIdle = new ObservableField<>(Boolean.TRUE);
        // Default button icon; subclasses overwrite it after calling super.
        buttonResId = DrawableIds.accessory_color;
        if (device.isVolumeOn()) {
            activeFlags |= 2;
        }
        if (device.isMediaAudioOn()) {
            activeFlags |= 4;
        }
        if (device.isCleaning()) {
            activeFlags |= 8;
        }
    }

    /**
     * Called after a successful control: halted bits move from activeFlags to inactiveFlags, to be
     * turned back on later; resumed bits move back.
     */
    public final void updateFlag(boolean halt, int mask) {
        if (halt) {
            activeFlags &= ~mask;
            inactiveFlags |= mask;
        } else {
            inactiveFlags &= ~mask;
            activeFlags |= mask;
        }
    }

    /** Builds the device control for the given state and passes it to the view model. */
    public abstract void applyPlayState(boolean play);
}
