/*
 * Saves and reads user names in the account table through AccountSQLiteOpenHelper. Each method
 * opens its own database connection and closes it before returning. getAllList returns the names
 * newest first.
 */
package com.aldato.spf.start.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AccountDao {

    private SQLiteDatabase db;
    private AccountSQLiteOpenHelper helper;

    public AccountDao(Context context) {
        helper = new AccountSQLiteOpenHelper(context);
    }

    public void insertData(String userName) {
        db = helper.getWritableDatabase();
        String sql = "insert into account(userName) values(?)";
        // The name is passed as a bound argument. The table has no unique constraint, so the same
        // name can be stored more than once.
        db.execSQL(sql, new Object[]{userName});
        db.close();
    }

    public List<String> getAllList() {
        List<String> list = new ArrayList<>();
        db = helper.getReadableDatabase();
        // Ordering by the autoincrement id, descending, puts the most recent insert first:
        // inserting a, b, c returns [c, b, a].
        Cursor cursor = db.query("account", null, null, null, null, null, "id desc");
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow("userName");
            String string = cursor.getString(columnIndex);
            list.add(string);
        }
        db.close();
        cursor.close();
        return list;
    }

    public void deleteAllData() {
        db = helper.getWritableDatabase();
        String sql = "delete from account";
        db.execSQL(sql);
        db.close();
    }

}
