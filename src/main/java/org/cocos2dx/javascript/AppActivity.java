/*
 * Activity that stores itself and a plain View, set as its content, in static fields for other
 * code to reach.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class AppActivity extends Activity {
  public static AppActivity app;
  public static View glview;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    app = this;
    glview = new View(this);
    setContentView(glview);
  }
}
