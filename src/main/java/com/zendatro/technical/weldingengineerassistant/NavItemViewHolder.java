/*
 * Caches a menu row's label and icon views, kept as that row's tag.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.widget.ImageView;
import android.widget.TextView;

class NavItemViewHolder {

    TextView label;

    ImageView icon;

}
