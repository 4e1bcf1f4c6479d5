/*
 * Maps each ColorItemState ordinal to a case number from 1 to 4 when the class loads. Any constant
 * not listed keeps the value 0.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference;

import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState;

public abstract class ColorItemStateSwitchMap {
  /**
   * For example, CT_RANGE's ordinal indexes 3. A constant missing at run time raises
   * NoSuchFieldError, which is caught, so that slot stays at 0.
   */
  public static final int[] $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$ColorItemState;

  static {
    int[] ordinals = new int[ColorItemState.values().length];
    try {
      ordinals[ColorItemState.CT_SINGLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ColorItemState.CT_AND_CC_SINGLE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ColorItemState.CT_RANGE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ColorItemState.CT_AND_CC_RANGE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$samsung$android$service$stplatform$ui$common$entity$ColorItemState = ordinals;
  }
}
