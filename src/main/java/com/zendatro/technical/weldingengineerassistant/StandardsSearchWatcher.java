/*
 * Keeps one StandardsFragment and, on every edit, reads its searchActive field at that moment. It
 * calls filterStandards only when the flag is 1.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the standards filter on each text change while searchActive is 1.
 */
class StandardsSearchWatcher implements TextWatcher {

    final StandardsFragment fragment;

    StandardsSearchWatcher(StandardsFragment _fragment) {
        fragment = _fragment;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is read per change, so changing it takes effect on the next edit without
        // swapping watchers.
        if (fragment.searchActive == 1) {
            fragment.filterStandards();
        }
    }
}
