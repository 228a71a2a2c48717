package com.zendatro.technical.weldingengineerassistant;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class ActivityDrawerToggle extends android.support.v4.app.ActionBarDrawerToggle
{
  final BaseDrawerActivity drawerActivity;

  ActivityDrawerToggle(BaseDrawerActivity paramBaseDrawerActivity, Activity paramActivity, DrawerLayout paramDrawerLayout, int paramInt1, int paramInt2, int paramInt3)
  {
    super(paramActivity, paramDrawerLayout, paramInt1, paramInt2, paramInt3);
    drawerActivity = paramBaseDrawerActivity;
  }

  /**
   * onDrawerOpened uses originalTitle; onDrawerClosed uses currentTitle, the last value given to
   * setTitle. Both rerun onPrepareOptionsMenu.
   */
  @Override
  public void onDrawerOpened(View paramView) {
    drawerActivity.getSupportActionBar().setTitle(drawerActivity.originalTitle);
    if (Build.VERSION.SDK_INT >= 11) {
      drawerActivity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu() (API 11 or up)
    }
    if (Build.VERSION.SDK_INT < 11) {
      // optionsMenu is set in onCreateOptionsMenu, so this path relies on that having run first.
      drawerActivity.onPrepareOptionsMenu(drawerActivity.optionsMenu); // calls onPrepareOptionsMenu() manually (API 10 or below)
    }
  }

  @Override
  public void onDrawerClosed(View paramView) {
    drawerActivity.getSupportActionBar().setTitle(drawerActivity.currentTitle);

    if (Build.VERSION.SDK_INT >= 11) {
      drawerActivity.invalidateOptionsMenu(); // calls onPrepareOptionsMenu() (API 11 or up)
    }
    if (Build.VERSION.SDK_INT < 11) {
      drawerActivity.onPrepareOptionsMenu(drawerActivity.optionsMenu); // calls onPrepareOptionsMenu() manually (API 10 or below)
    }
  }
}
