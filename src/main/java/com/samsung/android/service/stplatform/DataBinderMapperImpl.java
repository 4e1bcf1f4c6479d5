/*
 * Root data-binding mapper that maps no layouts of its own and lists the five module mappers in
 * collectDependencies. Both getDataBinder overloads return null in every case once their tag
 * checks pass.
 */
package com.samsung.android.service.stplatform;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The array is empty, so get returns 0 for every layout id and neither tag check can throw.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // The capacity of 5 matches the five mappers added, which the data-binding library
        // consults for the layouts that this mapper does not know.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.ui.callwidget.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.ui.companionapps.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.service.stplatform.ui.configuration.DataBinderMapperImpl());
        return arrayList;
    }

    // This module has no own layouts, so only the tag check remains.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // With no tag requirements recorded, this condition is false for every layout id,
        // including 0.
        if (tagRequirements.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // An empty array or a layout with no tag requirement returns null before index 0 is read.
        if (viewArr.length == 0 || tagRequirements.get(i) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
