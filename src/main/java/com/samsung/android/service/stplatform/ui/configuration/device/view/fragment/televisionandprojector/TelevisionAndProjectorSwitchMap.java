/*
 * Builds, when the class loads, a table from CapabilityType ordinals to case numbers 1 through 6,
 * with every unlisted constant left at 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.televisionandprojector;

import com.samsung.android.service.stplatform.entity.common.CapabilityType;

public abstract class TelevisionAndProjectorSwitchMap {
  /**
   * Indexed by ordinal: for example, TvChannel's ordinal gives 2 and MediaPlayback's gives 4. Each
   * try block catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
   * instead of stopping class loading.
   */
  public static final int[] $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType;

  static {
    int[] ordinals = new int[CapabilityType.values().length];
    try {
      ordinals[CapabilityType.Ambient.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.TvChannel.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.AudioVolume.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.MediaPlayback.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.AudioMute.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CapabilityType.CustomTextNotification.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$samsung$android$service$stplatform$entity$common$CapabilityType = ordinals;
  }
}
