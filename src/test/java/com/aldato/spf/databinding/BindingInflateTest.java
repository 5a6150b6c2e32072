/*
 * Finds every compiled ViewBinding class by listing the folder that holds
 * ActivityBaseBinding.class, loads each by name and calls its static inflate(LayoutInflater)
 * against a themed inflater. Each failure is recorded instead of thrown, so a single run reports
 * every broken layout together, and the final assertions check both that enough classes were found
 * and that none failed.
 */
package com.aldato.spf.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.aldato.spf.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every ViewBinding class of the build through its inflate(LayoutInflater) against the
 * real resources, and names each one whose layout does not inflate or does not bind.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  @Test
  public void everyBindingInflates() throws Exception {
    // The AppTheme wrapper lets layouts resolve theme attributes while inflating; the inflater
    // below draws on this context.
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);

    List<String> failed = new ArrayList<>();
    TreeSet<String> names = bindingClassNames();
    // TreeSet iteration is sorted, so failures are reported in alphabetical order.
    for (String name : names) {
      Class<?> type = Class.forName("com.aldato.spf.databinding." + name);
      Method inflate = type.getMethod("inflate", LayoutInflater.class);
      try {
        // inflate is static, so the receiver is null; whatever it throws arrives wrapped in
        // InvocationTargetException.
        Object binding = inflate.invoke(null, inflater);
        if (binding == null) {
          failed.add(name + ": inflate returned null");
        }
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        failed.add(name + ": " + cause);
      }
    }
    // If the folder lookup found few classes, an empty failure list would pass trivially, so at
    // least 301 names are demanded.
    assertTrue("no binding classes found", names.size() > 300);
    assertTrue(failed.size() + " of " + names.size() + " bindings do not inflate:\n"
        + String.join("\n", failed), failed.isEmpty());
  }

  /** The binding classes that the build compiled (target/classes/com/aldato/spf/databinding). */
  private static TreeSet<String> bindingClassNames() throws Exception {
    URL url = BindingInflateTest.class.getClassLoader()
        .getResource("com/aldato/spf/databinding/ActivityBaseBinding.class");
    // new File(URI) accepts only a file: URI, so this needs the classes loaded from a folder, not
    // an archive.
    File dir = new File(url.toURI()).getParentFile();
    TreeSet<String> names = new TreeSet<>();
    for (String file : dir.list()) {
      // Names containing $ are nested classes; "ActivityBaseBinding.class" becomes
      // "ActivityBaseBinding" by dropping 6 characters.
      if (file.endsWith("Binding.class") && !file.contains("$")) {
        names.add(file.substring(0, file.length() - ".class".length()));
      }
    }
    return names;
  }
}
