/*
 * Maps a layout resource id and the root view's tag to the binding class generated for that layout
 * variant. A static table turns each LayoutIds resource id into an internal number from 1 to 33.
 * getDataBinder switches on that number, then compares the view's tag string to choose among the
 * layout's folder variants. Ids missing from the table give 0 and a null result.
 * collectDependencies returns the mappers of other modules, which the data binding library
 * consults as well.
 */
package com.samsung.android.service.stplatform.ui.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appres.LayoutIds;

import bindings.ActivityNotificationSettingBindingImpl;
import bindings.BasicListDialogBindingImpl;
import bindings.ColorPickerLayoutBindingImpl;
import bindings.ColorTemperatureDialogBindingImpl;
import bindings.ColorTemperatureLayoutBindingImpl;
import bindings.CommonDialogItemBindingImpl;
import bindings.CompanionAppAnimationLayoutBindingImpl;
import bindings.CompanionAppDetailDataHolder;
import bindings.DialogLocationListItemBindingImpl;
import bindings.ExecutionRequest;
import bindings.FloatingWidgetDeviceLayoutBindingImpl;
import bindings.FloatingWidgetFooterLayoutBindingImpl;
import bindings.FloatingWidgetHeaderLayoutBindingImpl;
import bindings.FloatingWidgetShrinkLayoutBindingImpl;
import bindings.FragmentConfigurationControllerBindingImpl;
import bindings.FragmentIntroBindingImpl;
import bindings.FragmentIntroBindingLandImpl;
import bindings.FragmentIntroBindingSw589dpImpl;
import bindings.FragmentIntroBindingSw589dpLandImpl;
import bindings.LocationListDialogBindingImpl;
import bindings.LocationPermissionViewBindingImpl;
import bindings.MinutesPickerDialogLayoutBindingImpl;
import bindings.MultiplePermissionViewBindingImpl;
import bindings.NearbyDevicesPermissionViewBindingImpl;
import bindings.NotificationSettingAnimationLayoutBindingImpl;
import bindings.PPWebViewLayoutBindingImpl;
import bindings.PhonePermissionViewBindingImpl;
import bindings.RangeInputDialogLayoutBindingImpl;
import bindings.RangeSeekbarDialogBindingImpl;
import bindings.RecentColorItemBindingImpl;
import bindings.RecentColorPickerLayoutBindingImpl;
import bindings.SceneService;
import bindings.SeekbarDialogBindingImpl;
import bindings.SeekbarLayoutBindingImpl;
import bindings.SmsPermissionViewBindingImpl;
import bindings.SupportedDevicesDialogBindingImpl;
import bindings.SuspendingIrDeviceRepository;
import bindings.TimePickerDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal numbers run from 1 to 33 without gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder treats as "not handled here". Number 1 covers
   * three variants of activity_companion_app_detail.
   */
  private static final int LAYOUT_ACTIVITYCOMPANIONAPPDETAIL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 2;

  private static final int LAYOUT_BASICLISTDIALOG = 3;

  /**
   * Number 4 is the color picker dialog. It is a separate id from the color picker layout at 5,
   * and the two resolve to different classes.
   */
  private static final int LAYOUT_COLORPICKERDIALOG = 4;

  private static final int LAYOUT_COLORPICKERLAYOUT = 5;

  private static final int LAYOUT_COLORTEMPERATUREDIALOG = 6;

  private static final int LAYOUT_COLORTEMPERATURELAYOUT = 7;

  private static final int LAYOUT_COMMONDIALOGITEM = 8;

  private static final int LAYOUT_COMPANIONAPPANIMATIONLAYOUT = 9;

  private static final int LAYOUT_DIALOGLOCATIONLISTITEM = 10;

  private static final int LAYOUT_FLOATINGWIDGETDEVICELAYOUT = 11;

  private static final int LAYOUT_FLOATINGWIDGETFOOTERLAYOUT = 12;

  private static final int LAYOUT_FLOATINGWIDGETHEADERLAYOUT = 13;

  private static final int LAYOUT_FLOATINGWIDGETSHRINKLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONCONTROLLER = 15;

  /**
   * Number 16 is the only layout besides number 1 with several variants: four folders, each with
   * its own binding class.
   */
  private static final int LAYOUT_FRAGMENTINTRO = 16;

  private static final int LAYOUT_LOCATIONLISTDIALOG = 17;

  private static final int LAYOUT_LOCATIONPERMISSIONVIEW = 18;

  private static final int LAYOUT_MINUTESPICKERDIALOGLAYOUT = 19;

  private static final int LAYOUT_MULTIPLEPERMISSIONVIEW = 20;

  private static final int LAYOUT_NEARBYDEVICESPERMISSIONVIEW = 21;

  private static final int LAYOUT_NOTIFICATIONSETTINGANIMATIONLAYOUT = 22;

  private static final int LAYOUT_PPWEBVIEWLAYOUT = 23;

  private static final int LAYOUT_PHONEPERMISSIONVIEW = 24;

  private static final int LAYOUT_RANGEINPUTDIALOGLAYOUT = 25;

  private static final int LAYOUT_RANGESEEKBARDIALOG = 26;

  private static final int LAYOUT_RECENTCOLORITEM = 27;

  private static final int LAYOUT_RECENTCOLORPICKERLAYOUT = 28;

  private static final int LAYOUT_SEEKBARDIALOG = 29;

  private static final int LAYOUT_SEEKBARLAYOUT = 30;

  private static final int LAYOUT_SMSPERMISSIONVIEW = 31;

  private static final int LAYOUT_SUPPORTEDDEVICESDIALOG = 32;

  /**
   * 33 is the highest number, matching the capacity given to the table below.
   */
  private static final int LAYOUT_TIMEPICKERDIALOGLAYOUT = 33;

  /**
   * Keys are resource ids and values are the internal numbers above. It is filled once, when the
   * class is initialized.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one resource id with one number. A layout added here also needs a case in
    // getDataBinder, otherwise the switch ends without a match and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_companion_app_detail, LAYOUT_ACTIVITYCOMPANIONAPPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.basic_list_dialog, LAYOUT_BASICLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.color_picker_dialog, LAYOUT_COLORPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.color_picker_layout, LAYOUT_COLORPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.color_temperature_dialog, LAYOUT_COLORTEMPERATUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.color_temperature_layout, LAYOUT_COLORTEMPERATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_dialog_item, LAYOUT_COMMONDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.companion_app_animation_layout, LAYOUT_COMPANIONAPPANIMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_location_list_item, LAYOUT_DIALOGLOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.floating_widget_device_layout, LAYOUT_FLOATINGWIDGETDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.floating_widget_footer_layout, LAYOUT_FLOATINGWIDGETFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.floating_widget_header_layout, LAYOUT_FLOATINGWIDGETHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.floating_widget_shrink_layout, LAYOUT_FLOATINGWIDGETSHRINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_configuration_controller, LAYOUT_FRAGMENTCONFIGURATIONCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.location_list_dialog, LAYOUT_LOCATIONLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.location_permission_view, LAYOUT_LOCATIONPERMISSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.minutes_picker_dialog_layout, LAYOUT_MINUTESPICKERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.multiple_permission_view, LAYOUT_MULTIPLEPERMISSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nearby_devices_permission_view, LAYOUT_NEARBYDEVICESPERMISSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_setting_animation_layout, LAYOUT_NOTIFICATIONSETTINGANIMATIONLAYOUT);
    // The resource name is kept as spelled, and the tag check in case 23 uses the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.p_p_web_view_layout, LAYOUT_PPWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.phone_permission_view, LAYOUT_PHONEPERMISSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.range_input_dialog_layout, LAYOUT_RANGEINPUTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.range_seekbar_dialog, LAYOUT_RANGESEEKBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recent_color_item, LAYOUT_RECENTCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recent_color_picker_layout, LAYOUT_RECENTCOLORPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.seekbar_dialog, LAYOUT_SEEKBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.seekbar_layout, LAYOUT_SEEKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.sms_permission_view, LAYOUT_SMSPERMISSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.supported_devices_dialog, LAYOUT_SUPPORTEDDEVICESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.time_picker_dialog_layout, LAYOUT_TIMEPICKERDIALOGLAYOUT);
  }

  /**
   * Resolves in three steps: resource id to internal number, a non-null tag, then tag string to
   * binding class. For example, fragment_intro with tag "layout-land/fragment_intro_0" gives
   * number 16 and then a FragmentIntroBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for keys it does not hold, so unknown ids fall to the check
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is inspected only for ids in the table. Unknown ids return null without touching
    // the view.
    if(localizedLayoutId > 0) {
      // Expected tags are the resource folder, a slash, the layout name and "_0", as the string
      // constants below show.
      final Object tag = view.getTag();
      // Every case matches on the tag, so an untagged view cannot be resolved and fails at once
      // with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCOMPANIONAPPDETAIL: {
          // The constant is on the left of equals, so a non-string tag simply fails to match.
          // Matching is exact and case-sensitive.
          if("layout-land/activity_companion_app_detail_0".equals(tag)) {
            return new ExecutionRequest(bindingComponent, view);
          }
          // The variants share the name part, so only the folder qualifier tells them apart. A tag
          // from an unlisted folder falls through to the exception.
          if("layout-sw589dp-land/activity_companion_app_detail_0".equals(tag)) {
            return new SceneService(bindingComponent, view);
          }
          if("layout/activity_companion_app_detail_0".equals(tag)) {
            return new CompanionAppDetailDataHolder(bindingComponent, view);
          }
          // A tag that matches no variant throws instead of returning null. A view inflated from
          // an unexpected layout therefore fails loudly.
          throw new IllegalArgumentException("The tag for activity_companion_app_detail is invalid. Received: " + tag);
        }
        // From here on, single-variant layouts accept only the plain "layout/" tag. A tag from
        // another folder, such as layout-land, throws.
        case LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case LAYOUT_BASICLISTDIALOG: {
          if("layout/basic_list_dialog_0".equals(tag)) {
            return new BasicListDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_list_dialog is invalid. Received: " + tag);
        }
        // The class returned for this layout is SuspendingIrDeviceRepository. It is built from the
        // component and the root view like every other binding here.
        case LAYOUT_COLORPICKERDIALOG: {
          if("layout/color_picker_dialog_0".equals(tag)) {
            return new SuspendingIrDeviceRepository(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_dialog is invalid. Received: " + tag);
        }
        // Number 5 is the color picker layout, distinct from the dialog at number 4.
        case LAYOUT_COLORPICKERLAYOUT: {
          if("layout/color_picker_layout_0".equals(tag)) {
            return new ColorPickerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_layout is invalid. Received: " + tag);
        }
        // The temperature dialog and temperature layout are separate ids with separate bindings,
        // numbers 6 and 7.
        case LAYOUT_COLORTEMPERATUREDIALOG: {
          if("layout/color_temperature_dialog_0".equals(tag)) {
            return new ColorTemperatureDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for color_temperature_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_COLORTEMPERATURELAYOUT: {
          if("layout/color_temperature_layout_0".equals(tag)) {
            return new ColorTemperatureLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for color_temperature_layout is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONDIALOGITEM: {
          if("layout/common_dialog_item_0".equals(tag)) {
            return new CommonDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_item is invalid. Received: " + tag);
        }
        case LAYOUT_COMPANIONAPPANIMATIONLAYOUT: {
          if("layout/companion_app_animation_layout_0".equals(tag)) {
            return new CompanionAppAnimationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for companion_app_animation_layout is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOCATIONLISTITEM: {
          if("layout/dialog_location_list_item_0".equals(tag)) {
            return new DialogLocationListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_list_item is invalid. Received: " + tag);
        }
        // Numbers 11 to 14 are four floating widget layouts, each with only the plain variant.
        case LAYOUT_FLOATINGWIDGETDEVICELAYOUT: {
          if("layout/floating_widget_device_layout_0".equals(tag)) {
            return new FloatingWidgetDeviceLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_widget_device_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FLOATINGWIDGETFOOTERLAYOUT: {
          if("layout/floating_widget_footer_layout_0".equals(tag)) {
            return new FloatingWidgetFooterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_widget_footer_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FLOATINGWIDGETHEADERLAYOUT: {
          if("layout/floating_widget_header_layout_0".equals(tag)) {
            return new FloatingWidgetHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_widget_header_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FLOATINGWIDGETSHRINKLAYOUT: {
          if("layout/floating_widget_shrink_layout_0".equals(tag)) {
            return new FloatingWidgetShrinkLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_widget_shrink_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONFIGURATIONCONTROLLER: {
          if("layout/fragment_configuration_controller_0".equals(tag)) {
            return new FragmentConfigurationControllerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_controller is invalid. Received: " + tag);
        }
        // Four variants. The order of the checks does not affect the result, because the four tags
        // are distinct exact strings.
        case LAYOUT_FRAGMENTINTRO: {
          if("layout-sw589dp/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingSw589dpImpl(bindingComponent, view);
          }
          if("layout-sw589dp-land/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingSw589dpLandImpl(bindingComponent, view);
          }
          // The plain "layout/" variant is checked third. Since matching is exact, this position
          // does not make it a fallback.
          if("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(bindingComponent, view);
          }
          if("layout-land/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case LAYOUT_LOCATIONLISTDIALOG: {
          if("layout/location_list_dialog_0".equals(tag)) {
            return new LocationListDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_list_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LOCATIONPERMISSIONVIEW: {
          if("layout/location_permission_view_0".equals(tag)) {
            return new LocationPermissionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_permission_view is invalid. Received: " + tag);
        }
        case LAYOUT_MINUTESPICKERDIALOGLAYOUT: {
          if("layout/minutes_picker_dialog_layout_0".equals(tag)) {
            return new MinutesPickerDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minutes_picker_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_MULTIPLEPERMISSIONVIEW: {
          if("layout/multiple_permission_view_0".equals(tag)) {
            return new MultiplePermissionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multiple_permission_view is invalid. Received: " + tag);
        }
        case LAYOUT_NEARBYDEVICESPERMISSIONVIEW: {
          if("layout/nearby_devices_permission_view_0".equals(tag)) {
            return new NearbyDevicesPermissionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nearby_devices_permission_view is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFICATIONSETTINGANIMATIONLAYOUT: {
          if("layout/notification_setting_animation_layout_0".equals(tag)) {
            return new NotificationSettingAnimationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting_animation_layout is invalid. Received: " + tag);
        }
        // The tag uses the resource name p_p_web_view_layout, while the class is
        // PPWebViewLayoutBindingImpl.
        case LAYOUT_PPWEBVIEWLAYOUT: {
          if("layout/p_p_web_view_layout_0".equals(tag)) {
            return new PPWebViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for p_p_web_view_layout is invalid. Received: " + tag);
        }
        case LAYOUT_PHONEPERMISSIONVIEW: {
          if("layout/phone_permission_view_0".equals(tag)) {
            return new PhonePermissionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phone_permission_view is invalid. Received: " + tag);
        }
        case LAYOUT_RANGEINPUTDIALOGLAYOUT: {
          if("layout/range_input_dialog_layout_0".equals(tag)) {
            return new RangeInputDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for range_input_dialog_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RANGESEEKBARDIALOG: {
          if("layout/range_seekbar_dialog_0".equals(tag)) {
            return new RangeSeekbarDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for range_seekbar_dialog is invalid. Received: " + tag);
        }
        // Numbers 27 and 28 are a single recent-color item and the recent-color picker layout,
        // with different bindings.
        case LAYOUT_RECENTCOLORITEM: {
          if("layout/recent_color_item_0".equals(tag)) {
            return new RecentColorItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_color_item is invalid. Received: " + tag);
        }
        case LAYOUT_RECENTCOLORPICKERLAYOUT: {
          if("layout/recent_color_picker_layout_0".equals(tag)) {
            return new RecentColorPickerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recent_color_picker_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SEEKBARDIALOG: {
          if("layout/seekbar_dialog_0".equals(tag)) {
            return new SeekbarDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seekbar_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_SEEKBARLAYOUT: {
          if("layout/seekbar_layout_0".equals(tag)) {
            return new SeekbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for seekbar_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SMSPERMISSIONVIEW: {
          if("layout/sms_permission_view_0".equals(tag)) {
            return new SmsPermissionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sms_permission_view is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTEDDEVICESDIALOG: {
          if("layout/supported_devices_dialog_0".equals(tag)) {
            return new SupportedDevicesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for supported_devices_dialog is invalid. Received: " + tag);
        }
        // This is the last case. Every number from 1 to 33 has a case, and each case either
        // returns a binding or throws.
        case LAYOUT_TIMEPICKERDIALOGLAYOUT: {
          if("layout/time_picker_dialog_layout_0".equals(tag)) {
            return new TimePickerDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for time_picker_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every stored number has a case that
    // returns or throws.
    return null;
  }

  /**
   * The array form of the lookup. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before the table is read, so views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases here, so a known id with a tagged first view still returns null. Only
      // an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Capacity 5 matches the five mappers added. A new list and new mapper instances are created
    // on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's base adapters mapper comes first, followed by the entity,
    // ui.common, ui.viewmodel and util module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.entity.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.ui.common.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.ui.viewmodel.DataBinderMapperImpl());
    result.add(new com.samsung.android.service.stplatform.util.DataBinderMapperImpl());
    return result;
  }
}
