package com.zendatro.technical.weldingengineerassistant;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener
  implements AdapterView.OnItemClickListener
{
  final BaseDrawerActivity drawerActivity;

  DrawerItemClickListener(BaseDrawerActivity paramBaseDrawerActivity)
  {
    drawerActivity = paramBaseDrawerActivity;
  }

  /**
   * Passes the list position, not the item id; selectDrawerItem does the mapping.
   */
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    drawerActivity.selectDrawerItem(paramInt);
  }
}
