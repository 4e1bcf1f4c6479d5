/*
 * Tells the polymorphic serializer how to map HubSseSubscriptionFilter: the JSON property named
 * type carries a string discriminator, where DEVICEIDS selects ByDevice and LOCATIONIDS selects
 * ByLocation.
 */
package com.bratelor.smartclient.restclient.internal.sse.model

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

class HubSseSubscriptionFilter_PolymorphicDataContainer : PolymorphicDataContainer<HubSseSubscriptionFilter> {
	override val parentClass: Class<HubSseSubscriptionFilter> = HubSseSubscriptionFilter::class.java
	override val polymorphic = TypeValueInfo("type", TypeValueType.STRING, "", false, false)
	override val childAnnotationMap: Map<Class<out HubSseSubscriptionFilter>, ChildTypeInfo> = mapOf(
		HubSseSubscriptionFilter.ByDevice::class.java to ChildTypeInfo("DEVICEIDS", "", NestingStrategy.DEFAULT),
		HubSseSubscriptionFilter.ByLocation::class.java to ChildTypeInfo("LOCATIONIDS", "", NestingStrategy.DEFAULT),
	)
	/**
	 * Its keys are the same two subclasses as childAnnotationMap, one per subclass of the sealed
	 * class, each mapped to null.
	 */
	override val childObjectMap: Map<Class<out HubSseSubscriptionFilter>, HubSseSubscriptionFilter?> = mapOf(
		HubSseSubscriptionFilter.ByDevice::class.java to null,
		HubSseSubscriptionFilter.ByLocation::class.java to null,
	)
}
