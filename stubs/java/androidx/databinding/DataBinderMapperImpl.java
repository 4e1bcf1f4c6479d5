// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes for an app: it joins
// the app module's generated mapper (com.samsung.android.service.stplatform.DataBinderMapperImpl) to the runtime.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.samsung.android.service.stplatform");
    }
}
