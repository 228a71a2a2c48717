package com.zendatro.technical.weldingengineerassistant;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.preference.PreferenceFragment;

@TargetApi(11)
public class SettingsActivity$NotificationPreferenceFragment extends PreferenceFragment
{
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    addPreferencesFromResource(R.xml.pref_notification);

    // The key must exist in pref_notification; the simple screen binds the same key.
    SettingsActivity.bindPreferenceSummaryToValue(findPreference("notifications_new_message_ringtone"));
  }
}
