/*
 * Keeps one process-wide list of IDataHelper objects; callers add and remove helpers, and readers
 * get that same live list, not a copy.
 */
package com.yq008.basepro.applib.util;

import com.yq008.basepro.applib.bean.IDataHelper;

import java.util.ArrayList;

public class DataHelperManager {
    private ArrayList<IDataHelper> data = new ArrayList<>();

    private DataHelperManager(){

    }

    /**
     * The holder class creates the singleton lazily, on the first getInstance call, and JVM class
     * initialization runs it once.
     */
    private static class SingletonHandler{
        private static DataHelperManager singleton = new DataHelperManager();
    }

    public static DataHelperManager getInstance(){
        return SingletonHandler.singleton;
    }

    public void addDataHelper(IDataHelper helper){
        data.add(helper);
    }

    public void removeDataHelper(IDataHelper helper){
        // Removes only the first equal entry, so a helper added twice stays listed once.
        data.remove(helper);
    }

    public ArrayList<IDataHelper> getDataHelpers(){
        return data;
    }
}
