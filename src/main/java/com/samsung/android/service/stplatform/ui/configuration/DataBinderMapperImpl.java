package com.samsung.android.service.stplatform.ui.configuration;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.picker.widget.SeslNumberPicker;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;
import com.samsung.android.service.stplatform.ui.common.view.widget.ScrollWebView;
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorPicker;
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker.ColorSpectrumView;
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.ColorTemperaturePicker;
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature.GradientSeekBar;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AnimationLayoutBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ColorSpectrumBinding;
import app.databinding.ColorTemperatureBinding;
import app.databinding.ColorTemperaturePickerBinding;
import app.databinding.CommonDialogBindingImpl;
import app.databinding.CompanionAnimationBinding;
import app.databinding.DeviceListBinding;
import app.databinding.DialogBodyBinding;
import app.databinding.DimmerBinding;
import app.databinding.EmptyBinding;
import app.databinding.IntroBinding;
import app.databinding.IntroBottomAltBinding;
import app.databinding.IntroBottomBinding;
import app.databinding.IntroContinueBinding;
import app.databinding.MainTextBinding;
import app.databinding.MinutePickerBinding;
import app.databinding.NotificationSettingBindingImpl;
import app.databinding.RadioItemBinding;
import app.databinding.RangeInputDialogBindingImpl;
import app.databinding.RangeSeekBarBase;
import app.databinding.RangeSeekBarBinding;
import app.databinding.RecentItemBinding;
import app.databinding.RecentListBinding;
import app.databinding.SeekBarLayoutBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.WebViewCardBindingImpl;
import com.samsung.android.service.stplatform.R;
import app.databinding.TitleLayoutBinding;

/**
 * Maps layout resource ids of this module to their bindings; layouts it does not know are handled
 * by the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for exactly the 22 layouts registered below; adding a layout means adding an entry
     * here and a matching switch case in b.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(22);

    static {
        // Values are case ordinals 1 to 22 and must match the switch in b exactly; 0 is reserved,
        // because SparseIntArray.get returns 0 for a missing key.
        layoutIds.put(LayoutResources.activity_notification_setting, 1);
        layoutIds.put(LayoutResources.basic_list_dialog, 2);
        layoutIds.put(LayoutResources.color_picker_dialog, 3);
        layoutIds.put(LayoutResources.color_picker_layout, 4);
        layoutIds.put(LayoutResources.color_temperature_dialog, 5);
        layoutIds.put(LayoutResources.color_temperature_layout, 6);
        layoutIds.put(LayoutResources.common_dialog_item, 7);
        layoutIds.put(LayoutResources.dialog_location_list_item, 8);
        layoutIds.put(LayoutResources.fragment_configuration_controller, 9);
        layoutIds.put(LayoutResources.fragment_intro, 10);
        layoutIds.put(LayoutResources.location_list_dialog, 11);
        layoutIds.put(LayoutResources.minutes_picker_dialog_layout, 12);
        layoutIds.put(LayoutResources.notification_setting_animation_layout, 13);
        layoutIds.put(LayoutResources.p_p_web_view_layout, 14);
        layoutIds.put(LayoutResources.range_input_dialog_layout, 15);
        layoutIds.put(LayoutResources.range_seekbar_dialog, 16);
        layoutIds.put(LayoutResources.recent_color_item, 17);
        layoutIds.put(LayoutResources.recent_color_picker_layout, 18);
        layoutIds.put(LayoutResources.seekbar_dialog, 19);
        layoutIds.put(LayoutResources.seekbar_layout, 20);
        layoutIds.put(LayoutResources.supported_devices_dialog, 21);
        layoutIds.put(LayoutResources.time_picker_dialog_layout, 22);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
        result.add(new com.samsung.android.service.stplatform.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not put into layoutIds comes back as 0, which the check below treats as "not
        // ours".
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag names the layout file the view was inflated from; a view lacking one cannot
            // be matched to a binding, so this fails hard rather than returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each binding is marked fully dirty and attached to its root view before being returned.
                switch (localizedLayoutId) {
                    case 1:
                        // Only the exact tag "layout/<name>_0" is accepted; a view inflated from
                        // any other file fails with IllegalArgumentException rather than getting a
                        // binding built from the wrong view positions.
                        if ("layout/activity_notification_setting_0".equals(tag)) {
                            // Element positions in bindings must agree with the index tables of
                            // the binding class; in every case index 0 is the root and is cast to
                            // the root's layout type.
                            Object[] bindings = ViewDataBinding.i(view, 7, NotificationSettingBindingImpl.includedLayouts, NotificationSettingBindingImpl.viewIds);
                            // Slot 2 may be null, in which case the title binding is passed as
                            // null instead of calling bindTitle.
                            NotificationSettingBindingImpl binding = new NotificationSettingBindingImpl(null, view, (AnimationLayoutBinding) bindings[3], bindings[2] != null ? TitleLayoutBinding.bindTitle((View) bindings[2]) : null, (FrameLayout) bindings[5], (ProgressBar) bindings[6], (LinearLayout) bindings[1]);
                            // -1L sets all 64 dirty bits, so the first invalidateAll pass treats
                            // every bound field as changed.
                            binding.dirtyFlags = -1L;
                            // The included animation layout is given this binding as its
                            // container; skipped when the field is null.
                            ViewDataBinding included = binding.appDescription;
                            if (included != null) {
                                included.mContainingBinding = binding;
                            }
                            // Clearing the layout tags stops these views from being matched again
                            // as layout roots once bound.
                            binding.contentLayout.setTag(null);
                            ((RelativeLayout) bindings[0]).setTag(null);
                            // Cases with an unnamed root use setRootTag; cases whose root is
                            // itself a binding field store the binding under
                            // R.id.dataBinding instead.
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
                        }
                    case 2:
                        if ("layout/basic_list_dialog_0".equals(tag)) {
                            // Four view slots are filled, but only the root is used; the binding
                            // keeps no child views.
                            Object[] bindings = ViewDataBinding.i(view, 4, null, CommonDialogBindingImpl.viewIds);
                            CommonDialogBindingImpl binding = new CommonDialogBindingImpl(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for basic_list_dialog is invalid. Received: " + tag);
                        }
                    case 3:
                        if ("layout/color_picker_dialog_0".equals(tag)) {
                            // A count of 1 with no index table means the root is the only view,
                            // and it becomes the colorPicker field itself.
                            Object[] bindings = ViewDataBinding.i(view, 1, null, null);
                            ColorPickerBinding binding = new ColorPickerBinding(null, view, (ColorPicker) bindings[0]);
                            binding.dirtyFlags = -1L;
                            binding.colorPicker.setTag(null);
                            // Stores the binding on the root under the dataBinding key so it can
                            // be found from the view later.
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for color_picker_dialog is invalid. Received: " + tag);
                        }
                    case 4:
                        if ("layout/color_picker_layout_0".equals(tag)) {
                            // Slots 2, 4 and 5 are filled but not passed on; only 0, 1, 3, 6 and 7
                            // reach the constructor.
                            Object[] bindings = ViewDataBinding.i(view, 8, null, ColorSpectrumBinding.viewIndexes);
                            ColorSpectrumBinding binding = new ColorSpectrumBinding(null, view, (EditText) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ColorSpectrumView) bindings[1], (EditText) bindings[7]);
                            binding.dirtyFlags = -1L;
                            binding.root.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for color_picker_layout is invalid. Received: " + tag);
                        }
                    case 5:
                        if ("layout/color_temperature_dialog_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 1, null, null);
                            ColorTemperaturePickerBinding binding = new ColorTemperaturePickerBinding(null, view, (ColorTemperaturePicker) bindings[0]);
                            binding.dirtyFlags = -1L;
                            binding.picker.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for color_temperature_dialog is invalid. Received: " + tag);
                        }
                    case 6:
                        if ("layout/color_temperature_layout_0".equals(tag)) {
                            // Seventeen slots are filled for eleven constructor arguments; the
                            // unused indices, and the root at 0, are not fields of the binding.
                            Object[] bindings = ViewDataBinding.i(view, 17, null, ColorTemperatureBinding.viewIndexes);
                            ColorTemperatureBinding binding = new ColorTemperatureBinding(null, view, (Guideline) bindings[2], (EditText) bindings[15], (ImageView) bindings[13], (GradientSeekBar) bindings[7], (EditText) bindings[11], (ImageView) bindings[9], (GradientSeekBar) bindings[5], (TextView) bindings[10], (Group) bindings[1], (TextView) bindings[6], (TextView) bindings[4]);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for color_temperature_layout is invalid. Received: " + tag);
                        }
                    case 7:
                        if ("layout/common_dialog_item_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 2, null, MainTextBinding.viewIndexes);
                            MainTextBinding binding = new MainTextBinding(null, view, (LinearLayout) bindings[0], (TextView) bindings[1]);
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for common_dialog_item is invalid. Received: " + tag);
                        }
                    case 8:
                        if ("layout/dialog_location_list_item_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 5, null, RadioItemBinding.viewIndexes);
                            RadioItemBinding binding = new RadioItemBinding(null, view, (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[3], (RadioButton) bindings[1]);
                            binding.dirtyFlags = -1L;
                            binding.itemLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_location_list_item is invalid. Received: " + tag);
                        }
                    case 9:
                        if ("layout/fragment_configuration_controller_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 1, null, null);
                            // Only the root is inflated into bindings; the binding itself receives
                            // no views.
                            EmptyBinding binding = new EmptyBinding(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_configuration_controller is invalid. Received: " + tag);
                        }
                    case 10:
                        // fragment_intro has four variants, told apart only by the resource
                        // qualifier in the tag; each exact string selects a different binding
                        // class.
                        if ("layout-sw589dp/fragment_intro_0".equals(tag)) {
                            // These variants are built by their own constructors, so the
                            // dirty-flag and root-tag steps used by the other cases are not done
                            // here.
                            return new IntroBottomBinding(view);
                        } else if ("layout-sw589dp-land/fragment_intro_0".equals(tag)) {
                            return new IntroBottomAltBinding(view);
                        } else if ("layout/fragment_intro_0".equals(tag)) {
                            return new IntroBinding(view);
                        } else if ("layout-land/fragment_intro_0".equals(tag)) {
                            return new IntroContinueBinding(view);
                        } else {
                            // A qualifier outside these four, for example a new resource folder
                            // for this layout, ends up here.
                            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                        }
                    case 11:
                        if ("layout/location_list_dialog_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 4, null, DialogBodyBinding.sViewsWithIds);
                            DialogBodyBinding binding = new DialogBodyBinding(null, view, (RecyclerView) bindings[3]);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for location_list_dialog is invalid. Received: " + tag);
                        }
                    case 12:
                        if ("layout/minutes_picker_dialog_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 5, null, MinutePickerBinding.viewIdMap);
                            // Of five slots only index 3 reaches the binding; the root at 0 only
                            // has its tag cleared.
                            MinutePickerBinding binding = new MinutePickerBinding(null, view, (SeslNumberPicker) bindings[3]);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for minutes_picker_dialog_layout is invalid. Received: " + tag);
                        }
                    case 13:
                        if ("layout/notification_setting_animation_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 3, null, CompanionAnimationBinding.viewIdMap);
                            // Slot 1 is the container and slot 2 the animation view; both must be
                            // in the viewIdMap of the class.
                            CompanionAnimationBinding binding = new CompanionAnimationBinding(null, view, (LinearLayout) bindings[1], (LottieAnimationView) bindings[2]);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for notification_setting_animation_layout is invalid. Received: " + tag);
                        }
                    case 14:
                        if ("layout/p_p_web_view_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 4, null, WebViewCardBindingImpl.viewIds);
                            // The card, progress bar and web view are read from slots 1, 3 and 2,
                            // not in slot order.
                            WebViewCardBindingImpl binding = new WebViewCardBindingImpl(null, view, (CardView) bindings[1], (ProgressBar) bindings[3], (ScrollWebView) bindings[2]);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for p_p_web_view_layout is invalid. Received: " + tag);
                        }
                    case 15:
                        if ("layout/range_input_dialog_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 5, null, RangeInputDialogBindingImpl.viewIds);
                            RangeInputDialogBindingImpl binding = new RangeInputDialogBindingImpl(null, view, (EditText) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4]);
                            binding.dirtyFlags = -1L;
                            ((RelativeLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for range_input_dialog_layout is invalid. Received: " + tag);
                        }
                    case 16:
                        if ("layout/range_seekbar_dialog_0".equals(tag)) {
                            // The two range seek bars are included layouts, so their positions
                            // come from includedLayouts rather than an index table.
                            Object[] bindings = ViewDataBinding.i(view, 3, SeekBarLayoutBindingImpl.includedLayouts, null);
                            SeekBarLayoutBindingImpl binding = new SeekBarLayoutBindingImpl(null, view, (RangeSeekBarBase) bindings[1], (LinearLayout) bindings[0], (RangeSeekBarBase) bindings[2]);
                            binding.dirtyFlags = -1L;
                            // Both included seek bars are linked to this binding as their
                            // container; either may be null and is then skipped.
                            ViewDataBinding first = binding.firstSeekBar;
                            if (first != null) {
                                first.mContainingBinding = binding;
                            }
                            // The root tag is cleared between the two links; the order does not
                            // matter, as the steps touch different objects.
                            binding.layout.setTag(null);
                            ViewDataBinding second = binding.secondSeekBar;
                            if (second != null) {
                                second.mContainingBinding = binding;
                            }
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for range_seekbar_dialog is invalid. Received: " + tag);
                        }
                    case 17:
                        if ("layout/recent_color_item_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 3, null, RecentItemBinding.viewIndexes);
                            // Slot 2 is passed as a plain View, so any view type at that position
                            // is accepted.
                            RecentItemBinding binding = new RecentItemBinding(null, view, (View) bindings[2], (ShapeableImageView) bindings[1]);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for recent_color_item is invalid. Received: " + tag);
                        }
                    case 18:
                        if ("layout/recent_color_picker_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 3, null, RecentListBinding.viewIndexes);
                            RecentListBinding binding = new RecentListBinding(null, view, (RecyclerView) bindings[2]);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for recent_color_picker_layout is invalid. Received: " + tag);
                        }
                    case 19:
                        if ("layout/seekbar_dialog_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 4, null, DimmerBinding.viewIndexes);
                            DimmerBinding binding = new DimmerBinding(null, view, (SeekBar) bindings[3], (ScaleTextView) bindings[2]);
                            binding.dirtyFlags = -1L;
                            ((RelativeLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for seekbar_dialog is invalid. Received: " + tag);
                        }
                    case 20:
                        if ("layout/seekbar_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 7, null, RangeSeekBarBinding.viewIndexes);
                            // Slots are passed out of order; the constructor order must match the
                            // parameters, not the indices.
                            RangeSeekBarBinding binding = new RangeSeekBarBinding(null, view, (ScaleTextView) bindings[6], (LinearLayout) bindings[0], (ScaleTextView) bindings[1], (SeekBar) bindings[5], (ScaleTextView) bindings[3], (ScaleTextView) bindings[4], (LinearLayout) bindings[2]);
                            binding.dirtyFlags = -1L;
                            binding.valueContainer.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for seekbar_layout is invalid. Received: " + tag);
                        }
                    case 21:
                        if ("layout/supported_devices_dialog_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 3, null, DeviceListBinding.viewIndexes);
                            DeviceListBinding binding = new DeviceListBinding(null, view, (ScaleTextView) bindings[1], (ListView) bindings[2]);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for supported_devices_dialog is invalid. Received: " + tag);
                        }
                    case 22:
                        if ("layout/time_picker_dialog_layout_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.i(view, 6, null, TimePickerBinding.viewIndexes);
                            // Hour and minute pickers sit at slots 3 and 5; slots 1, 2 and 4 are
                            // filled but unused.
                            TimePickerBinding binding = new TimePickerBinding(null, view, (SeslNumberPicker) bindings[3], (SeslNumberPicker) bindings[5], (LinearLayout) bindings[0]);
                            binding.dirtyFlags = -1L;
                            binding.timePickerContainer.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for time_picker_dialog_layout is invalid. Received: " + tag);
                        }
                    // Reached only if layoutIds holds an ordinal with no case here; the result is
                    // null, not an exception.
                    default:
                        return null;
                }
            }
        } else {
            // Unregistered layout ids yield null so the caller can try the dependency mappers.
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no first view whose tag could be read, so it returns null instead of
        // failing on index 0.
        if (views.length == 0) {
            return null;
        } else {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is checked; a registered layout whose first view is
                // untagged still throws, as in b.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            // Both registered and unregistered layouts reach this null result once the tag check
            // passes.
            return null;
        }
    }
}
