/*
 * Supplies the polymorphic container interface with what it needs for the model Event type, in the
 * same shape as the Event.Owner container. It gives a parent class, a type value named "eventType"
 * of type STRING, and two maps keyed by the same 37 Event subclasses. childAnnotationMap pairs
 * each subclass with its upper-case tag, and childObjectMap pairs each with null. All state is
 * immutable vals set at construction, so an instance needs no setup calls and can be read in any
 * order.
 */
package com.bratelor.smartclient.restclient.model.sse.event

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

import app.polymorphic.ChildTypeInfo
import app.polymorphic.TypeValueInfo
import app.polymorphic.PolymorphicDataContainer

/**
 * The star projection Event<*> lets one container cover every Event subclass, whatever its own
 * type argument.
 */
public class Event_PolymorphicDataContainer : PolymorphicDataContainer<Event<*>> {
  /**
   * Event::class.java yields the erased runtime class, which is the same Class object for every
   * type argument of Event, so this one value stands for the whole parent type.
   */
  override val parentClass: Class<Event<*>> = Event::class.java

  /**
   * The arguments match those of the Event.Owner container except the name, "eventType" here, and
   * the third argument. Changing the name changes it for all 37 subclasses at once, since none of
   * their ChildTypeInfo entries carries its own.
   */
  override val polymorphic: TypeValueInfo =
      TypeValueInfo("eventType", TypeValueType.STRING, "", false, false)

  /**
   * Tags do not follow mechanically from class names, so each must be written out when a subclass
   * is added. InstalledApp maps to "SMART_APP_EVENT" and InstalledAppDashboardCard to
   * "SMART_APP_DASHBOARD_CARD_EVENT". GeoplaceLifecycle splits into "GEO_PLACE" while
   * IndoorMapLifecycle stays "INDOORMAP", and the Zwave classes gain a "HUB_" prefix, with
   * ZwaveS2Auth becoming "HUB_ZWAVE_S2_AUTH_REQUEST_EVENT". Every tag is distinct, and every entry
   * uses an empty second argument and NestingStrategy.DEFAULT. mapOf keeps this insertion order,
   * and a repeated key would silently keep only its last entry.
   */
  override val childAnnotationMap: Map<Class<out Event<*>>, ChildTypeInfo> = mapOf(
      Event.Device::class.java to ChildTypeInfo("DEVICE_EVENT", "", NestingStrategy.DEFAULT),
      Event.DeviceCommands::class.java to ChildTypeInfo("DEVICE_COMMANDS_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.DeviceGroup::class.java to ChildTypeInfo("DEVICE_GROUP_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.DeviceGroupLifecycle::class.java to ChildTypeInfo("DEVICE_GROUP_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.DeviceHealth::class.java to ChildTypeInfo("DEVICE_HEALTH_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.DeviceJoin::class.java to ChildTypeInfo("DEVICE_JOIN_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.DeviceLifecycle::class.java to ChildTypeInfo("DEVICE_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.DeviceOwnershipTransferStatus::class.java to
          ChildTypeInfo("DEVICE_OWNERSHIP_TRANSFER_STATUS_EVENT", "", NestingStrategy.DEFAULT),
      Event.FavoriteLifecycle::class.java to ChildTypeInfo("FAVORITE_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.GeoplaceLifecycle::class.java to ChildTypeInfo("GEO_PLACE_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.HubGroupLifecycle::class.java to ChildTypeInfo("HUB_GROUP_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.HubHealth::class.java to ChildTypeInfo("HUB_HEALTH_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.HubLifecycle::class.java to ChildTypeInfo("HUB_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.HubMatterDeviceRendezvous::class.java to
          ChildTypeInfo("HUB_MATTER_DEVICE_RENDEZVOUS_EVENT", "", NestingStrategy.DEFAULT),
      Event.HubReplacementStatus::class.java to ChildTypeInfo("HUB_REPLACEMENT_STATUS_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.IndoorMapLifecycle::class.java to ChildTypeInfo("INDOORMAP_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.InstalledApp::class.java to ChildTypeInfo("SMART_APP_EVENT", "", NestingStrategy.DEFAULT),
      Event.InstalledAppDashboardCard::class.java to
          ChildTypeInfo("SMART_APP_DASHBOARD_CARD_EVENT", "", NestingStrategy.DEFAULT),
      Event.InstalledAppLifecycle::class.java to ChildTypeInfo("INSTALLED_APP_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.IntelligenceContext::class.java to ChildTypeInfo("INTELLIGENCE_CONTEXT_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.IntelligenceContextLifecycle::class.java to
          ChildTypeInfo("INTELLIGENCE_CONTEXT_LIFECYCLE_EVENT", "", NestingStrategy.DEFAULT),
      Event.InvitationLifecycle::class.java to ChildTypeInfo("INVITATION_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.LocationLifecycle::class.java to ChildTypeInfo("LOCATION_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.Mode::class.java to ChildTypeInfo("MODE_EVENT", "", NestingStrategy.DEFAULT),
      Event.NotificationConfigLifecycle::class.java to
          ChildTypeInfo("NOTIFICATION_CONFIG_LIFECYCLE_EVENT", "", NestingStrategy.DEFAULT),
      Event.PaidSubscriptions::class.java to ChildTypeInfo("PAID_SUBSCRIPTIONS_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.PermissionChange::class.java to ChildTypeInfo("PERMISSION_CHANGE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.RoomLifecycle::class.java to ChildTypeInfo("ROOM_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.RuleLifecycle::class.java to ChildTypeInfo("RULE_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.SceneLifecycle::class.java to ChildTypeInfo("SCENE_LIFECYCLE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.SecurityArmFailure::class.java to ChildTypeInfo("SECURITY_ARM_FAILURE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.SecurityArmState::class.java to ChildTypeInfo("SECURITY_ARM_STATE_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.UserSettingsSortOrder::class.java to ChildTypeInfo("USER_SETTINGS_SORT_ORDER_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.ZwaveException::class.java to ChildTypeInfo("HUB_ZWAVE_EXCEPTION_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.ZwaveS2Auth::class.java to ChildTypeInfo("HUB_ZWAVE_S2_AUTH_REQUEST_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.ZwaveSecureJoin::class.java to ChildTypeInfo("HUB_ZWAVE_SECURE_JOIN_RESULT_EVENT", "",
          NestingStrategy.DEFAULT),
      Event.ZwaveStatus::class.java to ChildTypeInfo("HUB_ZWAVE_STATUS_EVENT", "",
          NestingStrategy.DEFAULT),
  )

  /**
   * Holds exactly the 37 classes of childAnnotationMap, in the same order, with every value null,
   * hence the nullable Event<*>? value type. A subclass added to or removed from only one of the
   * two maps would leave their key sets different, so changes go into both.
   */
  override val childObjectMap: Map<Class<out Event<*>>, Event<*>?> = mapOf(
      Event.Device::class.java to null,
      Event.DeviceCommands::class.java to null,
      Event.DeviceGroup::class.java to null,
      Event.DeviceGroupLifecycle::class.java to null,
      Event.DeviceHealth::class.java to null,
      Event.DeviceJoin::class.java to null,
      Event.DeviceLifecycle::class.java to null,
      Event.DeviceOwnershipTransferStatus::class.java to null,
      Event.FavoriteLifecycle::class.java to null,
      Event.GeoplaceLifecycle::class.java to null,
      Event.HubGroupLifecycle::class.java to null,
      Event.HubHealth::class.java to null,
      Event.HubLifecycle::class.java to null,
      Event.HubMatterDeviceRendezvous::class.java to null,
      Event.HubReplacementStatus::class.java to null,
      Event.IndoorMapLifecycle::class.java to null,
      Event.InstalledApp::class.java to null,
      Event.InstalledAppDashboardCard::class.java to null,
      Event.InstalledAppLifecycle::class.java to null,
      Event.IntelligenceContext::class.java to null,
      Event.IntelligenceContextLifecycle::class.java to null,
      Event.InvitationLifecycle::class.java to null,
      Event.LocationLifecycle::class.java to null,
      Event.Mode::class.java to null,
      Event.NotificationConfigLifecycle::class.java to null,
      Event.PaidSubscriptions::class.java to null,
      Event.PermissionChange::class.java to null,
      Event.RoomLifecycle::class.java to null,
      Event.RuleLifecycle::class.java to null,
      Event.SceneLifecycle::class.java to null,
      Event.SecurityArmFailure::class.java to null,
      Event.SecurityArmState::class.java to null,
      Event.UserSettingsSortOrder::class.java to null,
      Event.ZwaveException::class.java to null,
      Event.ZwaveS2Auth::class.java to null,
      Event.ZwaveSecureJoin::class.java to null,
      Event.ZwaveStatus::class.java to null,
  )
}
