/*
 * Covers StartActivity's drawer and the tracker cache in the Analytics application class. content
 * reads the fragment in the content frame, and the other test classes also use it. Drawer taps go
 * through AppHost.openDrawerEntry, which idles the looper. Tests that check whether the drawer is
 * open first call settle, because Robolectric never runs the slide animation frames by itself.
 * Titles are read from the support action bar. The tests show that the title follows the drawer:
 * it shows the app name while the drawer is open and the chosen screen's label once it closes.
 * Picking a heading, or Quit, leaves the fragment and title unchanged. The GAv4 log lets a test
 * see which screen was reported to analytics.
 */
package com.zendatro.technical.weldingengineerassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest
{
  static Fragment content(StartActivity activity)
  {
    return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  @Test
  public void launchShowsHomeAndTheDrawerRows() throws Exception
  {
    StartActivity activity = (StartActivity) AppHost.launch(null);
    assertTrue(content(activity) instanceof HomeFragment);

    ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < drawer.getCount(); i++)
    {
      labels.add(((NavItem) drawer.getItemAtPosition(i)).getLabel());
    }
    // The order matters: positions here match the checked position and indexes used in other
    // tests.
    assertEquals(Arrays.asList("Home", "Knowledge", "Standards", "Process numbers", "Calculations",
            "Fillet weld conv.", "General", "Quit"), labels);

    // Row 2 is a normal entry with a label and icon, while row 1 is a heading drawn with a
    // separate section label. The adapter reports row 1 as disabled.
    View item = drawer.getAdapter().getView(2, null, drawer);
    assertEquals("Standards", ((TextView) item.findViewById(R.id.navmenuitem_label)).getText().toString());
    assertNotNull(((ImageView) item.findViewById(R.id.navmenuitem_icon)).getDrawable());
    View heading = drawer.getAdapter().getView(1, null, drawer);
    assertEquals("Knowledge", ((TextView) heading.findViewById(R.id.navmenusection_label)).getText().toString());
    assertFalse(drawer.getAdapter().isEnabled(1));
  }

  @Test
  public void pickingAnItemShowsItsScreenAndTitleAndAHeadingDoesNothing() throws Exception
  {
    StartActivity activity = (StartActivity) AppHost.launch(null);
    ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
    ViewGroup frame = (ViewGroup) activity.findViewById(R.id.content_frame);

    AppHost.openDrawerEntry(activity, "Fillet weld conv.");
    assertTrue(content(activity) instanceof FilletWeldFragment);
    assertEquals("Fillet weld conv.", AppHost.title(activity));
    // Position 5 is the index of "Fillet weld conv." in the drawer's label list.
    assertEquals(5, drawer.getCheckedItemPosition());

    AppHost.openDrawerEntry(activity, "Standards");
    assertTrue(content(activity) instanceof StandardsFragment);
    assertEquals("Standards", AppHost.title(activity));
    // One child in the frame shows that the new screen replaced the old one instead of being
    // stacked on it.
    assertEquals(1, frame.getChildCount());
    // The analytics Tracker logs every hit under GAv4, and "&el" is the event label set when a
    // screen is picked.
    assertTrue(ShadowLog.getLogsForTag("GAv4").toString().contains("&el=Standards"));

    Fragment standards = content(activity);
    // Selecting heading row 1 must keep the same fragment instance and title.
    activity.selectDrawerItem(1);
    ShadowLooper.idleMainLooper();
    assertSame(standards, content(activity));
    assertEquals("Standards", AppHost.title(activity));

    AppHost.openDrawerEntry(activity, "Home");
    assertTrue(content(activity) instanceof HomeFragment);
    assertEquals("Home", AppHost.title(activity));
  }

  /** Lets the drawer's slide finish: Robolectric draws no frame, so the scroll step is run here. */
  static void settle(DrawerLayout layout)
  {
    // Advances the clock so the drawer's scheduled slide work runs. computeScroll then moves the
    // drawer a step, and the last idle delivers the opened or closed callbacks.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    layout.computeScroll();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void homeButtonAndMenuKeyToggleTheDrawerAndItsTitle() throws Exception
  {
    StartActivity activity = (StartActivity) AppHost.launch(null);
    DrawerLayout layout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    View drawer = activity.findViewById(R.id.left_drawer);
    AppHost.openDrawerEntry(activity, "Process numbers");

    // android.R.id.home is the action bar's home button. Opening the drawer switches the title to
    // the app name.
    activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    settle(layout);
    assertTrue(layout.isDrawerOpen(drawer));
    assertEquals("Welding Engineer Assistant", AppHost.title(activity));

    // Each menu key press toggles the drawer, and closing it restores the chosen screen's title.
    activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
    settle(layout);
    assertFalse(layout.isDrawerOpen(drawer));
    assertEquals("Process numbers", AppHost.title(activity));

    activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
    settle(layout);
    assertTrue(layout.isDrawerOpen(drawer));

    // Picking an entry while the drawer is open also closes it.
    AppHost.openDrawerEntry(activity, "Home");
    settle(layout);
    assertFalse(layout.isDrawerOpen(drawer));
    assertEquals("Home", AppHost.title(activity));
  }

  @Test
  public void quitSendsTheTaskBackAndKeepsTheTitle() throws Exception
  {
    StartActivity activity = (StartActivity) AppHost.launch(null);
    AppHost.openDrawerEntry(activity, "Standards");
    AppHost.openDrawerEntry(activity, "Quit");
    // Quit only moves the task to the back; the activity, its title and its fragment stay as they
    // were.
    assertTrue(shadowOf(activity).isTaskMovedToBack());
    assertEquals("Standards", AppHost.title(activity));
    assertTrue(content(activity) instanceof StandardsFragment);
  }

  @Test
  public void getTrackerMakesOneTrackerPerName()
  {
    // The test application is the Analytics class. getTracker must give a different tracker per
    // name and the same object on a repeated call.
    Analytics analytics = (Analytics) RuntimeEnvironment.getApplication();
    Tracker app = analytics.getTracker(TrackerName.APP_TRACKER);
    Tracker global = analytics.getTracker(TrackerName.GLOBAL_TRACKER);
    assertNotSame(app, global);
    assertSame(app, analytics.getTracker(TrackerName.APP_TRACKER));
    assertSame(global, analytics.getTracker(TrackerName.GLOBAL_TRACKER));
  }
}
