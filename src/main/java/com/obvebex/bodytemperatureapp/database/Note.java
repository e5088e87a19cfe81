/*
 * Holds one stored reading as plain strings plus a numeric row id, and defines the table and
 * column names that DatabaseHelper uses for its schema, inserts and queries. Values go in through
 * the constructor and come out through getters; the id is the only field changed afterwards.
 */
package com.obvebex.bodytemperatureapp.database;

/**
 * One saved reading: the user's details and the temperature values, all kept as strings, plus
 * the row id the database gave it.
 */
public class Note {
    /**
     * onCreate runs only for a new database, so after renaming a constant an existing database
     * keeps the old name until the version is raised and the table rebuilt.
     */
    public static final String TABLE_NAME = "notes";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USER_NAME = "user_name";
    public static final String COLUMN_USER_GENDER = "user_gender";
    public static final String COLUMN_USER_WEIGHT_KGS = "user_weight_kgs";
    public static final String COLUMN_USER_WEIGHT_GRAMS = "user_weight_grams";
    public static final String COLUMN_USER_DATE = "user_date";
    public static final String COLUMN_USER_TIME = "user_time";
    public static final String COLUMN_BODYTEMP_F_VALUE = "user_bodytemp_f_value";
    public static final String COLUMN_BODYTEMP_C_VALUE = "user_bodytemp_c_value";
    public static final String COLUMN_USER_STAGE = "user_stage";

    /**
     * Stays 0 until setId is called, as readNote does after a query; a Note built by hand for
     * insertNote carries 0.
     */
    private long id;
    private String user_name, user_gender, user_weight_kgs, user_weight_grams, user_date, user_time;
    private String user_bodytemp_f_value, user_bodytemp_c_value, user_stage;

    /**
     * Parameter order matters. readNote and the tests pass nine positional strings, name first and
     * stage last, so swapping two of them silently swaps the stored columns.
     */
    public Note(String user_name, String user_gender, String user_weight_kgs, String user_weight_grams, String user_date, String user_time, String user_bodytemp_f_value, String user_bodytemp_c_value, String user_stage) {
        this.user_name = user_name;
        this.user_gender = user_gender;
        this.user_weight_kgs = user_weight_kgs;
        this.user_weight_grams = user_weight_grams;
        this.user_date = user_date;
        this.user_time = user_time;
        this.user_bodytemp_f_value = user_bodytemp_f_value;
        this.user_bodytemp_c_value = user_bodytemp_c_value;
        this.user_stage = user_stage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_weight_kgs() {
        return user_weight_kgs;
    }

    public String getUser_weight_grams() {
        return user_weight_grams;
    }

    public String getUser_date() {
        return user_date;
    }

    public String getUser_time() {
        return user_time;
    }

    public String getUser_bodytemp_f_value() {
        return user_bodytemp_f_value;
    }

    public String getUser_bodytemp_c_value() {
        return user_bodytemp_c_value;
    }

    public String getUser_stage() {
        return user_stage;
    }
}
