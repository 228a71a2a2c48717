/*
 * Re-filters the process list in the newly checked language whenever the radio selection changes,
 * keeping the current search text. Any other id is ignored, including -1, which RadioGroup reports
 * when its selection is cleared.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.widget.RadioGroup;

class ProcessRadioListener implements RadioGroup.OnCheckedChangeListener {

    final ProcessNumbersFragment fragment;

    ProcessRadioListener(ProcessNumbersFragment _fragment) {
        fragment = _fragment;
    }

    public void onCheckedChanged(RadioGroup group, int optionId) {
        switch (optionId) {
            case R.id.processRadioEN:
                fragment.filterByLanguage("EN");
                break;
            case R.id.processRadioUS:
                fragment.filterByLanguage("US");
                break;
            case R.id.processRadioPL:
                fragment.filterByLanguage("PL");
                break;
        }
    }
}
