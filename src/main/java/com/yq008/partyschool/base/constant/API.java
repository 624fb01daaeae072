/*
 * Groups server method names and request parameter keys in nested static classes. API.Method holds
 * method-name strings and is split further into Common, Teacher and Student, while API.Params
 * holds parameter keys. Nothing here sends a request; callers read these strings and pass them
 * along. Most fields are public static but not final, so they can be reassigned at runtime and are
 * not compile-time constants. Only the fields marked final in Teacher and Student are fixed.
 */
package com.yq008.partyschool.base.constant;

public class API {
    /**
     * Method names used by both roles sit directly in this class, and role-specific ones sit in
     * the nested classes. One string can appear in several places. For example,
     * setVideoWatchRecord is declared here and in Teacher with equal values, so either field
     * yields the same name.
     */
    public static class Method {
        /**
         * Several values here start with an upper-case letter, such as GetDayStudyInfo, while
         * replyFeedback and getStudentListWithTask do not. The strings are used exactly as
         * written, so changing their case gives a different method name.
         */
        public static class Common {
            public static String replyFeedback = "replyFeedback";

            //            报名相关
            public static String getDayStudyInfo = "GetDayStudyInfo";
            public static String getMonthlyStudyStatus = "GetMonthlyStudyStatus";
            public static String getFillSee = "GetFillSee";
            public static String setFillSee = "SetFillSee";
            public static String getStudyStatistical = "GetStudyStatistical";
            public static String getStudentListWithTask = "getStudentListWithTask";
        }

        /**
         * Mixes final and non-final fields. getTaskInfo, setVideoWatchRecord and getLearningRecord
         * can be reassigned; the other fields cannot.
         */
        public static class Teacher {
            public final static String coursePersonInfo = "coursePersonInfo";
            public final static String getSurveyList = "getSurveyList";
            public final static String getSurvey = "getSurvey";
            public final static String getSurveyItemsList = "getSurveyItemsList";
            public final static String getSurveyCustom = "getSurveyCustom";
            public final static String getcourseEvaluateList = "getcourseEvaluateList";
            public final static String getClassListForEvaluate = "getClassListForEvaluate";
            public static String getTaskInfo = "getTaskInfo";
            public final static String homeList = "homeList";
            public final static String getClassListForSurvey = "getClassListForSurvey";
            public static String setVideoWatchRecord = "setVideoWatchRecord";
            public static String getLearningRecord = "getLearningRecord";
        }

        /**
         * getSurveyList and getLearningRecord repeat names that are also in Teacher, with equal
         * values. The class a caller picks changes only which field it reads, not the string it
         * gets.
         */
        public static class Student {
            public static String getFeedbackList = "getFeedbackList";
            public static String submitFeedback = "submitFeedback";
            public static String getFeedbackInfo = "getFeedbackInfo";
            public final static String getSurveyList = "getSurveyList";
            public final static String finishedExamList = "finishedExamList";
            public final static String unfinishedExamList = "unfinishedExamList";
            public final static String finishedExamInfo = "finishedExamInfo";
            public final static String getSurveyItemInfo = "getSurveyItemInfo";
            public static String getLearningRecord = "getLearningRecord";
        }

        public static String getMessageList = "getMessageList";//查看相关消息
        public static String ClassStudentAndTeacher = "ClassStudentAndTeacher";//获取教师和学生
        public static String replyMessage = "replyMessage";//回复消息
        public static String getNewMessage = "getNewMessage";//获取查看消息
        public static String getAppraise = "getAppraise";
        public static String getClassAppraise = "getClassAppraise";
        public static String getStudentAppraise = "getStudentAppraise";
        public static String getPersonAppraise = "getPersonAppraise";
        //        学生 公文审批
        public static String pushOfficial = "pushOfficial";
        public static String officialApprovalList = "officialApprovalList";
        public static String officialApproval = "officialApproval";

        //        老师公文
        public static String officialManage = "officialManage";
        public static String sendOfficial = "sendOfficial";
        public static String cancelOfficial = "cancelOfficial";
        public static String addOfficialView = "addOfficialView";
        public static String releaseOfficial = "releaseOfficial";
        public static String courseList = "courseList";
        public static String courseType = "courseType";
        public static String getLearningColumnList = "getLearningColumnList";

        public static String getStudentTaskInfo = "getStudentTaskInfo";
        public static String getVideoCommentList = "getVideoCommentList";
        public static String courseInfo = "courseInfo";

        public static String setVideoProgressRecord = "setVideoProgressRecord";
        public static String setVideoWatchRecord = "setVideoWatchRecord";
        public static String setVideoPraise = "setVideoPraise";
        public static String setVideoComment = "setVideoComment";
        public static String setVideoHit = "setVideoHit";


        public static String getAppraiseItem = "getAppraiseItem";
        public static String getNewsType = "getNewsType";
        public static String getNewsList = "getNewsList";
        public static String getNewsDetail = "getNewsDetail";
        public static String xwMeetList = "xwMeetList";

        public static String getStudentRecord = "getStudentRecord";
        public static String getClassListForHadoop = "getClassListForHadoop";
        public static String getStudentListForHadoop = "getStudentListForHadoop";
        public static String getClassInfoForHadoop = "getClassInfoForHadoop";
        public static String getAnnualReportForHadoop = "getAnnualReportForHadoop";

    }

    /**
     * Request parameter keys. A field's name is not always its key, so callers must read the field
     * rather than retype its name.
     */
    public static class Params {
        public static String c_id = "c_id";//班级
        public static String s_id = "s_id";//状态
        public static String u_type = "u_type";
        public static String u_id = "u_id";
        public static String me_type = "me_type";
        public static String content = "content";
        public static String p_id = "p_id";
        public static String page = "page";
        /**
         * The value is all lower case ("pagenum"), unlike the field name.
         */
        public static String pageNum = "pagenum";
        public static String search = "search";

        public static String ofa_id = "ofa_id";
        public static String of_id = "of_id";
        public static String ofa_advice = "ofa_advice";
        public static String tvt_code = "tvt_code";
        /**
         * The field course_id maps to the bare key "id".
         */
        public static String course_id = "id";
        public static String source = "source";
        public static String video_id = "video_id";
        public static String watch_time = "watch_time";
        public static String start_time = "start_time";
        public static String end_time = "end_time";
        public static String c_name = "c_name";
        public static String sc_id = "sc_id";
        public static String psc_id = "psc_id";
        /**
         * page_no and page_size form a separate key pair from page and pagenum. The values differ,
         * so the two pairs are not aliases of each other.
         */
        public static String page_no = "page_no";
        public static String page_size = "page_size";
        public static String pt_id = "pt_id";
        public static String s_name = "s_name";
        public static String year = "year";
    }
}
