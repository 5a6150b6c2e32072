package app.inject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens. The names differ only by caller habit: every method with a Bundle puts it into
 * the Intent as extras, so the target reads it back with getIntent().getExtras().
 */
public class ActivityNavigator {

  public static void start(Activity activity, Class<?> cls) {
    start(activity, cls, null);
  }

  /**
   * A null bundle starts the screen without extras.
   */
  public static void start(Activity activity, Class<?> cls, Bundle bundle) {
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(activity, cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    activity.startActivity(intent);
  }

  public static void startActivity(Activity activity, Class<?> cls) {
    start(activity, cls, null);
  }

  public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
    start(activity, cls, bundle);
  }

  /**
   * With isFinish true the current screen is closed after the new one starts.
   */
  public static void startActivity(Activity activity, Class<?> cls, boolean isFinish) {
    start(activity, cls, null);
    if (isFinish && activity != null) {
      activity.finish();
    }
  }

  public static void startWithBundle(Activity activity, Class<?> cls, Bundle bundle) {
    start(activity, cls, bundle);
  }

  public static void startActivityWithBundle(Activity activity, Class<?> cls, Bundle bundle) {
    start(activity, cls, bundle);
  }

  public static void navigate(Activity activity, Class<?> cls, Bundle bundle) {
    start(activity, cls, bundle);
  }

  public static void open(Activity activity, Class<?> cls, Bundle bundle) {
    start(activity, cls, bundle);
  }

  public static void back(Activity activity) {
    if (activity != null) {
      activity.finish();
    }
  }
}
