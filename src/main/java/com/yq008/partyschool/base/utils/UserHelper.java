/*
 * Keeps one process-wide User in memory, loaded lazily from the Student or Worker table, and
 * writes changes back to the table that matches the object's runtime type. getStudent and
 * getWorker replace a cached user of the other type, and get then returns whichever object they
 * left.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.bean.IDataHelper;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;

public class UserHelper implements IDataHelper<User> {

    private User user;

    /**
     * A cached Student is swapped for the first stored Worker, or a new empty Worker when none is
     * stored, so the result is never null.
     */
    public Worker getWorker() {
        if (user == null || !(user instanceof Worker)) {
            user = new WorkerDao().queryForFirst();
            if (user == null) {
                user = new Worker();
            }
        }
        return (Worker) user;
    }

    public Student getStudent() {
        if (user == null || !(user instanceof Student)) {
            user = new StudentDao().queryForFirst();
            if (user == null) {
                user = new Student();
            }
        }
        return (Student) user;
    }

    /**
     * Students are tried before workers; this returns null when both tables are empty.
     */
    private User getUser() {
        if (user == null) {
            user = new StudentDao().queryForFirst();
            if (user != null) {
                return user;
            }
            user = new WorkerDao().queryForFirst();
        }
        return user;
    }

    @Override
    public User get() {
        return user != null ? user : getUser();
    }

    @Override
    public void save(User u) {
        user = u;
        if (u instanceof Student) {
            new StudentDao().save((Student) u);
        } else {
            // Any object that is not a Student goes through the Worker cast, so save expects only
            // these two subclasses.
            new WorkerDao().save((Worker) u);
        }
    }

    public void setUser(User user) {
        this.user = user;
    }

    private UserHelper() {

    }

    public static UserHelper getInstance() {
        return MyObjectHandler.singleOne;
    }

    /**
     * The holder class is first initialized by getInstance, which gives lazy creation under the
     * JVM's thread-safe class initialization.
     */
    private static class MyObjectHandler {
        private static UserHelper singleOne = new UserHelper();
    }

    public void loginOut() {
        // get may return null when nothing is stored; there is then no user to log out.
        User user = get();
        if (user == null) {
            return;
        }
        user.isLogin = false;
        user.id = null;
        save(user);
        RxBus.get().post("ON_USER_LOGIN_OUT", user);
    }

}
