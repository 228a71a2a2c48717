/*
 * Start screen fragment that records a "Home" screen view with the shared app tracker and inflates
 * the home layout; the hit is sent again each time its view is created.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.Tracker;

public class HomeFragment extends Fragment
{
  @Override
  public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
  {
    Tracker t = ((Analytics) getActivity().getApplication()).getTracker(TrackerName.APP_TRACKER);
    t.enableAdvertisingIdCollection(true);
    t.setScreenName("Home");
    t.send(new com.google.android.gms.analytics.HitBuilders.AppViewBuilder().build());

    return inflater.inflate(R.layout.fragment_home, container, false);
  }
}
