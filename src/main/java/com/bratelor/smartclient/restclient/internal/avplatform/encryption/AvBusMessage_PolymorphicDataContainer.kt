/*
 * Supplies the type metadata a runtime polymorphic serializer needs for AvBusMessage. It names the
 * discriminator field and its type, and pairs each subclass with its tag and, where one exists,
 * its singleton instance.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

/**
 * PolymorphicDataContainer mapping types in [AvBusMessage] hierarchy data necessary for automatic polymorphic
 * serialization and deserialization at runtime.
 */
open class AvBusMessage_PolymorphicDataContainer : PolymorphicDataContainer<AvBusMessage> {
    override val parentClass: Class<AvBusMessage> = AvBusMessage::class.java
    /**
     * The discriminator is the string field "type"; its default "unknown" is the same tag that
     * childAnnotationMap gives to Unknown.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo("type", TypeValueType.STRING, "unknown", false, false)

    /**
     * Acknowledgement uses the upper-case tag "ACK" while the other tags are lower-case; any new
     * subclass needs an entry here and in childObjectMap.
     */
    override val childAnnotationMap: Map<Class<out AvBusMessage>, ChildTypeInfo> = mapOf(
        AvBusMessage.Acknowledgement::class.java to ChildTypeInfo("ACK", "", NestingStrategy.DEFAULT),
        AvBusMessage.Error::class.java to ChildTypeInfo("error", "", NestingStrategy.DEFAULT),
        AvBusMessage.Event::class.java to ChildTypeInfo("event", "", NestingStrategy.DEFAULT),
        AvBusMessage.Unknown::class.java to ChildTypeInfo("unknown", "", NestingStrategy.DEFAULT),
    )

    /**
     * The object subclasses map to their singleton instances, and the data classes map to null
     * because they have no shared instance.
     */
    override val childObjectMap: Map<Class<out AvBusMessage>, AvBusMessage?> = mapOf(
        AvBusMessage.Acknowledgement::class.java to AvBusMessage.Acknowledgement,
        AvBusMessage.Error::class.java to null,
        AvBusMessage.Event::class.java to null,
        AvBusMessage.Unknown::class.java to AvBusMessage.Unknown,
    )
}
