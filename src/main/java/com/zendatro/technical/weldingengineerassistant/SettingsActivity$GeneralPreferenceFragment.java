package com.zendatro.technical.weldingengineerassistant;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.preference.PreferenceFragment;

@TargetApi(11)
public class SettingsActivity$GeneralPreferenceFragment extends PreferenceFragment
{
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    addPreferencesFromResource(R.xml.pref_general);

    // Both keys must exist in pref_general and match the ones the simple screen in
    // SettingsActivity binds.
    SettingsActivity.bindPreferenceSummaryToValue(findPreference("example_text"));
    SettingsActivity.bindPreferenceSummaryToValue(findPreference("example_list"));
  }
}
