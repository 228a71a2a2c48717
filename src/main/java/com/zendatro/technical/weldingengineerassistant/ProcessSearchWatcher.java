/*
 * Re-runs the process filter on every text change while the fragment's searchActive flag is 1,
 * using the language of whichever radio button is checked.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.text.Editable;
import android.text.TextWatcher;

class ProcessSearchWatcher implements TextWatcher {

    final ProcessNumbersFragment fragment;

    ProcessSearchWatcher(ProcessNumbersFragment _fragment) {
        fragment = _fragment;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.searchActive == 1) {
            // English is the default when no radio button is checked, matching filterByLanguage's
            // own fallback.
            String lang = "EN";
            if (fragment.enRadio.isChecked()) {
                lang = "EN";
            } else if (fragment.usRadio.isChecked()) {
                lang = "US";
            } else if (fragment.plRadio.isChecked()) {
                lang = "PL";
            }

            fragment.filterByLanguage(lang);
        }
    }
}
