/*
 * Stores cached data in one SQLite table where each row carries a key, a data type, a date text, a
 * court id and the data itself. addData writes one row, deleteALLByDataType clears the rows of one
 * type and court, and the two get methods read rows back as OfflineData objects, filled without
 * their court id. Raising DATABASE_VERSION makes onUpgrade drop the table and recreate it, so
 * every cached row is lost on that upgrade.
 */
package com.app.supremeCourtNepal.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.supremeCourtNepal.datamodels.OfflineData;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OfflineDataDbHandler extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "tbl_cache";
    public static final String DATABASE_NAME = "scnepal";
    private static final int DATABASE_VERSION = 2;
    public static final String ID = "id";
    public static final String KEY_VALUE = "key_value";
    public static final String DATA_TYPE = "data_type";
    public static final String DATA_VALUE = "data_value";
    public static final String DATE_VALUE = "date_value";
    public static final String COURT_ID = "court_id";

    public OfflineDataDbHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows inserted without a court_id value get 1 from the column default.
        String CREATE_SCNT_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + KEY_VALUE + " VARCHAR(50), "
                + DATA_TYPE + " VARCHAR(50), "
                + DATE_VALUE + " VARCHAR(50), "
                + COURT_ID + " INTEGER DEFAULT 1, "
                + DATA_VALUE + " TEXT)";
        db.execSQL(CREATE_SCNT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void addData(OfflineData offlineData) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_VALUE, offlineData.getKeyValue());
        values.put(DATA_TYPE, offlineData.getDataType());
        values.put(DATE_VALUE, offlineData.getDateValue());
        values.put(DATA_VALUE, offlineData.getDataValue());
        values.put(COURT_ID, offlineData.getCourtId());

        // The database is closed after every single insert, so each call opens it again.
        db.insert(TABLE_NAME, null, values);
        Utils.showDebugLog("Insert Data:" + values.toString());
        db.close();
    }

    public void deleteALLByDataType(OfflineData data) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The literal COURT_ID in the clause matches the court_id column because SQLite column
        // names are not case sensitive. Both values are bound as text, and SQLite converts the
        // court value to a number when comparing it with the INTEGER column.
        db.delete(TABLE_NAME, DATA_TYPE + " = ? AND COURT_ID = ?",
                new String[]{String.valueOf(data.getDataType()), String.valueOf(data.getCourtId())});
        Utils.showDebugLog("Reset All Data");
        db.close();
    }

    public List<OfflineData> getAllByFilters(Map<String, String> params) {
        List<OfflineData> dataList = new ArrayList<OfflineData>();
        // Starting with WHERE 1 = 1 lets every filter be appended the same way as AND key = ?, and
        // an empty map returns every row.
        String SELECT_SCNT_QUERY = "SELECT * FROM " + TABLE_NAME + " WHERE 1 = 1 ";
        List<String> selectionArgs = new ArrayList<String>();
        // Each key becomes a column name in the SQL text and each value a bound argument. Both are
        // added in the same loop pass, so placeholder positions always match the argument order.
        // For example {data_type=news, court_id=3} gives ... AND data_type = ? AND court_id = ?
        // with args [news, 3], in the map's iteration order.
        for (Map.Entry<String, String> pair : params.entrySet()) {
            SELECT_SCNT_QUERY = SELECT_SCNT_QUERY.concat("AND " + pair.getKey() + " = ? ");
            selectionArgs.add(String.valueOf(pair.getValue()));
        }

        Utils.showDebugLog("Select Data" + SELECT_SCNT_QUERY);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(SELECT_SCNT_QUERY, selectionArgs.toArray(new String[0]));
        // moveToFirst is false for an empty result, so the do-while runs only when a first row
        // exists, then advances until moveToNext fails; no matches give an empty list.
        if (cursor.moveToFirst()) {
            do {
                OfflineData offlineData = new OfflineData();
                // Columns are looked up by name, so column order in the table does not matter;
                // court_id is not copied into the result.
                offlineData.setDataType(cursor.getString(cursor.getColumnIndex(DATA_TYPE)));
                offlineData.setDataValue(cursor.getString(cursor.getColumnIndex(DATA_VALUE)));
                offlineData.setKeyValue(cursor.getString(cursor.getColumnIndex(KEY_VALUE)));
                offlineData.setDateValue(cursor.getString(cursor.getColumnIndex(DATE_VALUE)));
                dataList.add(offlineData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

    public List<OfflineData> getAllByDataType(String key) {
        List<OfflineData> dataList = new ArrayList<OfflineData>();
        String SELECT_SCNT_QUERY = "SELECT * FROM " + TABLE_NAME + " WHERE " + DATA_TYPE + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // Matches the data type across every court, unlike the delete, which also filters by
        // court.
        Cursor cursor = db.rawQuery(SELECT_SCNT_QUERY, new String[]{String.valueOf(key)});
        if (cursor.moveToFirst()) {
            do {
                OfflineData offlineData = new OfflineData();
                offlineData.setDataType(cursor.getString(cursor.getColumnIndex(DATA_TYPE)));
                offlineData.setDataValue(cursor.getString(cursor.getColumnIndex(DATA_VALUE)));
                offlineData.setKeyValue(cursor.getString(cursor.getColumnIndex(KEY_VALUE)));
                offlineData.setDateValue(cursor.getString(cursor.getColumnIndex(DATE_VALUE)));
                dataList.add(offlineData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }
}
