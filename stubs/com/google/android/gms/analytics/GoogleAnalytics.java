// Stand-in for Google Analytics (play-services-analytics), which no registry here serves. It keeps
// the members the app calls, sends nothing anywhere and logs what would be tracked.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics
{
  static final String TAG = "GAv4";
  private static GoogleAnalytics instance;
  private final Context context;

  private GoogleAnalytics(Context context)
  {
    this.context = context;
  }

  public static synchronized GoogleAnalytics getInstance(Context context)
  {
    if (instance == null)
    {
      instance = new GoogleAnalytics(context.getApplicationContext());
    }
    return instance;
  }

  /** A tracker configured by an xml resource; its ga_trackingId string gives the tracking id. */
  public Tracker newTracker(int configResId)
  {
    String trackingId = null;
    try
    {
      XmlResourceParser parser = context.getResources().getXml(configResId);
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
      {
        if (event == XmlPullParser.START_TAG && "ga_trackingId".equals(parser.getAttributeValue(null, "name")))
        {
          trackingId = parser.nextText();
        }
      }
      parser.close();
    }
    catch (Exception e)
    {
      Log.w(TAG, "Cannot read tracker configuration", e);
    }
    return newTracker(trackingId);
  }

  public Tracker newTracker(String trackingId)
  {
    return new Tracker(trackingId);
  }

  public void reportActivityStart(Activity activity)
  {
    // This stub only logs the activity's simple name. The real GoogleAnalytics uses this call to
    // feed trackers that have automatic activity tracking on.
    Log.i(TAG, "Activity start: " + activity.getClass().getSimpleName());
  }

  public void reportActivityStop(Activity activity)
  {
    Log.i(TAG, "Activity stop: " + activity.getClass().getSimpleName());
  }
}
