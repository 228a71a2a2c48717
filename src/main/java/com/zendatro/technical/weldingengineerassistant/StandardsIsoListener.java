/*
 * Re-filters the standards list whenever isoCheck toggles. filterStandards reads the box's state
 * itself, so the isChecked argument goes unused.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.widget.CompoundButton;

class StandardsIsoListener implements CompoundButton.OnCheckedChangeListener {

    final StandardsFragment fragment;

    StandardsIsoListener(StandardsFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.filterStandards();
    }
}
