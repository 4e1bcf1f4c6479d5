/*
 * Extends BaseMemberDescriptor with one copy method taking two CalendarTelevisionConfiguration
 * values, a raw ArrayList and a Pair, returning a FunctionCopier.
 */
package app.descriptors;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.BaseMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.CalendarTelevisionConfiguration;

public interface FunctionCopier extends BaseMemberDescriptor {
    FunctionCopier copy(CalendarTelevisionConfiguration dispatchReceiverParameter, ArrayList list, CalendarTelevisionConfiguration newReturnType, Pair pair);
}
