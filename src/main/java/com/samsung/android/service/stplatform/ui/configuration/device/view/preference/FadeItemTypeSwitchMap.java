/*
 * Maps the FadeItemType ordinals of FADE_DURATION and WHEN_DURATION_ENDS to case numbers 1 and 2
 * when the class loads.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference;

import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType;

public abstract class FadeItemTypeSwitchMap {
  /**
   * Every other constant's slot stays at 0.
   */
  public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$FadeItemType;

  static {
    int[] ordinals = new int[FadeItemType.values().length];
    try {
      ordinals[FadeItemType.FADE_DURATION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[FadeItemType.WHEN_DURATION_ENDS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$FadeItemType = ordinals;
  }
}
