/*
 * Drives the Standards and Process numbers list screens after picking them in the drawer. The
 * tests count the adapter rows the search box and the filters leave, and read cells from the row
 * maps. open and cell are shared helpers, and FilletWeldFragmentTest also uses open. The last test
 * rebuilds the activity to check that each list repopulates after recreation.
 */
package com.zendatro.technical.weldingengineerassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest
{
  /**
   * Starts the launcher activity, taps the entry, then returns whatever fragment sits in the
   * content frame.
   */
  static Object open(String entry) throws Exception
  {
    StartActivity activity = (StartActivity) AppHost.launch(null);
    AppHost.openDrawerEntry(activity, entry);
    return StartActivityTest.content(activity);
  }

  static String cell(ListView list, int row, String key)
  {
    // Each row is a Map keyed by column name, such as "number", "name" or "nameen".
    return (String) ((Map) list.getItemAtPosition(row)).get(key);
  }

  @Test
  public void standardsListAllRowsAndSearchNumberAndName() throws Exception
  {
    StandardsFragment standards = (StandardsFragment) open("Standards");
    // With no search text, all 22 standards are listed.
    assertEquals(22, standards.standardList.getCount());
    assertEquals("AWS D1.5", cell(standards.standardList, 0, "number"));
    assertEquals("Bridge Welding Code", cell(standards.standardList, 0, "name"));

    // Uppercase text still matches 5 rows, so the search ignores case. "15614" shows that numbers
    // are searched too.
    standards.searchBox.setText("WELDING CODE");
    assertEquals(5, standards.standardList.getCount());
    standards.searchBox.setText("15614");
    assertEquals(1, standards.standardList.getCount());
    standards.searchBox.setText("no such standard");
    assertEquals(0, standards.standardList.getCount());
  }

  @Test
  public void standardsBoxesKeepOnlyTheirKindWithTheSameText() throws Exception
  {
    StandardsFragment standards = (StandardsFragment) open("Standards");
    // With both boxes checked, "steel" matches 9 rows.
    standards.searchBox.setText("steel");
    assertEquals(9, standards.standardList.getCount());

    // Unchecking AWS leaves 4 rows, all EN, and unchecking ISO as well removes them. So the EN
    // rows follow isoCheck.
    standards.awsCheck.setChecked(false);
    assertEquals(4, standards.standardList.getCount());
    for (int i = 0; i < 4; i++)
    {
      assertTrue(cell(standards.standardList, i, "number").startsWith("EN"));
    }
    standards.isoCheck.setChecked(false);
    assertEquals(0, standards.standardList.getCount());
    standards.awsCheck.setChecked(true);
    // Rechecking AWS with the text unchanged gives the other 5 of the 9, all AWS.
    assertEquals(5, standards.standardList.getCount());
    assertTrue(cell(standards.standardList, 0, "number").startsWith("AWS"));
  }

  @Test
  public void processNumbersListAllRowsAndSearch() throws Exception
  {
    ProcessNumbersFragment processes = (ProcessNumbersFragment) open("Process numbers");
    // All 18 processes are listed, with English names by default.
    assertEquals(18, processes.processList.getCount());
    assertEquals("111", cell(processes.processList, 0, "number"));
    assertEquals("Manual metal arc welding", cell(processes.processList, 0, "nameen"));

    processes.searchBox.setText("13");
    // "13" matches 4 rows and "FRICTION" matches 2, which again shows case is ignored.
    assertEquals(4, processes.processList.getCount());
    processes.searchBox.setText("FRICTION");
    assertEquals(2, processes.processList.getCount());
    processes.searchBox.setText("no such process");
    assertEquals(0, processes.processList.getCount());
  }

  @Test
  public void processLanguageSwitchKeepsTheSearchText() throws Exception
  {
    ProcessNumbersFragment processes = (ProcessNumbersFragment) open("Process numbers");
    assertTrue(processes.enRadio.isChecked());
    processes.searchBox.setText("gas");
    assertEquals(1, processes.processList.getCount());

    // Switching to US names reruns the same "gas" search on the "nameus" column. The count goes
    // from 1 to 5.
    processes.usRadio.performClick();
    assertEquals("gas", processes.searchBox.getText().toString());
    assertEquals(5, processes.processList.getCount());
    assertEquals("Gas metal arc welding (GMAW)", cell(processes.processList, 0, "nameus"));

    processes.plRadio.performClick();
    // No Polish name contains "gas". Clearing the box brings back all 18 rows, and row 8 shows the
    // "namepl" column.
    assertEquals(0, processes.processList.getCount());
    processes.searchBox.setText("");
    assertEquals(18, processes.processList.getCount());
    assertEquals("Spawanie plazmowe", cell(processes.processList, 8, "namepl"));
  }

  @Test
  public void listScreensComeBackAfterRotation() throws Exception
  {
    ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
    AppHost.openDrawerEntry(controller.get(), "Standards");
    // recreate destroys and rebuilds the activity as a rotation would. The count shows that the
    // restored fragment refilled its list.
    controller.recreate();
    assertEquals(22, ((StandardsFragment) StartActivityTest.content(controller.get())).standardList.getCount());

    AppHost.openDrawerEntry(controller.get(), "Process numbers");
    controller.recreate();
    assertEquals(18, ((ProcessNumbersFragment) StartActivityTest.content(controller.get())).processList.getCount());
  }
}
