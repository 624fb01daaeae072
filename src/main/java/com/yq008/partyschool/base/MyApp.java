/*
 * Application start-up in a fixed order: base setup, logging switched by isDebug, toast setup,
 * opening and closing the database once, router setup, and last the initData hook.
 */
package com.yq008.partyschool.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.db.helper.MyDatabaseHelper;

/**
 * 主模块的Application：打开数据库、初始化路由和提示，然后调用initData()。
 */
public class MyApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.isPrint = isDebug;
        MyToast.init(this);
        // 打开（必要时创建）应用数据库
        MyDatabaseHelper<Object> database = new MyDatabaseHelper<>();
        database.getWritableDatabase();
        database.close();
        ARouter.init(this);
        // initData runs last, so an override can already use the router, the toasts and the
        // database.
        initData();
    }

    /**
     * 应用自己的数据初始化，由子类覆盖
     */
    public void initData() {
    }
}
