/*
 * Stores chat contacts and robots in SQLite, in a database whose file name starts with the current
 * chat id. Each public method opens a new helper, does its work and closes the helper in finally,
 * so no connection outlives a call. Contacts are keyed by chat id. saveContact and saveContactList
 * replace rows with the same id, and the read methods return maps keyed by it. Robots are only
 * read here.
 */
package com.yq008.partyschool.base.easemob.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.yq008.partyschool.base.easemob.db.bean.RobotUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The chat contacts (chat id, nick, avatar) and chat robots stored on the device, one database
 * per logged-in chat user so that accounts do not see each other's contacts.
 */
public class UserDao {

    /**
     * Table names as used in the schema; both tables share the three column names below.
     */
    static final String TABLE_CONTACTS = "uers";
    static final String TABLE_ROBOTS = "robots";
    static final String COLUMN_NAME_ID = "username";
    static final String COLUMN_NAME_NICK = "nick";
    static final String COLUMN_NAME_AVATAR = "avatar";

    private final Context context;

    public UserDao(Context context) {
        // Keeps the application context where there is one, so an activity passed in is not held
        // by the DAO.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Adds the contact or replaces the stored one with the same chat id.
     */
    public void saveContact(EaseUser user) {
        // A new helper per call opens the database of whoever is logged in at that moment, so a
        // change of chat user switches files.
        DbHelper helper = new DbHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // username is the primary key, so a row with the same id is replaced rather than
            // duplicated.
            db.replace(TABLE_CONTACTS, null, values(user));
        } finally {
            helper.close();
        }
    }

    /**
     * Replaces all stored contacts by these.
     */
    public void saveContactList(List<EaseUser> contactList) {
        DbHelper helper = new DbHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // The delete and all the inserts form one transaction. If any step throws,
            // endTransaction runs without setTransactionSuccessful, the work is rolled back and
            // the old contacts stay.
            db.beginTransaction();
            try {
                db.delete(TABLE_CONTACTS, null, null);
                for (EaseUser user : contactList) {
                    // If two users in the list share an id, only the later one is kept.
                    db.replace(TABLE_CONTACTS, null, values(user));
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            helper.close();
        }
    }

    /**
     * The stored contacts keyed by chat id.
     */
    public Map<String, EaseUser> getContactList() {
        // The map is a Hashtable, so it is synchronized; an empty table gives an empty map.
        Map<String, EaseUser> users = new Hashtable<String, EaseUser>();
        DbHelper helper = new DbHelper(context);
        try {
            // Reads all columns and rows in no set order; the cursor is closed before the helper.
            Cursor cursor = helper.getReadableDatabase().query(TABLE_CONTACTS, null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    EaseUser user = new EaseUser(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
                    user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
                    user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
                    users.put(user.getUsername(), user);
                }
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
        return users;
    }

    /**
     * The stored chat robots keyed by chat id.
     */
    public Map<String, RobotUser> getRobotUser() {
        Map<String, RobotUser> users = new Hashtable<String, RobotUser>();
        DbHelper helper = new DbHelper(context);
        try {
            // Same read as for contacts, but on the robots table and building RobotUser objects.
            Cursor cursor = helper.getReadableDatabase().query(TABLE_ROBOTS, null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    RobotUser user = new RobotUser(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
                    user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
                    user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
                    users.put(user.getUsername(), user);
                }
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
        return users;
    }

    /**
     * Maps an EaseUser onto the three columns; a null nick or avatar is stored as NULL.
     */
    private static ContentValues values(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_ID, user.getUsername());
        values.put(COLUMN_NAME_NICK, user.getNick());
        values.put(COLUMN_NAME_AVATAR, user.getAvatar());
        return values;
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            // Version 1 with no cursor factory; onCreate runs the first time each user's file is
            // opened.
            super(context, databaseName(), null, 1);
        }

        private static String databaseName() {
            String user = EMClient.getInstance().getCurrentUser();
            // For example, chat id abc gives abc_easemob_users.db; with nobody logged in, the file
            // is easemob_users.db.
            return (user == null ? "" : user + "_") + "easemob_users.db";
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both tables are created together, each with username as its primary key.
            db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                    + COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT)");
            db.execSQL("CREATE TABLE " + TABLE_ROBOTS + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                    + COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
