/*
 * Gives the polymorphic parsing library what it needs to map between AvEvent subtypes and their
 * JSON type names. The discriminator is a string property called "name". Each subclass is paired
 * with its type string, and the object subtype is paired with its ready-made instance.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

/**
 * Describes the child types of [AvEvent] and creates the different SubTypeProviders.
 */
public class AvEvent_PolymorphicDataContainer : PolymorphicDataContainer<AvEvent> {
    override val parentClass: Class<AvEvent> = AvEvent::class.java

    /**
     * The third argument, "unknown", matches the type string given to AvEvent.Unknown below.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "name",
        TypeValueType.STRING,
        "unknown",
        false,
        false
    )

    override val childAnnotationMap: Map<Class<out AvEvent>, ChildTypeInfo> = mapOf(
        AvEvent.E2eeError::class.java to ChildTypeInfo("e2ee_error", "", NestingStrategy.DEFAULT),
        AvEvent.EncryptedKek::class.java to ChildTypeInfo(
            "encrypted_kek",
            "",
            NestingStrategy.DEFAULT
        ),
        AvEvent.Nonce::class.java to ChildTypeInfo("nonce", "", NestingStrategy.DEFAULT),
        AvEvent.Unknown::class.java to ChildTypeInfo("unknown", "", NestingStrategy.DEFAULT)
    )

    /**
     * Only Unknown maps to an instance, because it is an object and there is nothing to build. The
     * data classes map to null.
     */
    override val childObjectMap: Map<Class<out AvEvent>, AvEvent?> = mapOf(
        AvEvent.E2eeError::class.java to null,
        AvEvent.EncryptedKek::class.java to null,
        AvEvent.Nonce::class.java to null,
        AvEvent.Unknown::class.java to AvEvent.Unknown
    )
}
