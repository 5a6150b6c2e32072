package app.inject;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every open screen, in start order. Screens add themselves in onCreate and are never removed by
 * hand, so destroyed ones are dropped whenever the list is walked.
 */
public class ActivityStack {

  private static ActivityStack instance;

  private final List<Activity> activities = new ArrayList<>();

  private ActivityStack() {
  }

  public static synchronized ActivityStack getInstance() {
    if (instance == null) {
      instance = new ActivityStack();
    }
    return instance;
  }

  public synchronized void addActivity(Activity activity) {
    prune();
    if (!activities.contains(activity)) {
      activities.add(activity);
    }
  }

  /**
   * Finishes every open screen of that class.
   */
  public synchronized void finishActivity(Class<?> cls) {
    prune();
    Iterator<Activity> iterator = activities.iterator();
    while (iterator.hasNext()) {
      Activity activity = iterator.next();
      if (activity.getClass().equals(cls)) {
        activity.finish();
        iterator.remove();
      }
    }
  }

  public synchronized void finishAll() {
    for (Activity activity : activities) {
      if (!activity.isFinishing()) {
        activity.finish();
      }
    }
    activities.clear();
  }

  public void finishAllActivities() {
    finishAll();
  }

  private void prune() {
    activities.removeIf(activity -> activity.isFinishing() || activity.isDestroyed());
  }
}
