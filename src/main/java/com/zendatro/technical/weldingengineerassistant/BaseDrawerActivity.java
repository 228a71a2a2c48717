package com.zendatro.technical.weldingengineerassistant;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

/**
 * Subclasses supply the layout and items through createDrawerConfig and react to item ids in
 * selectItem.
 */
@SuppressLint("NewApi")
public abstract class BaseDrawerActivity extends android.support.v7.app.ActionBarActivity
{
  CharSequence originalTitle;
  CharSequence currentTitle;
  Menu optionsMenu;
  private ListView drawerList;
  private DrawerLayout drawerLayout;
  private android.support.v4.app.ActionBarDrawerToggle drawerToggle;
  private DrawerConfig drawerConfig;

  /**
   * paramInt is a list position and is mapped to the item's id before selectItem. The title
   * changes only for highlighted items.
   */
  public void selectDrawerItem(int paramInt)
  {
    NavItem localNavItem = drawerConfig.getItems()[paramInt];
    selectItem(localNavItem.getId());

    drawerList.setItemChecked(paramInt, true);
    if (localNavItem.isHighlighted())
    {
      setTitle(localNavItem.getLabel());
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

  protected void openDrawer()
  {
    // 8388611 is Gravity.START.
    this.drawerLayout.setDrawerShadow(this.drawerConfig.getShadowRes(), 8388611);
  }

  protected int getDrawerIconRes()
  {
    return R.drawable.ic_drawer;
  }

  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
    drawerToggle.onConfigurationChanged(paramConfiguration);
  }

  protected abstract DrawerConfig createDrawerConfig();

  protected abstract void selectItem(int paramInt);
  /**
   * Order matters: the config supplies the content layout, so it must exist before setContentView.
   * drawerToggle is set last, and the overrides using it assume onCreate has finished.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    drawerConfig = createDrawerConfig();
    setContentView(drawerConfig.getContentLayout());
    // Both titles start as the activity title.
    originalTitle = (this.currentTitle = getTitle());

    drawerLayout = ((DrawerLayout)findViewById(drawerConfig.getDrawerLayoutId()));
    drawerList = ((ListView)findViewById(drawerConfig.getDrawerListId()));
    drawerList.setAdapter(drawerConfig.getAdapter());
    drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
    openDrawer();

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    drawerToggle = new ActivityDrawerToggle(this,this, this.drawerLayout, getDrawerIconRes(), this.drawerConfig.getOpenDrawerRes(), this.drawerConfig.getCloseDrawerRes());
    drawerLayout.setDrawerListener(drawerToggle);
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    if (drawerConfig.getMenuItemIds() != null) {
      boolean bool = this.drawerLayout.isDrawerOpen(this.drawerList);
      int[] arrayOfInt1 = drawerConfig.getMenuItemIds();
      for (int arrayOfInt2 : arrayOfInt1) {
        menu.findItem(arrayOfInt2).setVisible(bool ? false : true);
      }
    }
    // Kept for the pre-API-11 path in ActivityDrawerToggle, which calls onPrepareOptionsMenu with
    // this menu directly.
    optionsMenu = menu;
    return super.onCreateOptionsMenu(menu);
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool;
    // 82 is KeyEvent.KEYCODE_MENU; it is consumed here and never reaches the default handling.
    if (paramInt == 82)
    {
      if (drawerLayout.isDrawerOpen(drawerList))
      {
        drawerLayout.closeDrawer(drawerList);
      }
      else
      {
        drawerLayout.openDrawer(drawerList);
      }
      bool = true;
    }
    else
    {
      bool = super.onKeyDown(paramInt, paramKeyEvent);
    }
    return bool;
  }

  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    return drawerToggle.onOptionsItemSelected(menuItem);
  }

  protected void onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
    drawerToggle.syncState();
  }

  public boolean onPrepareOptionsMenu(Menu menu)
  {
    if (drawerConfig.getMenuItemIds() != null) {
      boolean bool = drawerLayout.isDrawerOpen(drawerList);
      for (int i : drawerConfig.getMenuItemIds()) {
        menu.findItem(i).setVisible(bool ? false : true);
      }
    }
    return super.onPrepareOptionsMenu(menu);
  }

  public void setTitle(CharSequence title)
  {
    // Stored so ActivityDrawerToggle can put this title back later.
    currentTitle = title;
    getSupportActionBar().setTitle(currentTitle);
  }
}
