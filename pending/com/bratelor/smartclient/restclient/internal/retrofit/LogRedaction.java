/*
 * Builds, once when the class loads, a static list from eight SensitiveKey entries, and maps the
 * client's RestLogLevel onto OkHttp's HttpLoggingInterceptor.Level. Only the "key" entry gets
 * extra data: the name "iconKey" and seven KeyMatcher parents are passed along with its
 * excludedKeys and excludedParents lists.
 */
package com.bratelor.smartclient.restclient.internal.retrofit;

import com.bratelor.smartclient.restclient.configuration.RestLogLevel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.logging.HttpLoggingInterceptor;

import redaction.KeyMatcher;
import redaction.SensitiveKey;

public abstract class LogRedaction {
    /**
     * Set once in the static initializer below; it holds the result of p.v0 over the eight-entry
     * array.
     */
    public static final List sensitiveKeys;

    static {
        SensitiveKey[] keys = new SensitiveKey[8];
        keys[0] = new SensitiveKey("auth");
        keys[1] = new SensitiveKey("credential");
        keys[2] = new SensitiveKey("jwt");
        SensitiveKey keyEntry = new SensitiveKey("key");
        String[] excludedNames = {"iconKey"};
        kotlin.collections.u_2.H0(keyEntry.excludedKeys, excludedNames);
        KeyMatcher[] parentMatchers = {new KeyMatcher("alternative"), new KeyMatcher("alternatives"), new KeyMatcher("button"),
                new KeyMatcher("data").ignoreCase(), new KeyMatcher("possibleIcons"), new KeyMatcher("remainingTime"), new KeyMatcher("time")};
        ArrayList excludedParents = keyEntry.excludedParents;
        // keys[3] refers to the same object as keyEntry, so work done on keyEntry's lists after
        // this line still reaches the stored entry.
        keys[3] = keyEntry;
        kotlin.collections.u_2.H0(excludedParents, parentMatchers);
        keys[4] = new SensitiveKey("password");
        keys[5] = new SensitiveKey("passphrase");
        keys[6] = new SensitiveKey("secret");
        keys[7] = new SensitiveKey("token");
        sensitiveKeys = kotlin.collections.p.v0(keys);
    }

    /**
     * Maps each of the four RestLogLevel constants to the OkHttp level of the same name; a null
     * level makes the switch throw NullPointerException.
     */
    public static final HttpLoggingInterceptor.Level asRetrofitLogLevel(RestLogLevel level) {
        HttpLoggingInterceptor.Level retrofitLevel;
        switch (level) {
            case NONE:
                retrofitLevel = HttpLoggingInterceptor.Level.NONE;
                break;
            case BASIC:
                retrofitLevel = HttpLoggingInterceptor.Level.BASIC;
                break;
            case HEADERS:
                retrofitLevel = HttpLoggingInterceptor.Level.HEADERS;
                break;
            case BODY:
                retrofitLevel = HttpLoggingInterceptor.Level.BODY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return retrofitLevel;
    }
}
