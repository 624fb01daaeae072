/*
 * Route path strings for office screens, gathered as compile-time constants in one nested class.
 * Each value is the group name between slashes followed by a screen name, and callers must pass
 * the exact string to reach a screen.
 */
package com.yq.modulecommon.constant;

public class ModuleConfig {
    public static class ModuleOffice {
        /**
         * Every path below begins with this value between slashes, so a change here must be
         * matched in each path string.
         */
        public static final String GROUP = "office";

        /**
         * Paths are compared as exact strings, so the varying suffixes (some end in Act, others do
         * not) must be copied exactly as written.
         */
        public static final String LEAVE_ACTIVITY="/office/Leave";

        public static final String OFFICE_ABOUT_PEOPLE_ACTIVITY="/office/OfficeAboutPeople";

        public static final String LEAVE_APPLY_ACTIVITY = "/office/LeaveApply";

        public static final String SEAL_APPLY_FOR_ACTIVITY = "/office/SealApplyForAct";

        public static final String NOTICE_LIST_ACTIVITY = "/office/NoticeListAct";

        public static final String OFFICE_SEND_NOTICE_ACTIVITY = "/office/NoticeAct";

        public static final String NOTICE_WAIT_LIST_ACTIVITY = "/office/NoticeWaitListAct";

        public static final String BACKLOG_LIST_ACTIVITY = "/office/BacklogListAct";

        public static final String OFFICE_NOTICE_DETAIL_ACTIVITY = "/office/OfficeNoticeDetail";

        public static final String OFFICE_SIGN_DETAIL_ACTIVITY="/office/OfficeSignDetail";

        public static final String OFFICE_RECEIPT_DETAIL_ACTIVITY="/office/OfficeReceiptDetailAct";

        public static final String OFFICE_ATTENDANCE_ACTIVITY="/office/AttendanceAct";

        public static final String WAIT_OFFICE_LIST_ACTIVITY = "/office/OfficeWaitList";

        public static final String OFFICE_PDF_DETAIL_ACTIVITY="/office/OfficePdfDetail";

        public static final String OFFICE_CONFERENCE_APPLY_ACTIVITY = "/office/MyApplyAct";

        public static final String OFFICE_POINT_THING_ACTIVITY = "/office/PointThingsAct";

        public static final String OFFICE_WORK_PLAN_ACTIVITY = "/office/WorkPlanAct";

        public static final String OFFICE_CONFERENCE_DJ_SHIXUN = "/office/PracticalTrainingAct";

        public static final String OFFICE_QUERY_LIST_ACTIVITY = "/office/OfficeQueryListAct";

    }
}
