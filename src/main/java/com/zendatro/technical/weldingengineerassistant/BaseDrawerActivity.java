/*
 * Base activity that wires a left navigation drawer from the DrawerConfig a subclass returns in
 * createDrawerConfig. Clicks in the drawer list go through DrawerItemClickListener to
 * selectDrawerItem, which passes the item's id to the subclass's selectItem. ActivityDrawerToggle
 * reads originalTitle, currentTitle and optionsMenu from here to reset the title and refresh the
 * menu when the drawer opens or closes. While the drawer is open, the configured menu items are
 * hidden.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

@SuppressLint("NewApi")
public abstract class BaseDrawerActivity extends android.support.v7.app.ActionBarActivity
{
  /**
   * Title captured in onCreate; the toggle shows it whenever the drawer opens.
   */
  CharSequence originalTitle;
  /**
   * Last title passed to setTitle; the toggle restores it when the drawer closes.
   */
  CharSequence currentTitle;
  /**
   * Kept from onCreateOptionsMenu so the toggle can rerun onPrepareOptionsMenu by hand below API
   * 11.
   */
  Menu optionsMenu;
  private ListView drawerList;
  private DrawerLayout drawerLayout;
  private android.support.v4.app.ActionBarDrawerToggle drawerToggle;
  private DrawerConfig drawerConfig;

  /**
   * position is a list position and is mapped to the item's id before selectItem. The title
   * changes only for highlighted items.
   */
  public void selectDrawerItem(int position)
  {
    // position indexes drawerConfig.getItems() directly, so the adapter must list the same array
    // in the same order or the wrong item is selected.
    NavItem navItem = drawerConfig.getItems()[position];
    selectItem(navItem.getId());

    drawerList.setItemChecked(position, true);
    if (navItem.isHighlighted())
    {
      setTitle(navItem.getLabel());
    }
    if (drawerLayout.isDrawerOpen(drawerList))
    {
      drawerLayout.closeDrawer(drawerList);
    }
  }

  public void invalidateOptionsMenu()
  {
    super.invalidateOptionsMenu();
  }

  protected void setupDrawerShadow()
  {
    this.drawerLayout.setDrawerShadow(this.drawerConfig.getShadowRes(), GravityCompat.START);
  }

  protected int getDrawerIconRes()
  {
    return R.drawable.ic_drawer;
  }

  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    drawerToggle.onConfigurationChanged(newConfig);
  }

  protected abstract DrawerConfig createDrawerConfig();

  protected abstract void selectItem(int itemId);
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The config must exist before anything below, since the layout, view ids, adapter and toggle
    // strings all come from it.
    drawerConfig = createDrawerConfig();
    setContentView(drawerConfig.getContentLayout());
    // Both titles start as the activity title, so closing the drawer before any setTitle shows the
    // original title again.
    originalTitle = currentTitle = getTitle();

    drawerLayout = ((DrawerLayout)findViewById(drawerConfig.getDrawerLayoutId()));
    drawerList = ((ListView)findViewById(drawerConfig.getDrawerListId()));
    drawerList.setAdapter(drawerConfig.getAdapter());
    drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
    setupDrawerShadow();

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    // The toggle is created only after drawerLayout and drawerList are found, because its
    // callbacks query them.
    drawerToggle = new ActivityDrawerToggle(this,this, this.drawerLayout, getDrawerIconRes(), this.drawerConfig.getOpenDrawerRes(), this.drawerConfig.getCloseDrawerRes());
    drawerLayout.setDrawerListener(drawerToggle);
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    // A null id array means no menu items are hidden; when set, every id must exist in the menu,
    // since findItem's result is used without a check.
    if (drawerConfig.getMenuItemIds() != null) {
      boolean drawerOpen = this.drawerLayout.isDrawerOpen(this.drawerList);
      for (int menuItemId : drawerConfig.getMenuItemIds()) {
        menu.findItem(menuItemId).setVisible(!drawerOpen);
      }
    }
    // optionsMenu is null until the options menu has been created.
    optionsMenu = menu;
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Pressing the menu key toggles the drawer: it closes an open drawer and opens a closed one.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The menu key is consumed here and never reaches the default handling.
    if (keyCode == KeyEvent.KEYCODE_MENU)
    {
      if (drawerLayout.isDrawerOpen(drawerList))
      {
        drawerLayout.closeDrawer(drawerList);
      }
      else
      {
        drawerLayout.openDrawer(drawerList);
      }
      return true;
    }
    else
    {
      return super.onKeyDown(keyCode, event);
    }
  }

  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    // Every menu selection goes to the toggle, so only the home/drawer button is handled; other
    // items report false.
    return drawerToggle.onOptionsItemSelected(menuItem);
  }

  protected void onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
    // syncState runs after the activity has restored its state, so the drawer indicator matches
    // whether the drawer is open.
    drawerToggle.syncState();
  }

  public boolean onPrepareOptionsMenu(Menu menu)
  {
    if (drawerConfig.getMenuItemIds() != null) {
      boolean drawerOpen = drawerLayout.isDrawerOpen(drawerList);
      for (int menuItemId : drawerConfig.getMenuItemIds()) {
        menu.findItem(menuItemId).setVisible(!drawerOpen);
      }
    }
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * The title is stored before it is shown, so ActivityDrawerToggle can put it back after the
   * drawer closes.
   */
  public void setTitle(CharSequence title)
  {
    currentTitle = title;
    getSupportActionBar().setTitle(currentTitle);
  }
}
