/*
 * Converts between the two fillet weld sizes a and z on one screen. Each EditText has its own
 * watcher; a watcher recomputes the other field only when focusedField says its own field is the
 * one being edited. onFocusChange keeps focusedField current, and the shared WeldCalculator parses
 * and rounds. Each created view also sends a screen-view hit.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.analytics.Tracker;

public class FilletWeldFragment extends Fragment implements View.OnFocusChangeListener
{
  WeldCalculator calculator = new WeldCalculator();
  /**
   * 1 means a drives z and 2 means z drives a; it starts at 1, so edits count as edits to a before
   * any focus event arrives.
   */
  int focusedField = 1;

  /**
   * Latest values as computed by the watchers; each is rewritten on every accepted edit.
   */
  double valueA;
  double valueZ;

  EditText inputA;
  EditText inputZ;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Tracker t = ((Analytics) getActivity().getApplication()).getTracker(TrackerName.APP_TRACKER);
    t.enableAdvertisingIdCollection(true);
    t.setScreenName("Fillet weld conv.");
    t.send(new com.google.android.gms.analytics.HitBuilders.AppViewBuilder().build());

    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_atoz, container, false);

    inputA = (EditText)view.findViewById(R.id.atoz_a);
    inputZ = (EditText)view.findViewById(R.id.atoz_Z);

    // The fragment is the focus listener for both fields, so onFocusChange sees events from either
    // one.
    inputA.setOnFocusChangeListener(this);
    inputZ.setOnFocusChangeListener(this);

    inputA.addTextChangedListener(new FilletAWatcher(this));
    inputZ.addTextChangedListener(new FilletZWatcher(this));

    return view;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    switch (view.getId())
    {
      case R.id.atoz_a:
        focusedField = 1;
        break;
      case R.id.atoz_Z:
        focusedField = 2;
        break;
      default:
        break;
    }
  }
}
