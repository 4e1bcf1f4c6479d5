/*
 * Maps nine shared layouts to their data-binding classes: the main activity screens, an empty
 * dialog, and several permission views and cards. A static table turns a layout resource id into a
 * case number from 1 to 9. getDataBinder checks the root view's tag against that layout's expected
 * string, builds the binding from the array ViewDataBinding.i returns, and throws when the tag is
 * missing or wrong. Unmapped layouts give null. Most branches register the binding through
 * setRootTag, while two store it with view.setTag directly. collectDependencies names two further
 * mappers.
 */
package com.samsung.android.service.stplatform.ui.common;

import com.samsung.android.service.stplatform.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.service.stplatform.ui.common.view.widget.ScaleTextView;

import java.util.ArrayList;
import java.util.List;

import app.resources2.LayoutRes;

import commonbinding.ActivityMainAppBarBinding;
import commonbinding.EmptyDialogLayoutBinding;
import commonbinding.LocationPermissionViewBinding;
import commonbinding.MultiplePermissionViewBinding;
import commonbinding.NearbyDevicesPermissionViewBinding;
import commonbinding.PhonePermissionViewBinding;
import commonbinding.SmsPermissionViewBinding;
import commonbinding.ActivityMainNoAppbarContentBinding;
import commonbinding.WatchPermissionCardBinding;
import commonbinding.ActivityMainNoAppbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values 1 to 9 pick a switch case. Absent keys read as 0 from SparseIntArray.get, so 0 means
     * the layout is not handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutRes.activity_main, 1);
        sparseIntArray.put(LayoutRes.activity_main_no_appbar, 2);
        sparseIntArray.put(LayoutRes.empty_dialog_layout, 3);
        sparseIntArray.put(LayoutRes.location_permission_view, 4);
        sparseIntArray.put(LayoutRes.multiple_permission_view, 5);
        sparseIntArray.put(LayoutRes.nearby_devices_permission_view, 6);
        sparseIntArray.put(LayoutRes.phone_permission_view, 7);
        sparseIntArray.put(LayoutRes.sms_permission_view, 8);
        sparseIntArray.put(LayoutRes.watch_permission_card, 9);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // Capacity 2 matches the two mappers added below; the call-widget mapper in turn lists
        // this class as one of its dependencies.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an id missing from the table gives 0, so the switch is skipped and null is
        // returned with no tag check.
        int mappedId = layoutIds.get(layoutId);
        if (mappedId > 0) {
            Object tag = view.getTag();
            // A mapped layout must carry its tag; a null tag throws before any case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws; only default returns null.
            switch (mappedId) {
                case 1: {
                    // The tag must equal the exact string, including the _0 suffix; any other
                    // value, even for the right layout, throws below.
                    if ("layout/activity_main_0".equals(tag)) {
                        Object viewsWithIds = ActivityMainAppBarBinding.viewsWithIds;
                        // Elements 0 to 5 are read and cast; a layout with another view type at
                        // any index throws ClassCastException.
                        Object[] bindings = ViewDataBinding.i(view, 6, null, ActivityMainAppBarBinding.viewsWithIds);
                        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
                        FrameLayout frameLayout = (FrameLayout) bindings[5];
                        Toolbar toolbar = (Toolbar) bindings[3];
                        ActivityMainAppBarBinding binding = new ActivityMainAppBarBinding(null, view, appBarLayout, collapsingToolbarLayout, frameLayout, toolbar);
                        // -1L has all 64 bits set, and each branch assigns it before
                        // invalidateAll, the last call before return.
                        binding.dirtyFlags = -1L;
                        // Both the binding's boundView and element 0 lose their tags before the
                        // root tag is set.
                        binding.boundView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        // setRootTag comes after the tags are cleared and before invalidateAll,
                        // the order used in every case that calls it.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the tag is present but differs; the message includes the
                    // received tag.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_no_appbar_0".equals(tag)) {
                        Object includedLayouts = ActivityMainNoAppbarBinding.includedLayouts;
                        // This is the only case that passes includedLayouts, so element 1 comes
                        // back as an included ActivityMainNoAppbarContentBinding instead of a
                        // view.
                        Object[] bindings = ViewDataBinding.i(view, 5, ActivityMainNoAppbarBinding.includedLayouts, ActivityMainNoAppbarBinding.viewsWithIds);
                        FrameLayout frameLayout = (FrameLayout) bindings[4];
                        SeslSwitchBar switchBar = (SeslSwitchBar) bindings[3];
                        ActivityMainNoAppbarContentBinding contentBinding = (ActivityMainNoAppbarContentBinding) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[2];
                        ActivityMainNoAppbarBinding binding = new ActivityMainNoAppbarBinding(null, view, frameLayout, switchBar, contentBinding, toolbar);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Links the included binding to its container; when includedBinding is
                        // null the link is skipped.
                        ViewDataBinding includedBinding = binding.includedBinding;
                        if (includedBinding != null) {
                            includedBinding.mContainingBinding = binding;
                        }
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_main_no_appbar is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/empty_dialog_layout_0".equals(tag)) {
                        // A single-element array; element 0 is the FrameLayout passed as the
                        // container.
                        FrameLayout frameLayout = (FrameLayout) ViewDataBinding.i(view, 1, null, null)[0];
                        EmptyDialogLayoutBinding binding = new EmptyDialogLayoutBinding(null, view, frameLayout);
                        binding.dirtyFlags = -1L;
                        // The container's tag is cleared; the FrameLayout from element 0 is what
                        // was passed as the container argument.
                        binding.container.setTag(null);
                        // Unlike most cases, the binding is stored on view directly under
                        // R.id.dataBinding.
                        view.setTag(R.id.dataBinding, binding);
                        // No setRootTag call here, since the tag was set directly above.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for empty_dialog_layout is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/location_permission_view_0".equals(tag)) {
                        // Case 4 reads four elements: two ScaleTextViews, an ImageView, and a
                        // LinearLayout at 0. It passes the ScaleTextView at index 1 to the
                        // constructor.
                        Object viewsWithIds = LocationPermissionViewBinding.viewsWithIds;
                        Object[] bindings = ViewDataBinding.i(view, 4, null, LocationPermissionViewBinding.viewsWithIds);
                        ScaleTextView scaleTextView = (ScaleTextView) bindings[3];
                        ImageView imageView = (ImageView) bindings[2];
                        ScaleTextView scaleTextView2 = (ScaleTextView) bindings[1];
                        LocationPermissionViewBinding binding = new LocationPermissionViewBinding(null, view, scaleTextView2);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // boundView's tag is cleared after element 0's, the reverse of the order
                        // in case 1.
                        binding.boundView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for location_permission_view is invalid. Received: " + tag);
                }
                case 5:
                    if ("layout/multiple_permission_view_0".equals(tag)) {
                        // All setup for this layout lives in the MultiplePermissionViewBinding
                        // constructor, as with the one-argument constructor in the call-widget
                        // mapper.
                        return new MultiplePermissionViewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for multiple_permission_view is invalid. Received: " + tag);
                case 6: {
                    if ("layout/nearby_devices_permission_view_0".equals(tag)) {
                        Object viewsWithIds = NearbyDevicesPermissionViewBinding.viewsWithIds;
                        // Cases 6, 7 and 8 share one shape: four elements, with a LinearLayout at
                        // 0, the image at index 1 and text views at 2 and 3. Only the binding
                        // class and tag differ.
                        Object[] bindings = ViewDataBinding.i(view, 4, null, NearbyDevicesPermissionViewBinding.viewsWithIds);
                        ScaleTextView scaleTextView = (ScaleTextView) bindings[3];
                        ImageView imageView = (ImageView) bindings[1];
                        ScaleTextView scaleTextView2 = (ScaleTextView) bindings[2];
                        // The third constructor argument is the constant 0 in all three of these
                        // cases.
                        NearbyDevicesPermissionViewBinding binding = new NearbyDevicesPermissionViewBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for nearby_devices_permission_view is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/phone_permission_view_0".equals(tag)) {
                        Object viewsWithIds = PhonePermissionViewBinding.viewsWithIds;
                        // Same four-element layout as case 6.
                        Object[] bindings = ViewDataBinding.i(view, 4, null, PhonePermissionViewBinding.viewsWithIds);
                        ScaleTextView scaleTextView = (ScaleTextView) bindings[3];
                        ImageView imageView = (ImageView) bindings[1];
                        ScaleTextView scaleTextView2 = (ScaleTextView) bindings[2];
                        PhonePermissionViewBinding binding = new PhonePermissionViewBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for phone_permission_view is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/sms_permission_view_0".equals(tag)) {
                        Object viewsWithIds = SmsPermissionViewBinding.viewsWithIds;
                        // Same four-element layout as case 6.
                        Object[] bindings = ViewDataBinding.i(view, 4, null, SmsPermissionViewBinding.viewsWithIds);
                        ScaleTextView scaleTextView = (ScaleTextView) bindings[3];
                        ImageView imageView = (ImageView) bindings[1];
                        ScaleTextView scaleTextView2 = (ScaleTextView) bindings[2];
                        SmsPermissionViewBinding binding = new SmsPermissionViewBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for sms_permission_view is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/watch_permission_card_0".equals(tag)) {
                        Object viewsWithIds = WatchPermissionCardBinding.viewsWithIds;
                        // Element 0 is a ConstraintLayout and is passed to the constructor; three
                        // TextViews sit at indices 1 to 3.
                        Object[] bindings = ViewDataBinding.i(view, 4, null, WatchPermissionCardBinding.viewsWithIds);
                        TextView textView = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        TextView textView3 = (TextView) bindings[1];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                        WatchPermissionCardBinding binding = new WatchPermissionCardBinding(null, view, constraintLayout);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        // As in case 3, the binding is stored on view under R.id.dataBinding.
                        view.setTag(R.id.dataBinding, binding);
                        // Like case 3, this branch calls invalidateAll without setRootTag.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for watch_permission_card is invalid. Received: " + tag);
                }
                default:
                    // Only a table value outside 1 to 9 reaches here, and the table as built has
                    // none.
                    return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int mappedId = layoutIds.get(layoutId);
        if (mappedId <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The message matches the single-view check, which throws in the same case.
        throw new RuntimeException("view must have a tag");
    }
}
