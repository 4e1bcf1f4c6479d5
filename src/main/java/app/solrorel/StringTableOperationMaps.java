/*
 * Maps each string-table record operation's ordinal to a case number for switches: NONE 1,
 * INTERNAL_TO_CLASS_ID 2, DESC_TO_CLASS_ID 3.
 */
package app.solrorel;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class StringTableOperationMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation;

    static {
        // Sized from values() at run time; an unlisted constant keeps 0. A listed constant missing
        // at run time also stays 0, since each NoSuchFieldError is caught separately.
        int[] operations = new int[JvmProtoBuf.StringTableTypes.Record.Operation.values().length];
        try {
            operations[JvmProtoBuf.StringTableTypes.Record.Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            operations[JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            operations[JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation = operations;
    }
}
