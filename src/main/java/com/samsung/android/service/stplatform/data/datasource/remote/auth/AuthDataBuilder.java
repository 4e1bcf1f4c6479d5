package com.samsung.android.service.stplatform.data.datasource.remote.auth;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for AuthData. It adds no setters of its own, so every field change goes through
 * GeneratedMessageLite$Builder.
 */
public final class AuthDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * AuthData.newBuilder and the NEW_BUILDER branch both pass AuthData's default instance here.
     */
    public AuthDataBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
