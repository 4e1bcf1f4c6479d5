/*
 * Declares three suspending calls, each taking a String and a Continuation and returning an
 * Object; connect and updateSubscriptions also take an ArrayList.
 */
package com.bratelor.smartclient.restclient.internal.sse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface SseOperations {
    Object connect(String str, ArrayList arrayList, Continuation continuation);

    Object disconnect(String str, Continuation continuation);

    Object updateSubscriptions(String str, ArrayList arrayList, Continuation continuation);
}
