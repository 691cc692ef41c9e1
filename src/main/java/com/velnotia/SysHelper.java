/*
 * Static helpers that read the running package's manifest meta-data and version details through
 * the shared AppActivity.app context, and trigger haptics through AppActivity.glview and the
 * system vibrator. Those statics must be set before any method is called. Lookup failures are
 * printed and replaced by a default value.
 */
package com.velnotia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;

import org.cocos2dx.javascript.AppActivity;

public class SysHelper {
  public static String channel() {
    try {
      ApplicationInfo ai = AppActivity.app.getPackageManager().getApplicationInfo(
          AppActivity.app.getPackageName(), PackageManager.GET_META_DATA);
      // A missing channelId key returns null here rather than the fallback below.
      return ai.metaData.getString("channelId");
    }
    catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    // Reached only when the package lookup throws NameNotFoundException.
    return "chinaAndroid";
  }

  public static String app_version() {
    // Stays empty if the lookup throws.
    String versionName = "";
    try {
      versionName = AppActivity.app.getPackageManager().getPackageInfo(
          AppActivity.app.getPackageName(), 0).versionName;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return versionName;
  }

  public static int build_version() {
    // Stays 0 if the lookup throws, so callers can tell that it failed.
    int versionCode = 0;
    try {
      versionCode = AppActivity.app.getPackageManager().getPackageInfo(
          AppActivity.app.getPackageName(), 0).versionCode;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  public static String package_name() {
    String pkgname = "";
    try {
      pkgname = AppActivity.app.getPackageManager().getPackageInfo(
          AppActivity.app.getPackageName(), 0).packageName;
    }
    catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return pkgname;
  }

  public static void feed_back() {
    // FLAG_IGNORE_GLOBAL_SETTING plays the long-press haptic even when the user has turned haptic
    // feedback off.
    AppActivity.glview.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
  }
  /**
   * milliseconds is the vibration duration.
   */
  public static void vibrate(int milliseconds) {
    Vibrator vibrator = (Vibrator)AppActivity.app.getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate(milliseconds);
  }

  public static void vibrate_cancel() {
    Vibrator vibrator = (Vibrator)AppActivity.app.getSystemService(Context.VIBRATOR_SERVICE);
    // Stops a vibration started by vibrate before its duration runs out.
    vibrator.cancel();
  }
}
