/*
 * Inspects each response after it comes back and, for a 403 that carries both the
 * x-forbidden-reason and x-forbidden-date headers, parses them into a RevokeInfo and hands that to
 * the listener before returning the response.
 */
package com.bratelor.smartclient.restclient.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bratelor.smartclient.restclient.model.auth.RevokeInfo;

import ii.InterceptorChain;

import mg.SuspendFunction;

import okhttp3.j0_2;
import okhttp3.u_2;
import okhttp3.x_2;

import org.joda.time.DateTime;

public final class ForbiddenReasonInterceptor implements x_2 {
    public final SuspendFunction forbiddenListener;

    public ForbiddenReasonInterceptor(SuspendFunction suspendFunction) {
        this.forbiddenListener = suspendFunction;
    }

    @Override // okhttp3.x_2
    public j0_2 a(InterceptorChain interceptorChain) {
        j0_2 response = interceptorChain.proceed(interceptorChain.request);
        u_2 headers = response.m;
        String forbiddenReason = headers.e("x-forbidden-reason");
        String forbiddenDate = headers.e("x-forbidden-date");
        if (response.k == 403 && forbiddenReason != null && forbiddenDate != null) {
            Gson gson = new Gson();
            // An empty reason header throws JsonSyntaxException instead of being parsed, so in
            // that case the response is never returned.
            if (forbiddenReason.length() == 0) {
                throw new JsonSyntaxException("JSON is empty");
            }
            RevokeInfo.ForbiddenReason reason = (RevokeInfo.ForbiddenReason) gson.fromJson(forbiddenReason,
                    new LogoutInterceptor$intercept$$inlined$fromJson$1().getType());
            // The date header goes to the Joda DateTime constructor, which throws on a string it
            // cannot parse.
            DateTime dateTime = new DateTime(forbiddenDate);
            this.forbiddenListener.invoke(new RevokeInfo(reason, dateTime));
        }
        return response;
    }
}
