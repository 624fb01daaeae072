package com.yq008.basepro.applib.db.helper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.bean.TBGuidePic;

import android.content.Context;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一张表的常用操作（ORMLite）。子类可覆盖getDatabaseHelper换成自己的库。
 */
public class DaoHelper<T> {
    /**
     * 库自带的数据库（引导页数据）
     */
    public static final String DATABASE_NAME = "basepro.db";
    public static final int DATABASE_VERSION = 1;

    /**
     * 同一个库只打开一次（按库名），应用Context变了就重新打开
     */
    private static final Map<String, DatabaseHelper> openHelpers = new HashMap<>();
    private static Context openContext;

    private final Class<T> beanClass;
    private DatabaseHelper databaseHelper;
    private Dao<T, Object> dao;

    public DaoHelper(Class<T> beanClass) {
        this.beanClass = beanClass;
    }

    public DatabaseHelper getDatabaseHelper(String databaseName) {
        return new DatabaseHelper(App.getContext(), databaseName, DATABASE_VERSION, TBGuide.class, TBGuidePic.class);
    }

    /**
     * 第一次使用时打开数据库并确保表存在
     */
    public Dao<T, Object> getDao() throws SQLException {
        if (dao == null) {
            databaseHelper = shared(getDatabaseHelper(DATABASE_NAME));
            dao = databaseHelper.getDao(beanClass);
            TableUtils.createTableIfNotExists(databaseHelper.getConnectionSource(), beanClass);
        }
        return dao;
    }

    private static synchronized DatabaseHelper shared(DatabaseHelper helper) {
        if (openContext != App.getContext()) {
            openHelpers.clear();
            openContext = App.getContext();
        }
        DatabaseHelper open = openHelpers.get(helper.getDatabaseName());
        if (open == null) {
            openHelpers.put(helper.getDatabaseName(), helper);
            open = helper;
        }
        return open;
    }

    public T queryForFirst() {
        try {
            return getDao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<T> queryAllData() {
        try {
            return getDao().queryForAll();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 新增或（按主键）更新
     */
    public void save(T data) {
        try {
            getDao().createOrUpdate(data);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void insert(T data) {
        try {
            getDao().create(data);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void insert(List<T> data) {
        try {
            getDao().create(data);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deleteAll() {
        try {
            getDao().deleteBuilder().delete();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
