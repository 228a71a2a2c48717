/*
 * Shows a searchable list of welding process numbers with names in three languages, read once from
 * StandardsDatabase into memory. onCreateView logs a screen view, finds the widgets, opens the
 * database and fills allRows via loadProcesses. Only then does it attach listeners, because
 * filtering reads allRows and count. Later searches and language switches never query the database
 * again: filterByLanguage scans the cached rows, builds filteredRows and swaps in a new adapter.
 * The cursor and database stay open until onDestroy.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ProcessNumbersFragment extends Fragment implements View.OnFocusChangeListener {

    public StandardsDatabase database;
    RadioGroup radioGroup;
    RadioButton enRadio, usRadio, plRadio;
    ListView processList;
    /**
     * row is reused as a scratch map while loading, and filteredRow while filtering. Each added
     * entry is a new map, so earlier entries are not overwritten.
     */
    HashMap row, filteredRow;
    EditText searchBox;
    /**
     * searchActive gates ProcessSearchWatcher, which filters only while it is 1. count caches
     * allRows.size() after loading and bounds the filter loop.
     */
    int searchActive = 1, count;
    ArrayList allRows = new ArrayList(), filteredRows = new ArrayList();
    Context context;
    private Cursor cursor;

    /**
     * Used when the system re-creates the fragment; onCreateView then takes the activity's
     * application context.
     */
    public ProcessNumbersFragment() {
    }

    public ProcessNumbersFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get tracker.
        com.google.android.gms.analytics.Tracker t = ((Analytics) getActivity().getApplication()).getTracker(TrackerName.APP_TRACKER);

        // Set screen name.
        t.enableAdvertisingIdCollection(true);
        t.setScreenName("Process numbers");

        // Send a screen view.
        t.send(new com.google.android.gms.analytics.HitBuilders.AppViewBuilder().build());

        // Get widgets
        View rootView = inflater.inflate(R.layout.fragment_processnumbers, container, false);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.processRadio);
        enRadio = (RadioButton) rootView.findViewById(R.id.processRadioEN);
        usRadio = (RadioButton) rootView.findViewById(R.id.processRadioUS);
        plRadio = (RadioButton) rootView.findViewById(R.id.processRadioPL);
        searchBox = (EditText) rootView.findViewById(R.id.searchProcess);
        processList = (ListView) rootView.findViewById(R.id.listProcess);

        // Create or open database.
        if (context == null) {
            // Fallback for the no-argument constructor; the application context outlives the
            // activity holding this fragment.
            context = getActivity().getApplicationContext();
        }
        database = new StandardsDatabase(context);

        loadProcesses();

        searchBox.setOnFocusChangeListener(this);
        searchBox.addTextChangedListener(new ProcessSearchWatcher(this));
        radioGroup.setOnCheckedChangeListener(new ProcessRadioListener(this));

        return rootView;
    }

    /**
     * Matches the lowercased search text against the number and against the chosen language's
     * name, both also lowercased, so matching ignores case. An empty box matches every row,
     * because every string contains the empty string. Example: language "US" selects field nameus,
     * and the text "arc" keeps a row whose nameus contains "Arc". Filtered maps hold only number
     * and that field, which is exactly what the new adapter binds.
     */
    public void filterByLanguage(String language) {
        String searchText = searchBox.getText().toString().toLowerCase();
        String field = "";

        // Cleared first so that repeated calls, one per keystroke, do not pile up matches.
        filteredRows.clear();

        if (language == "EN") {
            field = "nameen";
        } else if (language == "US") {
            field = "nameus";
        } else if (language == "PL") {
            field = "namepl";
        } else {
            field = "nameen";
        }

        for (int i = 0; i < count; i++) {
            if ((((HashMap) allRows.get(i)).get("number").toString().toLowerCase().contains(searchText)
                    || ((HashMap) allRows.get(i)).get(field).toString().toLowerCase().contains(searchText))) {
                filteredRow = new HashMap();
                filteredRow.put("number", ((HashMap) allRows.get(i)).get("number").toString());
                filteredRow.put(field, ((HashMap) allRows.get(i)).get(field).toString());
                filteredRows.add(filteredRow);
            }
        }
        SimpleAdapter adapter = new SimpleAdapter(context, filteredRows, R.layout.fragment_processnumbers_row,
                new String[]{"number", field}, new int[]{R.id.processNumber, R.id.processName});
        processList.setAdapter(adapter);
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
            case R.id.searchProcess:
                searchActive = 1;
                break;
        }
    }

    /**
     * Copies each cursor row into a map keyed by number and the three name columns. Columns are
     * read by position 0 to 3, so the query's column order must match. The initial list shows
     * English names, and count is set at the end because filtering depends on it.
     */
    public void loadProcesses() {
        // Read process numbers table
        cursor = database.queryProcessNumbers();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String processNumber = cursor.getString(0);
            String processNameEN = cursor.getString(1);
            String processNameUS = cursor.getString(2);
            String processNamePL = cursor.getString(3);
            row = new HashMap();
            row.put("number", processNumber);
            row.put("nameen", processNameEN);
            row.put("nameus", processNameUS);
            row.put("namepl", processNamePL);
            allRows.add(row);
            cursor.moveToNext();
        }
        SimpleAdapter adapter = new SimpleAdapter(context, allRows, R.layout.fragment_processnumbers_row,
                new String[]{"number", "nameen"}, new int[]{R.id.processNumber, R.id.processName});
        processList.setAdapter(adapter);
        count = allRows.size();
    }
}
