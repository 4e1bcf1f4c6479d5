/*
 * Fluent builder for AuthData messages. Each setter calls copyOnWrite before writing, then stores
 * the field through AuthData's static put helpers, because AuthData's own setters are private.
 * Each setter returns this so calls can be chained.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.auth;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthDataBuilder extends GeneratedMessageLite.Builder<AuthData, AuthDataBuilder> implements MessageLiteOrBuilder {
    public AuthDataBuilder(AuthData defaultInstance) {
        super(defaultInstance);
    }

    public AuthDataBuilder setUserId(String value) {
        // Must come before the write so the builder edits its own copy rather than a shared
        // message; a null value throws inside AuthData's setter, which dereferences it.
        copyOnWrite();
        AuthData.putUserId(instance, value);
        return this;
    }

    public AuthDataBuilder setAccessToken(String value) {
        copyOnWrite();
        AuthData.putAccessToken(instance, value);
        return this;
    }

    public AuthDataBuilder setCc(String value) {
        copyOnWrite();
        AuthData.putCc(instance, value);
        return this;
    }

    public AuthDataBuilder setApiServer(String value) {
        copyOnWrite();
        AuthData.putApiServer(instance, value);
        return this;
    }

    public AuthDataBuilder setExpiredTime(long value) {
        copyOnWrite();
        AuthData.putExpiredTime(instance, value);
        return this;
    }
}
