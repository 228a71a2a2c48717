/*
 * Main activity: it builds the drawer items and config that BaseDrawerActivity wires up, and swaps
 * fragments into content_frame when an item is chosen. Each choice sends a navigation event
 * through the app tracker before switching. onStart and onStop report the activity's visible span
 * to Google Analytics.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class StartActivity extends BaseDrawerActivity
{
  /**
   * itemId is a NavItem id, not a list index, so the cases must match the ids in
   * createDrawerConfig. Section ids 100, 200 and 300 fall to default and do nothing.
   */
  @Override
  protected void selectItem(int itemId)
  {
    // The tracker comes from the Analytics application, so the manifest must use that class or
    // this cast fails.
    Tracker t = ((Analytics) getApplication()).getTracker(TrackerName.APP_TRACKER);
    t.enableAdvertisingIdCollection(true);

    switch(itemId)
    {
      case 0:
        t.send(new HitBuilders.EventBuilder().setCategory("Navigation").setAction("Menu").setLabel("Home").build());
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
        break;
      case 101:
        t.send(new HitBuilders.EventBuilder().setCategory("Navigation").setAction("Menu").setLabel("Standards").build());
        // These two fragments are constructed with the application context.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new StandardsFragment(getApplicationContext())).commit();
        break;
      case 102:
        t.send(new HitBuilders.EventBuilder().setCategory("Navigation").setAction("Menu").setLabel("Process numbers").build());
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new ProcessNumbersFragment(getApplicationContext())).commit();
        break;
      case 201:
        t.send(new HitBuilders.EventBuilder().setCategory("Navigation").setAction("Menu").setLabel("Fillet weld conv.").build());
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FilletWeldFragment()).commit();
        break;
      case 301:
        t.send(new HitBuilders.EventBuilder().setCategory("Navigation").setAction("Menu").setLabel("Quit").build());
        // Quit sends the task to the background; the activity is not finished.
        moveTaskToBack(true);
        break;
      default: break;
    }
  }

  @Override
  protected DrawerConfig createDrawerConfig()
  {
    // List position is the array index, while selectItem gets the id; for example position 2 is id
    // 101 and opens Standards, and position 1 is section 100, which does nothing.
    final NavItem[] menuItems =
    {
            NavMenuItem.create(0, getString(R.string.menu_home), "ic_home", true, this),
            NavSection.create(100, getString(R.string.menu_knowledge)),
            NavMenuItem.create(101, getString(R.string.menu_standards), "ic_sheet", true, this),
            NavMenuItem.create(102, getString(R.string.menu_processnumbers), "ic_sheet", true, this),
            NavSection.create(200, getString(R.string.menu_calculations)),
            NavMenuItem.create(201, getString(R.string.menu_atoz), "ic_calc", true, this),
            NavSection.create(300, getString(R.string.menu_general)),
            NavMenuItem.create(301, getString(R.string.menu_quit), "ic_quit", false, this)
    };

    DrawerConfig dc = new DrawerConfig();
    dc.setContentLayout(R.layout.main);
    dc.setDrawerLayoutId(R.id.drawer_layout);
    dc.setDrawerListId(R.id.left_drawer);
    dc.setItems(menuItems);
    dc.setShadowRes(R.drawable.drawer_shadow);
    dc.setOpenDrawerRes(R.string.drawer_open);
    dc.setCloseDrawerRes(R.string.drawer_close);
    // The adapter is given the same array as setItems, which keeps list positions and item indices
    // in step; menuItemIds is not set, so no menu items are hidden while the drawer is open.
    dc.setAdapter(new NavDrawerAdapter(this, R.layout.navdrawer_item, menuItems));
    return dc;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Home is added only on first launch; after a recreate the fragment manager restores whichever
    // fragment was showing.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // reportActivityStart here and reportActivityStop in onStop are paired around the activity's
    // visible lifetime.
    GoogleAnalytics.getInstance(this).reportActivityStart(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    GoogleAnalytics.getInstance(this).reportActivityStop(this);
  }
}
