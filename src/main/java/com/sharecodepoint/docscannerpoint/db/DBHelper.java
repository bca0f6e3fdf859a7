/*
 * Database helper for the documents, at schema version 1. onCreate creates only the list table,
 * and onUpgrade does nothing. Per-document tables are found through tableName, which strips
 * spaces; their page rows are read in rowid order by getPages and by imgname in getNote.
 * renameDocument changes the list row and, when needed, the table name in one transaction.
 */
package com.sharecodepoint.docscannerpoint.db;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.DocumentItem;

/**
 * The documents: a list table of their display names, and per document a table named after it
 * without spaces ("My Scans" -> MyScans), one row a page (imgname, img as JPEG bytes, imgnote as
 * HTML).
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String LIST_TABLE = "documents";

    public DBHelper(Context context) {
        // Version 1 with an empty onUpgrade, so a version change would leave existing tables as
        // they are.
        super(context, "docscanner.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + LIST_TABLE + " (name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Only spaces are removed: "My Scans" and "MyScans" map to the same table, MyScans.
     */
    public static String tableName(String name) {
        return name.replace(" ", "");
    }

    public List<DocumentItem> getDocuments() {
        List<DocumentItem> documents = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name FROM " + LIST_TABLE, null)) {
            while (c.moveToNext()) documents.add(new DocumentItem(c.getString(0)));
        }
        return documents;
    }

    /** The document's pages in order: columns imgname, img, imgnote. */
    public Cursor getPages(String name) {
        // The caller owns the returned cursor and must close it; every caller here uses
        // try-with-resources. Ordering by rowid gives a stable page order.
        return getReadableDatabase().rawQuery("SELECT imgname, img, imgnote FROM \"" + tableName(name) + "\" ORDER BY rowid", null);
    }

    public String getNote(String name, String imageName) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT imgnote FROM \"" + tableName(name) + "\" WHERE imgname = ?", new String[]{imageName})) {
            // Only the first row with this imgname is read; null when none matches.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void renameDocument(Activity activity, String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        // Both statements commit together or not at all; if either throws, endTransaction runs
        // without success, rolls back, and the exception reaches the caller.
        db.beginTransaction();
        try {
            db.execSQL("UPDATE " + LIST_TABLE + " SET name = ? WHERE name = ?", new Object[]{newName, oldName});
            // Names that differ only in spaces share a table, so "My Scans" to "MyScans" updates
            // the list row alone.
            if (!tableName(oldName).equals(tableName(newName))) {
                db.execSQL("ALTER TABLE \"" + tableName(oldName) + "\" RENAME TO \"" + tableName(newName) + "\"");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
