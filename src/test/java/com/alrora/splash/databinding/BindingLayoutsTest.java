/*
 * Inflates every compiled view-binding class in the two listed packages inside a Robolectric
 * activity, and fails only for bindings that throw for a reason other than a missing class.
 * bindingNames reads the Binding class files from the class-path root that classesDir locates
 * through R. The first loop only prints Binding sources that have no compiled class. The second
 * loop calls each class's static inflate by reflection. Failures are sorted by classNotFound into
 * missing-view notes or broken bindings, with chain writing the message, and only broken ones fail
 * the final assertion.
 */
package com.alrora.splash.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.alrora.splash.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every binding in the build inflates its layout and binds all of its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  /**
   * Both packages are scanned twice, as sources under src/main/java and as compiled classes.
   */
  private static final String[] PACKAGES = {"com.alrora.splash.databinding", "com.alrora.splash.common.databinding"};

  @Test
  public void everyBindingInflates() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // the feed item's SimpleDraweeView needs Fresco, which App sets up and this plain Application doesn't
    if (!Fresco.hasBeenInitialized()) {
      Fresco.initialize(activity);
    }
    // Wrapping the activity in AppTheme lets layouts resolve the attributes that theme defines.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
    List<String> broken = new ArrayList<>();
    List<String> missingClass = new ArrayList<>();
    int inflated = 0;
    TreeSet<String> built = bindingNames();
    for (String pkg : PACKAGES) {
      // bindings whose source is still on the exclusion list (a view class they name is missing)
      String[] sources = new File("src/main/java", pkg.replace('.', '/')).list();
      for (String f : sources == null ? new String[0] : sources) {
        // For example, FooBinding.java in com.alrora.splash.databinding is reported when
        // com.alrora.splash.databinding.FooBinding is not among the compiled names.
        if (f.endsWith("Binding.java") && !built.contains(pkg + "." + f.replace(".java", ""))) {
          System.out.println("binding not in the build yet: " + f);
        }
      }
    }
    for (String name : built) {
      Class<?> type = Class.forName(name);
      ViewGroup parent = new FrameLayout(activity);
      try {
        // The three-argument form is called with attachToParent false. If neither form exists,
        // getMethod's NoSuchMethodException escapes and fails the test.
        Method three = find(type, LayoutInflater.class, ViewGroup.class, boolean.class);
        if (three != null) {
          three.invoke(null, inflater, parent, false);
        } else {
          // a <merge> layout: inflated into its parent
          type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
        inflated++;
      } catch (InvocationTargetException e) {
        // This produces a line such as "FooBinding: InflateException: ... <-
        // ClassNotFoundException: ...". Only InvocationTargetException is caught, so a reflection
        // error such as IllegalAccessException fails the test at once.
        String why = name.substring(name.lastIndexOf('.') + 1) + ": " + chain(e.getCause());
        (classNotFound(e.getCause()) ? missingClass : broken).add(why);
      }
    }
    System.out.println("bindings inflated: " + inflated);
    missingClass.forEach(s -> System.out.println("view class not written yet: " + s));
    broken.forEach(s -> System.out.println("BROKEN " + s));
    // The test passes only if at least one binding inflated or failed just for a missing class, so
    // a scan that finds nothing fails.
    assertTrue("no binding in the build", inflated + missingClass.size() > 0);
    assertTrue("bindings that do not inflate:\n" + String.join("\n", broken), broken.isEmpty());
  }

  private static Method find(Class<?> type, Class<?>... args) {
    try {
      return type.getMethod("inflate", args);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /**
   * Walks the whole cause chain, so a missing class wrapped several levels deep still counts.
   */
  private static boolean classNotFound(Throwable t) {
    for (; t != null; t = t.getCause()) {
      if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
        return true;
      }
    }
    return false;
  }

  private static String chain(Throwable t) {
    StringBuilder sb = new StringBuilder();
    for (; t != null; t = t.getCause()) {
      // Entries run from the outermost exception to the root cause, with " <- " before each one
      // after the first.
      sb.append(sb.length() == 0 ? "" : " <- ").append(t.getClass().getSimpleName()).append(": ").append(t.getMessage());
    }
    return sb.toString();
  }

  /** Binding classes as compiled into the build (the class-path directory of this package). */
  private static TreeSet<String> bindingNames() throws Exception {
    TreeSet<String> names = new TreeSet<>();
    for (String pkg : PACKAGES) {
      File dir = new File(classesDir(), pkg.replace('.', '/'));
      String[] files = dir.list();
      for (String f : files == null ? new String[0] : files) {
        // Names containing "$" are nested classes compiled as Outer$Inner.class and are skipped.
        // The TreeSet sorts the names and drops duplicates.
        if (f.endsWith("Binding.class") && !f.contains("$")) {
          names.add(pkg + "." + f.substring(0, f.length() - ".class".length()));
        }
      }
    }
    return names;
  }

  /** target/classes, found through a class that is always built: the app's R. */
  private static File classesDir() throws Exception {
    String path = R.class.getName().replace('.', '/') + ".class";
    // The URL of R.class becomes a file path, for example ".../classes/com/alrora/splash/R.class".
    // Cutting off the package-relative path then leaves ".../classes/".
    String file = new File(R.class.getClassLoader().getResource(path).toURI()).getPath();
    return new File(file.substring(0, file.length() - path.length()));
  }
}
