package com.zendatro.technical.weldingengineerassistant;

import android.widget.BaseAdapter;

/**
 * Holder filled by createDrawerConfig and read by BaseDrawerActivity. Ids are Android resource
 * ids, and items and adapter must hold the same order.
 */
public class DrawerConfig
{
  private int contentLayout;
  /**
   * Indexed directly by list position in selectDrawerItem, so it must be in the adapter's order.
   */
  private NavItem[] items;
  private int shadowRes;
  private int drawerLayoutId;
  private int drawerListId;
  private int openDrawerRes;
  private int closeDrawerRes;
  private int[] menuItemIds;
  private BaseAdapter adapter;

  public int getContentLayout()
  {
    return this.contentLayout;
  }

  public void setContentLayout(int paramInt)
  {
    this.contentLayout = paramInt;
  }

  public void setAdapter(BaseAdapter paramBaseAdapter)
  {
    adapter = paramBaseAdapter;
  }

  public void setItems(NavItem[] paramArrayOfNavItem)
  {
    this.items = paramArrayOfNavItem;
  }

  public int getShadowRes()
  {
    return this.shadowRes;
  }

  public void setShadowRes(int paramInt)
  {
    this.shadowRes = paramInt;
  }

  public int getDrawerLayoutId()
  {
    return this.drawerLayoutId;
  }

  public void setDrawerLayoutId(int paramInt)
  {
    this.drawerLayoutId = paramInt;
  }

  public int getDrawerListId()
  {
    return this.drawerListId;
  }

  public void setDrawerListId(int paramInt)
  {
    this.drawerListId = paramInt;
  }

  public void setOpenDrawerRes(int paramInt)
  {
    this.openDrawerRes = paramInt;
  }

  public int[] getMenuItemIds() {
    return this.menuItemIds;
  }

  public void setMenuItemIds(int[] paramArrayOfInt)
  {
    this.menuItemIds = paramArrayOfInt;
  }

  public void setCloseDrawerRes(int paramInt)
  {
    this.closeDrawerRes = paramInt;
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
