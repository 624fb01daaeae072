package com.yq008.basepro.applib.db.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite数据库：创建时建好给定的表，升级时删表重建。
 * 没有给定表时，表由DaoHelper在第一次使用时建立，升级时删除库里的全部表。
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private final Class<?>[] tables;

    public DatabaseHelper(Context context, String databaseName, int databaseVersion, Class<?>... tables) {
        super(context, databaseName, null, databaseVersion);
        this.tables = tables;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : tables) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("建表失败", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (tables.length == 0) {
            List<String> names = new ArrayList<>();
            Cursor c = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ?",
                    new String[]{"table", "sqlite_%"});
            try {
                while (c.moveToNext()) {
                    if (!"android_metadata".equals(c.getString(0))) names.add(c.getString(0));
                }
            } finally {
                c.close();
            }
            for (String name : names) {
                database.execSQL("DROP TABLE IF EXISTS \"" + name.replace("\"", "\"\"") + "\"");
            }
            return;
        }
        try {
            for (Class<?> table : tables) {
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("删表失败", e);
        }
        onCreate(database, connectionSource);
    }

    /**
     * @return 这个库里的表
     */
    public Class<?>[] getTables() {
        return tables;
    }
}
