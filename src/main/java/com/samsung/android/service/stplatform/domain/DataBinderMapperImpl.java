/*
 * A mapper with an empty layout table. Both getDataBinder methods return null, and their tag
 * checks can throw only for ids the table holds, of which it holds none. collectDependencies
 * returns the base adapters mapper plus the data, entity and util module mappers.
 */
package com.samsung.android.service.stplatform.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // && short-circuits, so the view's tag is read only for ids found in the table. With this
    // empty table, the view is never touched.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays stop the condition before views[0] is read.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Capacity 4 matches the four mappers added. A new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.data.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.util.DataBinderMapperImpl());
    return result;
  }
}
