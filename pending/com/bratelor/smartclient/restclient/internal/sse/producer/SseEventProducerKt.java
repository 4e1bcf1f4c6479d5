/*
 * Provides applyFilters, which nests a source flow inside two wrappers built from the same
 * registry and list, and sanitizeIds, which removes empty strings from an ID collection and logs
 * when it removed any.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer;

import com.bratelor.smartclient.restclient.internal.sse.SseSubscriptionRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.q_2;

import kotlinx.coroutines.flow.e0_2;
import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.l_2;

import app.logging.RegistryHolder;

public abstract class SseEventProducerKt {
    public static final k_2 applyFilters(e0_2 e0_2Var, SseSubscriptionRegistry sseSubscriptionRegistry, List list) {
        // Both generated lambdas capture the same registry and list; the first is paired with the
        // source in l_2, and that result is paired with the second in k_2, so the order of
        // construction sets the order of nesting.
        SseEventProducerKt$applyFilters$1 sseEventProducerKt$applyFilters$1 = new SseEventProducerKt$applyFilters$1(sseSubscriptionRegistry, list, null);
        l_2 l_2Var = new l_2(sseEventProducerKt$applyFilters$1, e0_2Var);
        SseEventProducerKt$applyFilters$2 sseEventProducerKt$applyFilters$2 = new SseEventProducerKt$applyFilters$2(sseSubscriptionRegistry, list, null);
        return new k_2(l_2Var, sseEventProducerKt$applyFilters$2);
    }

    // Drops empty IDs and logs the whole quoted ID list if any were dropped.
    public static final ArrayList sanitizeIds(Collection collection) {
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element is cast to String; a non-String element throws ClassCastException, and
            // a null one throws NullPointerException at length().
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        int size = collection.size();
        int size2 = arrayList.size();
        // Example: ["a", "", "b"] keeps ["a", "b"]; the sizes 3 and 2 differ, so the log lists all
        // three original IDs in quotes, which makes the empty one show as "".
        if (size != size2) {
            ArrayList quotedIds = new ArrayList(q_2.B0(collection, 10));
            Iterator idIterator = collection.iterator();
            while (idIterator.hasNext()) {
                quotedIds.add("\"" + (String) idIterator.next() + "\"");
            }
            RegistryHolder.logger.log("Invalid IDs present when calling SSE: " + quotedIds);
        }
        // Kept IDs stay in input iteration order; an empty input returns an empty list and logs
        // nothing.
        return arrayList;
    }
}
