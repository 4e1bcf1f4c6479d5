/*
 * Supplies the polymorphic metadata for TransferStatusDetails: the parent class, the "status" key
 * whose string value selects a subtype, and two maps keyed by the same five subclasses. One map
 * pairs each class with its type value, the other with its singleton, so a value such as "FAILED"
 * leads to Failed's class and then to the Failed object. All five subtypes are objects, so no
 * instance needs to be built.
 */
package com.bratelor.smartclient.restclient.model.sse.event.ownershiptransfer

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

/* Maps each TransferStatusDetails subtype to its "status" type value and to its singleton instance. */
open class DeviceOwnershipTransferStatusEventData_TransferStatusDetails_PolymorphicDataContainer : PolymorphicDataContainer<DeviceOwnershipTransferStatusEventData.TransferStatusDetails> {
    override val parentClass: Class<DeviceOwnershipTransferStatusEventData.TransferStatusDetails> = DeviceOwnershipTransferStatusEventData.TransferStatusDetails::class.java
    /**
     * The key "status" and the value "UNKNOWN" match the WrappedKeys list and the Unknown child's
     * type value in the event class.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo("status", TypeValueType.STRING, "UNKNOWN", false, false)

    /**
     * Type values equal the TransferStatus constant names; each subtype in this map also needs an
     * entry in childObjectMap.
     */
    override val childAnnotationMap: Map<Class<out DeviceOwnershipTransferStatusEventData.TransferStatusDetails>, ChildTypeInfo> = mapOf(
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Completed::class.java to ChildTypeInfo("COMPLETED", "", NestingStrategy.DEFAULT),
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Created::class.java to ChildTypeInfo("CREATED", "", NestingStrategy.DEFAULT),
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Failed::class.java to ChildTypeInfo("FAILED", "", NestingStrategy.DEFAULT),
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Started::class.java to ChildTypeInfo("STARTED", "", NestingStrategy.DEFAULT),
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Unknown::class.java to ChildTypeInfo("UNKNOWN", "", NestingStrategy.DEFAULT)
    )

    /**
     * Values are the object singletons themselves, the same instances their readResolve methods
     * return after Java deserialization.
     */
    override val childObjectMap: Map<Class<out DeviceOwnershipTransferStatusEventData.TransferStatusDetails>, DeviceOwnershipTransferStatusEventData.TransferStatusDetails> = mapOf(
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Completed::class.java to DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Completed,
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Created::class.java to DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Created,
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Failed::class.java to DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Failed,
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Started::class.java to DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Started,
        DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Unknown::class.java to DeviceOwnershipTransferStatusEventData.TransferStatusDetails.Unknown
    )
}
