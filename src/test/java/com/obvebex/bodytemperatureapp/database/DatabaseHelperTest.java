/*
 * Tests DatabaseHelper on Robolectric's database. Min and max queries must compare temperatures as
 * numbers, and getNote must fetch the row whose id insertNote returned.
 */
package com.obvebex.bodytemperatureapp.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void minAndMaxCompareAsNumbers() {
        // As text "212" < "98" and "100.0" < "36.7".
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertNote(new Note("user", "Male", "70", "5", "01-03-2024", "08:00", "212", "100.0", "High"));
        db.insertNote(new Note("user", "Male", "70", "5", "02-03-2024", "08:00", "98", "36.7", "Normal"));

        // The F results compare as ints and the C results as doubles with zero tolerance, so 36.7
        // and 100.0 must come back exactly as stored.
        assertEquals(98, db.getMinBodyTempValueF());
        assertEquals(212, db.getMaxBodyTempValueF());
        assertEquals(36.7, db.getMinBodyTempValueC(), 0);
        assertEquals(100.0, db.getMaxBodyTempValueC(), 0);
    }

    @Test
    public void getNoteReturnsTheNoteWithThatId() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The row id from insertNote is the key getNote takes; a second, different row is stored
        // so that a lookup returning some other row fails the asserts.
        long first = db.insertNote(new Note("user", "Male", "70", "5", "01-03-2024", "08:00", "98", "36", "Normal"));
        db.insertNote(new Note("user", "Female", "60", "2", "02-03-2024", "09:00", "101", "38", "High"));

        Note note = db.getNote(first);
        assertEquals("01-03-2024", note.getUser_date());
        assertEquals("98", note.getUser_bodytemp_f_value());
        assertEquals("Male", note.getUser_gender());
    }
}
