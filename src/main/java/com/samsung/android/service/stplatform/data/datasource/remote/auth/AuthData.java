package com.samsung.android.service.stplatform.data.datasource.remote.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthData extends GeneratedMessageLite<AuthData, AuthDataBuilder> implements MessageLiteOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 2;
    public static final int API_SERVER_FIELD_NUMBER = 4;
    public static final int CC_FIELD_NUMBER = 3;
    public static final int EXPIRED_TIME_FIELD_NUMBER = 5;
    private static final AuthData DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private long expiredTime_;
    private String userId_ = "";
    private String accessToken_ = "";
    private String cc_ = "";
    private String apiServer_ = "";

    static {
        AuthData defaultInstance = new AuthData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthData.class, defaultInstance);
    }

    private AuthData() {
    }

    private void clearAccessToken() {
        this.accessToken_ = getDefaultInstance().accessToken_;
    }

    private void clearApiServer() {
        this.apiServer_ = getDefaultInstance().apiServer_;
    }

    private void clearCc() {
        this.cc_ = getDefaultInstance().cc_;
    }

    private void clearExpiredTime() {
        this.expiredTime_ = 0L;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().userId_;
    }

    public static AuthData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthData getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AuthDataBuilder newBuilder() {
        return (AuthDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthDataBuilder newBuilder(AuthData prototype) {
        return (AuthDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AuthData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void putAccessToken(AuthData obj, String str) {
        obj.setAccessToken(str);
    }

    public static void putApiServer(AuthData obj, String str) {
        obj.setApiServer(str);
    }

    public static void putCc(AuthData obj, String str) {
        obj.setCc(str);
    }

    public static void putExpiredTime(AuthData obj, long expiredTime) {
        obj.setExpiredTime(expiredTime);
    }

    public static void putUserId(AuthData obj, String str) {
        obj.setUserId(str);
    }

    public String getAccessToken() {
        return this.accessToken_;
    }

    public ByteString getAccessTokenBytes() {
        return ByteString.copyFromUtf8(this.accessToken_);
    }

    public String getApiServer() {
        return this.apiServer_;
    }

    public ByteString getApiServerBytes() {
        return ByteString.copyFromUtf8(this.apiServer_);
    }

    public String getCc() {
        return this.cc_;
    }

    public ByteString getCcBytes() {
        return ByteString.copyFromUtf8(this.cc_);
    }

    public long getExpiredTime() {
        return this.expiredTime_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002", new Object[]{"userId_", "accessToken_", "cc_", "apiServer_", "expiredTime_"});
            case NEW_MUTABLE_INSTANCE:
                return new AuthData();
            case NEW_BUILDER:
                return new AuthDataBuilder(getInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AuthData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void setAccessToken(String value) {
        value.getClass();
        this.accessToken_ = value;
    }

    private void setAccessTokenBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.accessToken_ = value.toStringUtf8();
    }

    private void setApiServer(String value) {
        value.getClass();
        this.apiServer_ = value;
    }

    private void setApiServerBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.apiServer_ = value.toStringUtf8();
    }

    private void setCc(String value) {
        value.getClass();
        this.cc_ = value;
    }

    private void setCcBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cc_ = value.toStringUtf8();
    }

    private void setExpiredTime(long value) {
        this.expiredTime_ = value;
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }
}
