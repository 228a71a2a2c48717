package com.zendatro.technical.weldingengineerassistant;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class ActivityDrawerToggle extends android.support.v4.app.ActionBarDrawerToggle
{
  final BaseDrawerActivity drawerActivity;

  ActivityDrawerToggle(BaseDrawerActivity drawerActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes)
  {
    super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
    this.drawerActivity = drawerActivity;
  }

  /**
   * onDrawerOpened uses originalTitle; onDrawerClosed uses currentTitle, the last value given to
   * setTitle. Both rerun onPrepareOptionsMenu.
   */
  @Override
  public void onDrawerOpened(View drawerView) {
    drawerActivity.getSupportActionBar().setTitle(drawerActivity.originalTitle);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      drawerActivity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu() (API 11 or up)
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      // optionsMenu is set in onCreateOptionsMenu, so this path relies on that having run first.
      drawerActivity.onPrepareOptionsMenu(drawerActivity.optionsMenu); // calls onPrepareOptionsMenu() manually (API 10 or below)
    }
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    drawerActivity.getSupportActionBar().setTitle(drawerActivity.currentTitle);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      drawerActivity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu() (API 11 or up)
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      drawerActivity.onPrepareOptionsMenu(drawerActivity.optionsMenu); // calls onPrepareOptionsMenu() manually (API 10 or below)
    }
  }
}
