/*
 * Opens account.db at version 1 and, when the file is first created, builds the account table with
 * an autoincrement id and a userName column declared varchar(100).
 */
package com.aldato.spf.start.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AccountSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "account.db";
    /**
     * onCreate runs only when the database file does not exist yet.
     */
    private static final int DB_VERSION = 1;

    public AccountSQLiteOpenHelper(@Nullable Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS makes the statement harmless if the table is already there.
        String sqlStr = "CREATE TABLE IF NOT EXISTS account (id INTEGER PRIMARY KEY AUTOINCREMENT, userName varchar(100));";
        sqLiteDatabase.execSQL(sqlStr);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {}

}
