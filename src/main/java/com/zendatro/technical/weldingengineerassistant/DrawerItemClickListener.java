/*
 * Click listener for the drawer ListView that forwards the clicked list position, not the row id,
 * to BaseDrawerActivity.selectDrawerItem.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener
  implements AdapterView.OnItemClickListener
{
  final BaseDrawerActivity drawerActivity;

  DrawerItemClickListener(BaseDrawerActivity drawerActivity)
  {
    this.drawerActivity = drawerActivity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    drawerActivity.selectDrawerItem(position);
  }
}
