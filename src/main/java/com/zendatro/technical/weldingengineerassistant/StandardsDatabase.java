/*
 * Read-only access to a bundled SQLite database that SQLiteAssetHelper copies out of the app's
 * assets. Each query method opens the readable database, builds a query on one table with fixed
 * columns, and returns a cursor already moved to its first row.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

public class  StandardsDatabase extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper
{
  public StandardsDatabase(Context context)
  {
    // Version 1 is passed; the database file is the one shipped in assets under this name.
    super(context, "weldingengineerassistant.db", null, 1);

    // With forced upgrade, a version change makes the helper replace the file with a fresh copy
    // from assets instead of running upgrade scripts.
    setForcedUpgrade();
  }

  /**
   * selection is used as raw WHERE text with no bound arguments; orderBy is the ORDER BY text.
   */
  public Cursor queryStandards(String selection, String groupBy, String orderBy) {

    SQLiteDatabase db = getReadableDatabase();
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

    String[] available_columns = {"number", "nameen", "standardtype"};

    builder.setTables("standards");
    Cursor cursor = builder.query(db, available_columns, selection, null, groupBy, null, orderBy);
    // The cursor is already on its first row, or past the end when empty, so a caller that loops
    // with moveToNext alone skips row one.
    cursor.moveToFirst();
    return cursor;
  }

  public Cursor queryProcessNumbers() {

    SQLiteDatabase db = getReadableDatabase();
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

    String[] available_columns = {"number", "nameen", "nameus", "namepl"};

    builder.setTables("processnumbers");
    // Every row of processnumbers in the table's own order, with no filter, grouping or sort.
    Cursor cursor = builder.query(db, available_columns, null, null, null, null, null);
    cursor.moveToFirst();
    return cursor;
  }
}
