/*
 * Caches a section header row's label view, kept as that row's tag.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.widget.TextView;

class NavSectionViewHolder {

    final NavDrawerAdapter adapter;

    TextView label;

    NavSectionViewHolder(NavDrawerAdapter adapter) {
        this.adapter = adapter;
    }
}
