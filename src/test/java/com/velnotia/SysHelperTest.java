/*
 * Runs under Robolectric, launching AppActivity before each test so its static app and glview
 * fields are set, then checks the static SysHelper calls: fixed channel, version and package
 * values, haptic feedback on glview, and vibration through the vibrator service.
 */
package com.velnotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SysHelperTest {
  AppActivity activity;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  @Test
  public void start() {
    assertSame(activity, AppActivity.app);
    // isShown needs the view attached to a visible window, which setup() provides by driving the
    // activity through to visible.
    assertTrue(AppActivity.glview.isShown());
  }

  @Test
  public void channel() {
    assertEquals("chinaAndroid", SysHelper.channel());
  }

  @Test
  public void versions() {
    assertEquals("1.0", SysHelper.app_version());
    assertEquals(1, SysHelper.build_version());
  }

  @Test
  public void packageName() {
    assertEquals("com.velnotia.puzzleland", SysHelper.package_name());
  }

  @Test
  public void feedBack() {
    int[] got = new int[2];
    // Swaps the static view for one that records the haptic arguments; the next launch restores a
    // plain view through onCreate.
    AppActivity.glview = new View(activity) {
      @Override
      public boolean performHapticFeedback(int constant, int flags) {
        got[0] = constant;
        got[1] = flags;
        return true;
      }
    };
    SysHelper.feed_back();
    assertEquals(HapticFeedbackConstants.LONG_PRESS, got[0]);
    assertEquals(HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING, got[1]);
  }

  @Test
  public void vibrate() throws Exception {
    ShadowVibrator vibrator = shadowOf((Vibrator)activity.getSystemService(AppActivity.VIBRATOR_SERVICE));
    // Looked up by reflection with the exact vibrate(int) signature; the null receiver works
    // because the method is static.
    SysHelper.class.getMethod("vibrate", int.class).invoke(null, 300);
    assertTrue(vibrator.isVibrating());
    assertEquals(300, vibrator.getMilliseconds());
    SysHelper.vibrate_cancel();
    assertTrue(vibrator.isCancelled());
  }
}
