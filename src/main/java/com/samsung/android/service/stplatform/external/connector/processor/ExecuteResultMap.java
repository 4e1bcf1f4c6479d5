/*
 * Builds, at class load, an int table indexed by ExecuteResult ordinal where SUCCESS maps to 1 and
 * every other result stays 0.
 */
package com.samsung.android.service.stplatform.external.connector.processor;

import com.samsung.android.service.stplatform.entity.execute.ExecuteResult;

// Ordinal lookup table for switches over ExecuteResult.
public abstract class ExecuteResultMap {
    public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$execute$ExecuteResult;

    static {
        int[] table = new int[ExecuteResult.values().length];
        // The try keeps a missing SUCCESS constant from failing initialization.
        try {
            table[ExecuteResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$service$stplatform$entity$execute$ExecuteResult = table;
    }
}
