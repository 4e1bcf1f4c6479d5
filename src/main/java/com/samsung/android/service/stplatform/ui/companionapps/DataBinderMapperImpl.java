/*
 * Creates data-binding objects for this module's two layouts, choosing the binding class from the
 * tag on the inflated root view. getDataBinder turns a layout resource id into a local index
 * through layoutIds, and the view's tag then names which resource variant was inflated. Each
 * variant reads its own slot array, builds its binding, clears the variant tags, attaches the
 * binding to the root and invalidates it. collectDependencies names the other mappers that handle
 * layouts this one returns null for.
 */
package com.samsung.android.service.stplatform.ui.companionapps;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import companion.databinding.CompanionAnimationLayoutBinding;
import companion.databinding.CompanionAnimationViewBinding;
import companion.databinding.CompanionScreenCompactBinding;
import companion.databinding.CompanionScreenPlainBinding;
import companion.databinding.CompanionScreenWideBinding;

import included.IncludedLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import nested.NestedLayoutBinding;

import app.resources2.LayoutRes;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
     * layout does not belong to this module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(LayoutRes.activity_companion_app_detail, 1);
        layoutIds.put(LayoutRes.companion_app_animation_layout, 2);
    }

    @Override
    public final List collectDependencies() {
        // These three mappers are returned in this order, and the list is sized for exactly three.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.ui.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutRes.companion_app_animation_layout gives 2, while an id not stored
        // above gives 0 and leads to the null at the final else.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is required because it is the only thing that tells the resource variants of
            // one layout apart.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_companion_app_detail_0".equals(tag)) {
                        // This variant's slots are 0 for the root RelativeLayout, 1 for the
                        // content LinearLayout, 2 and 3 for the included and nested views, 4 for
                        // the animation binding, 5 for the scroll view and 6 for the frame layout.
                        // The other variants use different indices.
                        Object[] bindings = ViewDataBinding.i(view, 7, CompanionScreenWideBinding.sIncludes, CompanionScreenWideBinding.sViewsWithIds);
                        CompanionAnimationLayoutBinding animationLayout = (CompanionAnimationLayoutBinding) bindings[4];
                        Object includedView = bindings[2];
                        // The included view can be absent from a slot, in which case a null
                        // binding is passed to the constructor.
                        IncludedLayoutBinding includedBinding = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
                        Object nestedView = bindings[3];
                        if (nestedView != null) {
                            NestedLayoutBinding.bind((View) nestedView);
                        }
                        FrameLayout frameLayout = (FrameLayout) bindings[6];
                        LinearLayout linearLayout = (LinearLayout) bindings[1];
                        NestedScrollView scrollView = (NestedScrollView) bindings[5];
                        CompanionScreenWideBinding binding = new CompanionScreenWideBinding(null, view, animationLayout, includedBinding, frameLayout, linearLayout);
                        // A value of -1L sets every bit of mDirtyFlags, so the whole binding
                        // starts out dirty before invalidateAll.
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding animationChild = binding.animationLayout;
                        if (animationChild != null) {
                            // This records the new binding as the container of the animation child
                            // binding, and only when that child exists.
                            animationChild.mContainingBinding = binding;
                        }
                        // The variant tags are cleared after being read, and setRootTag then
                        // stores the binding against the root view.
                        binding.contentLayout.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The sw589dp-land variant has 6 slots and no scroll view, and its frame
                    // layout sits at slot 5 instead of 6.
                    if ("layout-sw589dp-land/activity_companion_app_detail_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 6, CompanionScreenPlainBinding.sIncludes, CompanionScreenPlainBinding.sViewsWithIds);
                        CompanionAnimationLayoutBinding animationLayout = (CompanionAnimationLayoutBinding) bindings[4];
                        Object includedView = bindings[2];
                        IncludedLayoutBinding includedBinding = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
                        Object nestedView = bindings[3];
                        if (nestedView != null) {
                            NestedLayoutBinding.bind((View) nestedView);
                        }
                        FrameLayout frameLayout = (FrameLayout) bindings[5];
                        LinearLayout linearLayout = (LinearLayout) bindings[1];
                        CompanionScreenPlainBinding binding = new CompanionScreenPlainBinding(null, view, animationLayout, includedBinding, frameLayout, linearLayout);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding animationChild = binding.animationLayout;
                        if (animationChild != null) {
                            animationChild.mContainingBinding = binding;
                        }
                        binding.contentLayout.setTag(null);
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The plain land variant has no content LinearLayout to pass, so it passes
                    // null. It has three container views, at slots 0 to 2, and each has its tag
                    // cleared.
                    if ("layout-land/activity_companion_app_detail_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 7, CompanionScreenCompactBinding.sIncludes, CompanionScreenCompactBinding.sViewsWithIds);
                        CompanionAnimationLayoutBinding animationLayout = (CompanionAnimationLayoutBinding) bindings[5];
                        Object includedView = bindings[3];
                        IncludedLayoutBinding includedBinding = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
                        Object nestedView = bindings[4];
                        if (nestedView != null) {
                            NestedLayoutBinding.bind((View) nestedView);
                        }
                        FrameLayout frameLayout = (FrameLayout) bindings[6];
                        CompanionScreenCompactBinding binding = new CompanionScreenCompactBinding(null, view, animationLayout, includedBinding, frameLayout, null);
                        binding.mDirtyFlags = -1L;
                        ViewDataBinding animationChild = binding.animationLayout;
                        if (animationChild != null) {
                            animationChild.mContainingBinding = binding;
                        }
                        ((LinearLayout) bindings[0]).setTag(null);
                        ((RelativeLayout) bindings[1]).setTag(null);
                        ((LinearLayout) bindings[2]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A known layout whose tag matches none of its three variants fails with an
                    // exception; it does not return null.
                    throw new IllegalArgumentException("The tag for activity_companion_app_detail is invalid. Received: " + tag);
                case 2:
                    // This layout has a single variant, with no include table, and only slot 1
                    // holds a view of its own, the Lottie animation view.
                    if ("layout/companion_app_animation_layout_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.i(view, 2, null, CompanionAnimationViewBinding.sViewsWithIds);
                        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
                        CompanionAnimationViewBinding binding = new CompanionAnimationViewBinding(null, view, animationView);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for companion_app_animation_layout is invalid. Received: " + tag);
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        // None of this module's layouts bind from several root views. The method returns null for
        // an empty array, for an unknown layout or when the first view has a tag, and it throws
        // only when a known layout's first view has no tag.
        if (viewArr.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
