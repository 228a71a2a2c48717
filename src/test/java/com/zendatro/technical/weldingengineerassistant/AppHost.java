/*
 * Lets a test or a person drive the app without a device. launch builds the intent and runs the
 * activity through its whole startup. screen walks the view tree with printTexts and then lists
 * the drawer rows from its adapter. openDrawerEntry finds a row by label, clicks it and drains the
 * main looper, so the next screen or title read sees the new fragment. The other test classes
 * reuse launch, openDrawerEntry and title.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's host: starts the manifest's launcher activity (or the activity named by -Dactivity) as
 * Android's launcher does, prints what the screen shows, and taps the drawer entry named by -Dopen.
 * Run: mvn -q test -Dtest=AppHost [-Dactivity=SettingsActivity] [-Dopen=Standards]
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost
{
  static Activity launch(String activityName) throws ClassNotFoundException
  {
    Context app = RuntimeEnvironment.getApplication();
    // With no name, the manifest's launcher intent is used. Otherwise the name is appended to the
    // package, so "SettingsActivity" becomes the package name plus ".SettingsActivity".
    Intent intent = activityName == null
            ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
            : new Intent().setClassName(app, app.getPackageName() + "." + activityName);
    // Throws ClassNotFoundException for an unknown name, and ClassCastException if the class is
    // not an Activity.
    Class<? extends Activity> activityClass =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start, postCreate, resume and makes the window visible, so views and
    // fragments exist on return.
    return Robolectric.buildActivity(activityClass, intent).setup().get();
  }

  /** Taps the drawer row with this label, as a user's tap would. */
  static void openDrawerEntry(Activity activity, String label)
  {
    ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
    for (int i = 0; i < drawer.getCount(); i++)
    {
      // Labels are compared exactly and the first match wins; if no row matches, the loop ends and
      // an exception is thrown.
      if (((NavItem) drawer.getItemAtPosition(i)).getLabel().equals(label))
      {
        // The row view is built fresh from the adapter, and the position doubles as the row id.
        drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
        // Runs the work posted by the click, such as fragment commits, before control returns to
        // the caller.
        ShadowLooper.idleMainLooper();
        return;
      }
    }
    throw new IllegalArgumentException("No drawer entry " + label);
  }

  static CharSequence title(Activity activity)
  {
    // Activities with a support action bar are read from that bar, which is where the app sets its
    // titles.
    return activity instanceof ActionBarActivity
            ? ((ActionBarActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
  }

  static void printTexts(View view, StringBuilder out)
  {
    // Hidden views are skipped, and so is the drawer's subtree, because screen lists the drawer
    // rows separately from the adapter.
    if (!view.isShown() || view.getId() == R.id.left_drawer)
    {
      return;
    }
    if (view instanceof TextView && ((TextView) view).length() > 0)
    {
      // Checkboxes and radio buttons get a mark showing their checked state ahead of their text.
      String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
      out.append("  ").append(mark).append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup)
    {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
      {
        printTexts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  static String screen(Activity activity)
  {
    StringBuilder out = new StringBuilder("Title: " + title(activity) + "\nScreen:\n");
    printTexts(activity.getWindow().getDecorView(), out);
    ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
    if (drawer != null)
    {
      out.append("Drawer:\n");
      Adapter rows = drawer.getAdapter();
      for (int i = 0; i < rows.getCount(); i++)
      {
        NavItem item = (NavItem) rows.getItem(i);
        // A "#" marks a disabled row, such as a heading, and a "-" marks a row that can be picked.
        out.append(item.isEnabled() ? "  - " : "  # ").append(item.getLabel()).append('\n');
      }
    }
    return out.toString();
  }

  @Test
  public void start() throws Exception
  {
    // Sends Log output to the console, including the analytics lines logged under GAv4.
    ShadowLog.stream = System.out;
    Activity activity = launch(System.getProperty("activity"));
    System.out.println(screen(activity));
    String entry = System.getProperty("open");
    if (entry != null)
    {
      openDrawerEntry(activity, entry);
      System.out.println(screen(activity));
    }
  }
}
