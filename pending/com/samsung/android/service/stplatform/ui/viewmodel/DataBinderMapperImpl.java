/*
 * Data binding mapper that resolves no bindings itself and returns six other mappers for the
 * framework to consult. Both getDataBinder overloads look up the layout id and demand a view tag
 * when the lookup is positive. Otherwise they return null, so neither overload ever yields a
 * binding.
 */
package com.samsung.android.service.stplatform.ui.viewmodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity zero and given no entries here. SparseIntArray.get returns 0 for an
   * absent key, so lookups fall through to null without the tag check.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // One mapper per dependency package, including the AndroidX base adapters. The list is sized
    // to the six added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.data.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.domain.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.ui.common.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.util.DataBinderMapperImpl());
    return result;
  }
}
