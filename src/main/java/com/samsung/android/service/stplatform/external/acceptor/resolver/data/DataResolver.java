/*
 * Answers a resolve request by passing the first two strings of strArr to
 * getConfigurationResources on the injector's configuration use case.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver;

public final class DataResolver extends BaseResolver {

    public DataResolver(Context context) {
        super(context);
    }

    @Override
    public final Object resolve(String[] strArr, Bundle bundle, kotlin.coroutines.Continuation<? super Object> continuation) {
        // A null array, or one with fewer than two entries, returns null; entries past index 1 are
        // ignored.
        if (strArr != null && strArr.length >= 2) {
            return getDependencyInjector().getConfigurationUseCase().getConfigurationResources(strArr[0], strArr[1], continuation);
        }
        return null;
    }
}
