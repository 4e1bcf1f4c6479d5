/*
 * Adds two things to SemEventSettingsSource: the Settings.Global URI for mode_id, and a broadcast
 * PendingIntent for the MODE_STATUS_CHANGED action limited to this app's package.
 */
package com.samsung.android.service.stplatform.data.datasource.local.external;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class ModeStatusMonitor extends SemEventSettingsSource {
  public static final Uri modeIdUri = Settings.Global.getUriFor("mode_id");

  public final PendingIntent statusIntent;

  public ModeStatusMonitor(final Context context) {
    super(context);
    Intent intent = new Intent("com.samsung.android.service.stplatform.MODE_STATUS_CHANGED");
    // setPackage makes the broadcast explicit, so only this app's receivers get it.
    intent.setPackage(context.getPackageName());
    // FLAG_UPDATE_CURRENT | FLAG_MUTABLE
    this.statusIntent = PendingIntent.getBroadcast(context, 0, intent, 0x0A000000);
  }
}
