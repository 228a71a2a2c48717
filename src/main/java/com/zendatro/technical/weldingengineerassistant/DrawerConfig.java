/*
 * Mutable holder that a BaseDrawerActivity subclass fills with setters and returns from
 * createDrawerConfig; BaseDrawerActivity then reads it once in onCreate for the content layout,
 * drawer view ids, shadow, toggle strings, adapter and items. No field is checked, so every value
 * the activity reads must be set, except menuItemIds.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.widget.BaseAdapter;

public class DrawerConfig
{
  private int contentLayout;
  /**
   * Indexed by list position in selectDrawerItem, so it must be in the same order as the adapter's
   * rows.
   */
  private NavItem[] items;
  private int shadowRes;
  private int drawerLayoutId;
  private int drawerListId;
  private int openDrawerRes;
  private int closeDrawerRes;
  /**
   * Ids of options menu items hidden while the drawer is open; left null, as StartActivity leaves
   * it, nothing is hidden.
   */
  private int[] menuItemIds;
  private BaseAdapter adapter;

  public int getContentLayout()
  {
    return this.contentLayout;
  }

  public void setContentLayout(int contentLayout)
  {
    this.contentLayout = contentLayout;
  }

  public void setAdapter(BaseAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void setItems(NavItem[] items)
  {
    this.items = items;
  }

  public int getShadowRes()
  {
    return this.shadowRes;
  }

  public void setShadowRes(int shadowRes)
  {
    this.shadowRes = shadowRes;
  }

  public int getDrawerLayoutId()
  {
    return this.drawerLayoutId;
  }

  public void setDrawerLayoutId(int drawerLayoutId)
  {
    this.drawerLayoutId = drawerLayoutId;
  }

  public int getDrawerListId()
  {
    return this.drawerListId;
  }

  public void setDrawerListId(int drawerListId)
  {
    this.drawerListId = drawerListId;
  }

  public void setOpenDrawerRes(int openDrawerRes)
  {
    this.openDrawerRes = openDrawerRes;
  }

  public int[] getMenuItemIds() {
    return this.menuItemIds;
  }

  public void setMenuItemIds(int[] menuItemIds)
  {
    this.menuItemIds = menuItemIds;
  }

  public void setCloseDrawerRes(int closeDrawerRes)
  {
    this.closeDrawerRes = closeDrawerRes;
  }

  public NavItem[] getItems() {
    return this.items;
  }

  public int getOpenDrawerRes()
  {
    return this.openDrawerRes;
  }

  public int getCloseDrawerRes()
  {
    return this.closeDrawerRes;
  }

  public BaseAdapter getAdapter()
  {
    return adapter;
  }
}
