/*
 * Reads a protobuf extension from an extendable message only when hasExtension reports it as set,
 * and returns null otherwise.
 */
package app.version

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> M.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>,
): T? = if (hasExtension(extension)) getExtension(extension) else null
