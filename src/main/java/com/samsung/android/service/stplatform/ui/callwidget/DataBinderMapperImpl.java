/*
 * Maps the four floating-widget layout resources to data-binding objects. The static table turns a
 * layout resource id into a small case number. getDataBinder then checks the root view's tag
 * string against that layout and builds the matching binding class, throwing when the tag is
 * missing or wrong. Layouts not in the table yield null, and collectDependencies lists three
 * further mappers.
 */
package com.samsung.android.service.stplatform.ui.callwidget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources5.Layouts;

import app.ui.panel.CirclePanelItemBinding;
import callwidgetbinding.FloatingWidgetFooterLayoutBinding;
import callwidgetbinding.FloatingWidgetHeaderLayoutBinding;
import callwidgetbinding.FloatingWidgetShrinkLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with values 1 to 4 selecting a branch in getDataBinder.
     * SparseIntArray.get returns 0 for absent keys, which is why 0 is never used as a value.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIds = sparseIntArray;
        sparseIntArray.put(Layouts.floating_widget_device_layout, 1);
        sparseIntArray.put(Layouts.floating_widget_footer_layout, 2);
        sparseIntArray.put(Layouts.floating_widget_header_layout, 3);
        sparseIntArray.put(Layouts.floating_widget_shrink_layout, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.ui.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id not among the four gives 0, skips the whole block and returns null
        // rather than throwing.
        int mappedId = layoutIds.get(layoutId);
        if (mappedId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (mappedId == 1) {
                if ("layout/floating_widget_device_layout_0".equals(tag)) {
                    // All setup for this layout happens inside the CirclePanelItemBinding
                    // constructor.
                    return new CirclePanelItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for floating_widget_device_layout is invalid. Received: " + tag);
            }
            if (mappedId == 2) {
                if ("layout/floating_widget_footer_layout_0".equals(tag)) {
                    Object viewsWithIds = FloatingWidgetFooterLayoutBinding.viewsWithIds;
                    // Indices 0 to 3 of the returned array are read, so it must hold at least four
                    // elements. Each cast throws ClassCastException if the layout places another
                    // view type at that index.
                    Object[] bindings = ViewDataBinding.i(view, 4, null, FloatingWidgetFooterLayoutBinding.viewsWithIds);
                    Button button = (Button) bindings[1];
                    ProgressBar progressBar = (ProgressBar) bindings[2];
                    ImageView imageView = (ImageView) bindings[3];
                    FloatingWidgetFooterLayoutBinding binding = new FloatingWidgetFooterLayoutBinding(null, view, button, progressBar, imageView);
                    // -1L has all 64 bits set; it is assigned before invalidateAll, so the binding
                    // starts with every flag raised.
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    // The root tag is set after element 0's tag is cleared and before
                    // invalidateAll, as in the header and shrink branches.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for floating_widget_footer_layout is invalid. Received: " + tag);
            }
            if (mappedId == 3) {
                if ("layout/floating_widget_header_layout_0".equals(tag)) {
                    Object viewsWithIds = FloatingWidgetHeaderLayoutBinding.viewsWithIds;
                    // Same pattern as the footer branch with indices 0 to 3, but element 0 here
                    // must be a LinearLayout.
                    Object[] bindings = ViewDataBinding.i(view, 4, null, FloatingWidgetHeaderLayoutBinding.viewsWithIds);
                    ImageView imageView = (ImageView) bindings[3];
                    ImageView imageView2 = (ImageView) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    FloatingWidgetHeaderLayoutBinding binding = new FloatingWidgetHeaderLayoutBinding(null, view, imageView, imageView2);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for floating_widget_header_layout is invalid. Received: " + tag);
            }
            // Reached only for case 4 or an unexpected value, and an unexpected value returns
            // null.
            if (mappedId != 4) {
                return null;
            }
            if ("layout/floating_widget_shrink_layout_0".equals(tag)) {
                Object viewsWithIds = FloatingWidgetShrinkLayoutBinding.viewsWithIds;
                // Six elements are read, indices 0 to 5: a LinearLayout, three ImageViews, a
                // Button and a ProgressBar.
                Object[] bindings = ViewDataBinding.i(view, 6, null, FloatingWidgetShrinkLayoutBinding.viewsWithIds);
                ImageView imageView = (ImageView) bindings[2];
                ImageView imageView2 = (ImageView) bindings[1];
                Button button = (Button) bindings[3];
                ProgressBar progressBar = (ProgressBar) bindings[4];
                ImageView imageView3 = (ImageView) bindings[5];
                FloatingWidgetShrinkLayoutBinding binding = new FloatingWidgetShrinkLayoutBinding(null, view, imageView, imageView2, button, progressBar, imageView3);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for floating_widget_shrink_layout is invalid. Received: " + tag);
        }
        return null;
    }

    /**
     * Multi-root variant that never returns a binding. Empty arrays and unmapped ids give null. A
     * mapped id throws only when the first view has no tag; otherwise it also yields null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int mappedId = layoutIds.get(layoutId);
        if (mappedId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
