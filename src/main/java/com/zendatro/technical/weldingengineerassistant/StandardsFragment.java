/*
 * Shows a searchable list of standards, loaded once from StandardsDatabase sorted by type and then
 * by English name, and narrows it by search text and two type check boxes. onCreateView logs a
 * screen view, finds the widgets, opens the database and loads all rows. It attaches listeners
 * only after that, because filterStandards scans allRows up to count. Every text change or
 * check-box toggle rebuilds filteredRows from the in-memory copy and installs a fresh adapter. The
 * cursor and database stay open until onDestroy.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class StandardsFragment extends Fragment implements View.OnFocusChangeListener {

    public StandardsDatabase database;
    CheckBox awsCheck, isoCheck;
    ListView standardList;
    /**
     * Scratch maps: row is reused while loading and filteredRow while filtering. Each list entry
     * is a newly created map.
     */
    HashMap row, filteredRow;
    EditText searchBox;
    /**
     * searchActive is set to 1 when the search box changes focus; count holds allRows.size() once
     * loading finishes.
     */
    int searchActive = 1, count;
    ArrayList allRows = new ArrayList(), filteredRows = new ArrayList();
    Context context;
    private Cursor cursor;

    /**
     * Used when the system re-creates the fragment; onCreateView then takes the activity's
     * application context.
     */
    public StandardsFragment() {
    }

    public StandardsFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get tracker.
        com.google.android.gms.analytics.Tracker t = ((Analytics) getActivity().getApplication()).getTracker(TrackerName.APP_TRACKER);

        // Set screen name.
        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Standards");

        // Send a screen view.
        t.send(new com.google.android.gms.analytics.HitBuilders.AppViewBuilder().build());

        // Get widgets
        View rootView = inflater.inflate(R.layout.fragment_standards, container, false);
        awsCheck = (CheckBox) rootView.findViewById(R.id.standards_search_check_aws);
        isoCheck = (CheckBox) rootView.findViewById(R.id.standards_search_check_isocen);
        searchBox = (EditText) rootView.findViewById(R.id.searchStandard);
        standardList = (ListView) rootView.findViewById(R.id.listStandard);

        // Create or open database.
        if (context == null) {
            // Fallback for the no-argument constructor, using the longer-lived application
            // context.
            context = getActivity().getApplicationContext();
        }
        database = new StandardsDatabase(context);

        loadStandards();

        searchBox.setOnFocusChangeListener(this);
        searchBox.addTextChangedListener(new StandardsSearchWatcher(this));
        awsCheck.setOnCheckedChangeListener(new StandardsAwsListener(this));
        isoCheck.setOnCheckedChangeListener(new StandardsIsoListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cursor.close();
        database.close();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        switch (view.getId()) {
            case R.id.searchStandard:
                searchActive = 1;
                break;
        }
    }

    /**
     * Reads number, name and type from columns 0, 1 and 2, in that order. Type is stored as a
     * boxed Integer so that filterStandards can compare it with equals(1) and equals(2). The first
     * list shows every row, whatever its type.
     */
    public void loadStandards() {
        // Read standards table
        cursor = database.queryStandards(null, null, "standardtype, nameen");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String standardNumber = cursor.getString(0);
            String standardName = cursor.getString(1);
            int standardType = cursor.getInt(2);
            row = new HashMap();
            row.put("number", standardNumber);
            row.put("name", standardName);
            row.put("type", standardType);
            allRows.add(row);
            cursor.moveToNext();
        }
        SimpleAdapter adapter = new SimpleAdapter(context, allRows, R.layout.fragment_standards_row,
                new String[]{"number", "name"}, new int[]{R.id.standardNumber, R.id.standardName});
        standardList.setAdapter(adapter);

        count = allRows.size();
    }

    /**
     * A row must first contain the lowercased text in its number or name. It is then kept if its
     * type is 1 and awsCheck is checked, or if its type is 2 and isoCheck is checked. Example: the
     * text "weld" with only isoCheck checked keeps type-2 rows whose name contains "Weld" and
     * drops all type-1 rows. With both boxes unchecked the result is empty, and rows of any other
     * type never come through filtering. A row has a single type, so the two branches cannot add
     * it twice.
     */
    public void filterStandards() {
        String searchText = searchBox.getText().toString().toLowerCase();
        filteredRows.clear();

        for (int i = 0; i < count; i++) {
            if (((HashMap) allRows.get(i)).get("number").toString().toLowerCase().contains(searchText) || ((HashMap) allRows.get(i)).get("name").toString().toLowerCase().contains(searchText)) {
                if (awsCheck.isChecked() && (((HashMap) allRows.get(i)).get("type").equals(1))) {
                    filteredRow = new HashMap();
                    filteredRow.put("number", ((HashMap) allRows.get(i)).get("number").toString());
                    filteredRow.put("name", ((HashMap) allRows.get(i)).get("name").toString());
                    filteredRows.add(filteredRow);
                }
                if (isoCheck.isChecked() && (((HashMap) allRows.get(i)).get("type").equals(2))) {
                    filteredRow = new HashMap();
                    filteredRow.put("number", ((HashMap) allRows.get(i)).get("number").toString());
                    filteredRow.put("name", ((HashMap) allRows.get(i)).get("name").toString());
                    filteredRows.add(filteredRow);
                }
            }
        }

        // A new adapter on each pass replaces the list contents; only number and name are bound.
        SimpleAdapter adapter = new SimpleAdapter(context, filteredRows, R.layout.fragment_standards_row,
                new String[]{"number", "name"}, new int[]{R.id.standardNumber, R.id.standardName});
        standardList.setAdapter(adapter);
    }
}
