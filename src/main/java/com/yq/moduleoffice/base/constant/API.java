/*
 * Method-name strings for office requests, each value equal to its own field name.
 */
package com.yq.moduleoffice.base.constant;

public class API {

    public static class Method {
        /**
         * These fields are static but not final, so any code may reassign them, and every later
         * reader then sees the new name.
         */
        public static String sealApply = "sealApply";
        public static String getSealTable = "getSealTable";
        public static String addSealTableData = "addSealTableData";
        public static String delSealTableData = "delSealTableData";
        public static String subSealApply = "subSealApply";
        public static String saveAppErrorModel = "saveAppErrorModel";
        public static String qjApply = "qjApply";
        public static String subQjApply = "subQjApply";
        public static String upcomingClassList = "upcomingClassList";
        public static String noticeList = "noticeList";
    }

}
