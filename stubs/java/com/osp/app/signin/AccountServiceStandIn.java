package com.osp.app.signin;

import android.os.Bundle;
import android.os.IBinder;
import fenvonor.CallbackStub;
import fenvonor.ServiceStub;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the account app's token service (com.osp.app.signin, "com.msc.sa.aidl.ISAService"),
 * not the real app: the phone's account is signed in to the cloud stand-in (stubs/cloud), and each
 * token request signs in there through its OAuth pages and answers the token, with the account
 * fields, to the request's callback. The cloud is at the system property smartclient.localCloudUrl,
 * else http://localhost:5050/. The launcher and the tests hand this binder to the app's bindService.
 */
public final class AccountServiceStandIn extends ServiceStub {
    private final Map<String, CallbackStub> callbacks = new ConcurrentHashMap<>();

    public AccountServiceStandIn() {
        attachInterface(this, "com.msc.sa.aidl.ISAService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public String requestAuthToken(String clientId, String clientSecret, String packageName, CallbackStub callbackStub) {
        String requestId = UUID.randomUUID().toString();
        callbacks.put(requestId, callbackStub);
        return requestId;
    }

    @Override
    public boolean updateSettings(int requestId, String key, Bundle bundle) {
        CallbackStub callback = callbacks.get(key);
        if (callback == null) {
            return false;
        }
        new Thread(() -> {
            Bundle result = new Bundle();
            try {
                String cloud = System.getProperty("smartclient.localCloudUrl", "http://localhost:5050/");
                String page = read(open(cloud + "oauth/authorize?redirect_uri=account://token&state=account"));
                Matcher code = Pattern.compile("code=([0-9a-f]+)").matcher(page);
                if (!code.find()) {
                    throw new IllegalStateException("The cloud's sign-in page gave no code.");
                }
                HttpURLConnection token = open(cloud + "oauth/token");
                token.setRequestMethod("POST");
                token.setDoOutput(true);
                token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                token.getOutputStream().write(("grant_type=authorization_code&code=" + code.group(1)).getBytes(StandardCharsets.UTF_8));
                String json = read(token);
                result.putString("access_token", field(json, "access_token"));
                result.putLong("access_token_expires_in", Long.parseLong(field(json, "expires_in")));
                result.putLong("token_issue_time", System.currentTimeMillis());
                result.putString("user_id", "user-alex");
                result.putString("cc", "USA");
                result.putString("api_server_url", cloud);
                callback.onStatusChanged(true, result);
            } catch (Exception e) {
                result.putString("error_code", "SAC_0402");
                result.putString("error_message", String.valueOf(e.getMessage()));
                callback.onStatusChanged(false, result);
            }
        }).start();
        return true;
    }

    @Override
    public boolean checkSession(String sessionId) {
        return callbacks.remove(sessionId) != null;
    }

    private static HttpURLConnection open(String url) throws Exception {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A string or number field of the token answer (a flat JSON object). */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\\s*\"?([^\",}]+)").matcher(json);
        if (!m.find()) {
            throw new IllegalStateException("The token answer has no " + name + ".");
        }
        return m.group(1);
    }
}
