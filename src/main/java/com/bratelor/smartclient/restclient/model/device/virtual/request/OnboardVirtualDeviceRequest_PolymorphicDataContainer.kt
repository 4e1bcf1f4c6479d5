/*
 * Gives the polymorphic serialization helper what it needs to choose between the two
 * OnboardVirtualDeviceRequest subclasses. Unlike ExecutionTarget's container, it names no
 * type-value key, and the last TypeValueInfo flag is true rather than false. Instead, each
 * subclass is paired with a field name that appears only in its own serialized form.
 */
package com.bratelor.smartclient.restclient.model.device.virtual.request

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

public open class OnboardVirtualDeviceRequest_PolymorphicDataContainer :
    PolymorphicDataContainer<OnboardVirtualDeviceRequest> {
    override val parentClass: Class<OnboardVirtualDeviceRequest> =
        OnboardVirtualDeviceRequest::class.java

    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "",
        TypeValueType.STRING,
        "",
        false,
        true
    )

    /**
     * deviceProfile and deviceProfileId are the SerializedName keys unique to WithDeviceProfile
     * and WithDeviceProfileId. Every other field is shared by both subclasses, so only these keys
     * can separate them.
     */
    override val childAnnotationMap: Map<Class<out OnboardVirtualDeviceRequest>, ChildTypeInfo> = mapOf(
        OnboardVirtualDeviceRequest.WithDeviceProfile::class.java to ChildTypeInfo(
            "",
            "deviceProfile",
            NestingStrategy.DEFAULT
        ),
        OnboardVirtualDeviceRequest.WithDeviceProfileId::class.java to ChildTypeInfo(
            "",
            "deviceProfileId",
            NestingStrategy.DEFAULT
        )
    )

    public override val childObjectMap: Map<Class<out OnboardVirtualDeviceRequest>, OnboardVirtualDeviceRequest?> = mapOf(
        OnboardVirtualDeviceRequest.WithDeviceProfile::class.java to null,
        OnboardVirtualDeviceRequest.WithDeviceProfileId::class.java to null
    )
}
