package com.zendatro.technical.weldingengineerassistant;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.preference.PreferenceFragment;

@TargetApi(11)
public class SettingsActivity$DataSyncPreferenceFragment extends PreferenceFragment
{
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    addPreferencesFromResource(R.xml.pref_data_sync);

    // The key must exist in pref_data_sync; the simple screen binds the same key.
    SettingsActivity.bindPreferenceSummaryToValue(findPreference("sync_frequency"));
  }
}
