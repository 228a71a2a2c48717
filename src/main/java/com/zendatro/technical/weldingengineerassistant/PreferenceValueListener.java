/*
 * Wired in as a preference's change listener, it rewrites the summary just before the new value is
 * kept. The preference's class picks how the raw string becomes readable text. List and ringtone
 * values are looked up through the preference or the ringtone service. Any other value is shown as
 * typed.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.text.TextUtils;

/**
 * Shows a preference's new value as its summary, as a person reads it: a list's entry, a
 * ringtone's title (silent when empty), else the text. The change is always accepted.
 */
class PreferenceValueListener implements Preference.OnPreferenceChangeListener
{
  public boolean onPreferenceChange(Preference preference, Object value)
  {
    // The value must not be null, since toString is called on it directly.
    String stringValue = value.toString();

    if (preference instanceof ListPreference)
    {
      ListPreference listPreference = (ListPreference) preference;
      // findIndexOfValue gives -1 when the string is not one of the list's stored values, and the
      // summary is then cleared to null. For example, sync_frequency given "60" finds its index
      // and shows the entry "1 hour".
      int index = listPreference.findIndexOfValue(stringValue);
      preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
    }
    else if (preference instanceof RingtonePreference)
    {
      if (TextUtils.isEmpty(stringValue))
      {
        preference.setSummary(R.string.pref_ringtone_silent);
      }
      else
      {
        Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(), Uri.parse(stringValue));
        // A ringtone lookup that yields null clears the summary rather than showing the raw URI.
        preference.setSummary(ringtone == null ? null : ringtone.getTitle(preference.getContext()));
      }
    }
    else
    {
      preference.setSummary(stringValue);
    }
    // Returning true lets the preference store the value after the summary is set.
    return true;
  }
}
