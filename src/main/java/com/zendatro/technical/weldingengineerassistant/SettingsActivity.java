/*
 * Settings screen that picks one of two layouts at run time. Before API 11, or on screens smaller
 * than extra large, setupSimplePreferencesScreen stacks the general, notification and data sync
 * preference XML files into one list with category headers. Otherwise onBuildHeaders loads headers
 * and the nested fragments each show one of those XML files. Both paths bind the same keys so each
 * preference's summary follows its value.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import java.util.List;

public class SettingsActivity extends PreferenceActivity
{
  /**
   * One static listener is shared by every bound preference, in both the single-list and the
   * header layouts.
   */
  private static Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener =
          new PreferenceValueListener();

  /**
   * Masks the screen size bits from screenLayout and compares them with the extra large constant.
   */
  private static boolean isXLargeTablet(Context context)
  {
    return (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
  }

  /**
   * The listener is attached first, then called once with the stored string for the preference's
   * key, so the summary is filled before the user changes anything.
   */
  static void bindPreferenceSummaryToValue(Preference preference)
  {
    preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);

    sBindPreferenceSummaryToValueListener.onPreferenceChange(preference,
            PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
  }

  /**
   * True below API 11, where the header layout is not used, or on any screen that is not extra
   * large.
   */
  private static boolean isSimplePreferences(Context context)
  {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || !isXLargeTablet(context);
  }

  /**
   * In simple mode no headers are loaded, so the activity shows the list set up in onPostCreate
   * instead.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void onBuildHeaders(List<Header> target)
  {
    if (isSimplePreferences(this))
      return;
    loadHeadersFromResource(R.xml.pref_headers, target);
  }

  /**
   * Two panes only on an extra large screen running API 11 or later.
   */
  public boolean onIsMultiPane()
  {
    return (isXLargeTablet(this)) && (!isSimplePreferences(this));
  }

  /**
   * The single-list screen is built after creation is finished and only in simple mode.
   */
  protected void onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
    setupSimplePreferencesScreen();
  }

  /**
   * Order matters: each addPreferencesFromResource appends to the same screen, so each category
   * header is added just before the XML whose preferences it heads.
   */
  private void setupSimplePreferencesScreen()
  {
    if (!isSimplePreferences(this))
    {
      return;
    }

    addPreferencesFromResource(R.xml.pref_general);

    PreferenceCategory category = new PreferenceCategory(this);
    category.setTitle(R.string.pref_header_notifications);
    getPreferenceScreen().addPreference(category);
    addPreferencesFromResource(R.xml.pref_notification);

    category = new PreferenceCategory(this);
    category.setTitle(R.string.pref_header_data_sync);
    getPreferenceScreen().addPreference(category);
    addPreferencesFromResource(R.xml.pref_data_sync);

    // These keys must exist in the loaded XML, since findPreference's result is passed straight to
    // bindPreferenceSummaryToValue.
    bindPreferenceSummaryToValue(findPreference("example_text"));
    bindPreferenceSummaryToValue(findPreference("example_list"));
    bindPreferenceSummaryToValue(findPreference("notifications_new_message_ringtone"));
    bindPreferenceSummaryToValue(findPreference("sync_frequency"));
  }

  /**
   * Header-mode pane for the general preferences; it binds the same two keys that the simple
   * screen binds.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static class GeneralPreferenceFragment extends PreferenceFragment
  {
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.pref_general);

      SettingsActivity.bindPreferenceSummaryToValue(findPreference("example_text"));
      SettingsActivity.bindPreferenceSummaryToValue(findPreference("example_list"));
    }
  }

  /**
   * Header-mode pane for notification preferences; only the ringtone key is bound.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static class NotificationPreferenceFragment extends PreferenceFragment
  {
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.pref_notification);

      SettingsActivity.bindPreferenceSummaryToValue(findPreference("notifications_new_message_ringtone"));
    }
  }

  /**
   * Header-mode pane for data sync preferences; only sync_frequency is bound.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static class DataSyncPreferenceFragment extends PreferenceFragment
  {
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.pref_data_sync);

      SettingsActivity.bindPreferenceSummaryToValue(findPreference("sync_frequency"));
    }
  }
}
