// Stand-in for Google Analytics' Tracker (see GoogleAnalytics.java): send writes each hit to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker
{
  private final String trackingId;
  private String screenName;
  private boolean advertisingIdCollection;

  Tracker(String trackingId)
  {
    this.trackingId = trackingId;
  }

  public void enableAdvertisingIdCollection(boolean enabled)
  {
    advertisingIdCollection = enabled;
  }

  public void setScreenName(String screenName)
  {
    this.screenName = screenName;
  }

  /**
   * This stub only logs the hit with its keys sorted; the real Tracker queues it to be sent.
   */
  public void send(Map<String, String> hit)
  {
    Map<String, String> params = new TreeMap<String, String>(hit);
    params.put("&tid", trackingId);
    if (screenName != null)
    {
      params.put("&cd", screenName);
    }
    params.put("&adid", String.valueOf(advertisingIdCollection));
    Log.i(GoogleAnalytics.TAG, "Hit: " + params);
  }
}
