// Stand-in for Google Analytics' HitBuilders (see GoogleAnalytics.java): builds a hit's parameters.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders
{
  protected static class HitBuilder
  {
    final Map<String, String> params = new HashMap<String, String>();

    HitBuilder(String hitType)
    {
      params.put("&t", hitType);
    }

    public Map<String, String> build()
    {
      return new HashMap<String, String>(params);
    }
  }

  public static class AppViewBuilder extends HitBuilder
  {
    public AppViewBuilder()
    {
      super("screenview");
    }
  }

  public static class EventBuilder extends HitBuilder
  {
    public EventBuilder()
    {
      super("event");
    }

    public EventBuilder setCategory(String category)
    {
      params.put("&ec", category);
      return this;
    }

    public EventBuilder setAction(String action)
    {
      params.put("&ea", action);
      return this;
    }

    public EventBuilder setLabel(String label)
    {
      params.put("&el", label);
      return this;
    }
  }
}
