/*
 * Checks the settings screen from SettingsActivity. On a normal screen, every preference shows its
 * current value as its summary. Calling a preference's change listener directly updates that
 * summary. On an xlarge screen, it checks the header list in multi-pane mode and that a header's
 * fragment binds its summaries the same way.
 */
package com.zendatro.technical.weldingengineerassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
  static String summary(Preference preference)
  {
    // String.valueOf turns a null summary into "null", so a missing summary fails the comparison
    // instead of throwing.
    return String.valueOf(preference.getSummary());
  }

  @Test
  public void flatScreenShowsEachValueAndFollowsAChange() throws Exception
  {
    SettingsActivity settings = (SettingsActivity) AppHost.launch("SettingsActivity");
    assertEquals("Welding engineer", summary(settings.findPreference("example_text")));
    assertEquals("Never", summary(settings.findPreference("example_list")));
    assertEquals("Silent", summary(settings.findPreference("notifications_new_message_ringtone")));
    assertEquals("3 hours", summary(settings.findPreference("sync_frequency")));

    ListPreference sync = (ListPreference) settings.findPreference("sync_frequency");
    // Calls the listener as a real change would. This only updates the summary, without saving.
    // "60" is shown as its entry, "1 hour".
    assertTrue(sync.getOnPreferenceChangeListener().onPreferenceChange(sync, "60"));
    assertEquals("1 hour", summary(sync));
    Preference text = settings.findPreference("example_text");
    assertTrue(text.getOnPreferenceChangeListener().onPreferenceChange(text, "Anna"));
    assertEquals("Anna", summary(text));
  }

  @Test
  @Config(qualifiers = "xlarge")
  public void extraLargeScreenShowsHeadersAndTheirFragmentsBindSummaries() throws Exception
  {
    SettingsActivity settings = (SettingsActivity) AppHost.launch("SettingsActivity");
    assertTrue(settings.onIsMultiPane());
    android.widget.ListAdapter headers = settings.getListAdapter();
    assertEquals(3, headers.getCount());
    // Index 2 is the third of the 3 headers.
    assertEquals("Data & sync", ((PreferenceActivity.Header) headers.getItem(2)).getTitle(settings.getResources()));

    settings.switchToHeader((PreferenceActivity.Header) headers.getItem(2));
    // switchToHeader commits a fragment transaction that runs only when the looper is idled.
    ShadowLooper.idleMainLooper();
    // The first fragment in the manager is the one the header just showed.
    PreferenceFragment shown = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
    assertEquals("3 hours", summary(shown.findPreference("sync_frequency")));
  }
}
