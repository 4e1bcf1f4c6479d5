package com.samsung.android.service.stplatform;

import androidx.databinding.MergedDataBinderMapper;

/**
 * The app's data-binding mapper, which the runtime loads by the app's package name: it joins the mappers of the
 * folders that hold layouts with bindings. A folder whose mapper is not built yet is left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.samsung.android.service.stplatform.ui.common");
        addMapper("com.samsung.android.service.stplatform.ui.companionapps");
        addMapper("com.samsung.android.service.stplatform.ui.configuration");
        addMapper("com.samsung.android.service.stplatform.ui.callwidget");
        addMapper("com.samsung.android.service.stplatform.communicator");
        addMapper("com.samsung.android.service.stplatform.util");
        addMapper("com.samsung.android.service.stplatform.data");
    }
}
