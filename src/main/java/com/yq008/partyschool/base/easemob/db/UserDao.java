package com.yq008.partyschool.base.easemob.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 聊天联系人（环信id、昵称、头像）的本地存储
 */
public class UserDao {
    static final String DATABASE_NAME = "easemob_contacts.db";
    static final String TABLE = "contacts";
    private final DbHelper helper;

    public UserDao(Context context) {
        helper = new DbHelper(context.getApplicationContext());
    }

    public void saveContact(EaseUser user) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.insertWithOnConflict(TABLE, null, values(user), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveContactList(List<EaseUser> users) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, null, null);
            for (EaseUser user : users) {
                db.insertWithOnConflict(TABLE, null, values(user), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new Hashtable<>();
        Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"username", "nick", "avatar"},
                null, null, null, null, null);
        try {
            while (c.moveToNext()) {
                EaseUser user = new EaseUser(c.getString(0));
                user.setNick(c.getString(1));
                user.setAvatar(c.getString(2));
                users.put(user.getUsername(), user);
            }
        } finally {
            c.close();
        }
        return users;
    }

    private static ContentValues values(EaseUser user) {
        ContentValues v = new ContentValues();
        v.put("username", user.getUsername());
        v.put("nick", user.getNick());
        v.put("avatar", user.getAvatar());
        return v;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
