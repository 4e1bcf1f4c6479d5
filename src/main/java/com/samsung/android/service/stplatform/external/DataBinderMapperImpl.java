/*
 * A mapper with an empty layout table. Both getDataBinder methods return null, and the tag checks
 * can fire only for ids the table holds, of which it holds none. collectDependencies lists six
 * mappers, including the communicator and domain mappers.
 */
package com.samsung.android.service.stplatform.external;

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
    // The table lookup comes first, so the view's tag is read only for a stored id, and this table
    // stores none.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length tests guard views[0], which is read only after both pass.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Capacity 6 matches the six mappers added. The domain mapper's own list also names the data,
    // entity and util mappers, so those three modules appear in both lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.communicator.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.data.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.domain.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.util.DataBinderMapperImpl());
    return result;
  }
}
