/*
 * Stores readings in one SQLite table named by Note's constants, with every value except the row
 * id kept as text. Each public method opens the database, runs one insert or query, closes the
 * cursor and the database, and returns. readNote turns the current cursor row back into a Note,
 * and the four min/max getters share one aggregate helper.
 */
package com.obvebex.bodytemperatureapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the saved notes in one table. Values are stored as text; the min/max queries cast them
 * so that they compare as numbers.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops the table and every stored
     * note.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "bodytemp_db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reuses one, which is what lets getAllNotes sort
        // by id to put the latest insert first.
        db.execSQL("CREATE TABLE " + Note.TABLE_NAME + "("
                + Note.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Note.COLUMN_USER_NAME + " TEXT,"
                + Note.COLUMN_USER_GENDER + " TEXT,"
                + Note.COLUMN_USER_WEIGHT_KGS + " TEXT,"
                + Note.COLUMN_USER_WEIGHT_GRAMS + " TEXT,"
                + Note.COLUMN_USER_DATE + " TEXT,"
                + Note.COLUMN_USER_TIME + " TEXT,"
                + Note.COLUMN_BODYTEMP_F_VALUE + " TEXT,"
                + Note.COLUMN_BODYTEMP_C_VALUE + " TEXT,"
                + Note.COLUMN_USER_STAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: old rows are discarded and the table is rebuilt empty by
        // onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + Note.TABLE_NAME);
        onCreate(db);
    }

    /** Stores the note and returns its new row id. */
    public long insertNote(Note note) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Note.COLUMN_USER_NAME, note.getUser_name());
        values.put(Note.COLUMN_USER_GENDER, note.getUser_gender());
        values.put(Note.COLUMN_USER_WEIGHT_KGS, note.getUser_weight_kgs());
        values.put(Note.COLUMN_USER_WEIGHT_GRAMS, note.getUser_weight_grams());
        values.put(Note.COLUMN_USER_DATE, note.getUser_date());
        values.put(Note.COLUMN_USER_TIME, note.getUser_time());
        values.put(Note.COLUMN_BODYTEMP_F_VALUE, note.getUser_bodytemp_f_value());
        values.put(Note.COLUMN_BODYTEMP_C_VALUE, note.getUser_bodytemp_c_value());
        values.put(Note.COLUMN_USER_STAGE, note.getUser_stage());
        // insert returns -1 instead of throwing when the row cannot be written, so callers see -1
        // as the id.
        long id = db.insert(Note.TABLE_NAME, null, values);
        db.close();
        return id;
    }

    /** Returns the note with this row id, or null when there is none. */
    public Note getNote(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(Note.TABLE_NAME, null, Note.COLUMN_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null);
        Note note = null;
        if (cursor.moveToFirst()) {
            note = readNote(cursor);
        }
        cursor.close();
        db.close();
        return note;
    }

    /** Returns every note, newest first. */
    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Ordering by id descending gives newest first; for example, ids 1, 2 and 3 come back as
        // 3, 2, 1.
        Cursor cursor = db.query(Note.TABLE_NAME, null, null, null, null, null, Note.COLUMN_ID + " DESC");
        while (cursor.moveToNext()) {
            notes.add(readNote(cursor));
        }
        cursor.close();
        db.close();
        return notes;
    }

    public int getMinBodyTempValueF() {
        // The (int) cast drops the fraction, so a stored "98.6" reports 98.
        return (int) queryNumber("MIN", Note.COLUMN_BODYTEMP_F_VALUE);
    }

    public int getMaxBodyTempValueF() {
        return (int) queryNumber("MAX", Note.COLUMN_BODYTEMP_F_VALUE);
    }

    public double getMinBodyTempValueC() {
        return queryNumber("MIN", Note.COLUMN_BODYTEMP_C_VALUE);
    }

    public double getMaxBodyTempValueC() {
        return queryNumber("MAX", Note.COLUMN_BODYTEMP_C_VALUE);
    }

    // The stored text is cast to a number, so "100" ranks above "99" and Celsius keeps its tenths.
    private double queryNumber(String function, String column) {
        SQLiteDatabase db = this.getReadableDatabase();
        // MIN and MAX over an empty table still return one row holding NULL, so moveToFirst
        // succeeds there. Text with no leading number casts to 0.0 and takes part in the ranking
        // as zero.
        Cursor cursor = db.rawQuery("SELECT " + function + "(CAST(" + column + " AS REAL)) FROM " + Note.TABLE_NAME, null);
        // This 0 default is returned only when the cursor has no row at all.
        double value = 0;
        if (cursor.moveToFirst()) {
            value = cursor.getDouble(0);
        }
        cursor.close();
        db.close();
        return value;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
     * cursor. The id is set afterwards because the Note constructor does not take it.
     */
    private Note readNote(Cursor cursor) {
        Note note = new Note(
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_GENDER)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_WEIGHT_KGS)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_WEIGHT_GRAMS)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_DATE)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_TIME)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_BODYTEMP_F_VALUE)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_BODYTEMP_C_VALUE)),
                cursor.getString(cursor.getColumnIndexOrThrow(Note.COLUMN_USER_STAGE)));
        note.setId(cursor.getLong(cursor.getColumnIndexOrThrow(Note.COLUMN_ID)));
        return note;
    }
}
