/*
 * Registers nineteen activity routes of the "office" group into the map passed to loadInto, keyed
 * by the path callers navigate with. Each entry pairs that key with its activity class, a
 * lowercase copy of the path, the group name, an optional map from parameter name to type code,
 * priority -1 and an extra value of Integer.MIN_VALUE. The root registry of this module maps the
 * name "office" to this class, so its routes are added only when that group is loaded. The same
 * map can then receive other groups' routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yq.moduleoffice.base.ui.details.OfficeAboutPeopleListAct;
import com.yq.moduleoffice.base.ui.details.OfficeReceiptDetailsAct;
import com.yq.moduleoffice.base.ui.details.PdfDetailsAct;
import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq.moduleoffice.base.ui.home.LeaveAct;
import com.yq.moduleoffice.base.ui.home.LeaveApplyAct;
import com.yq.moduleoffice.base.ui.home.SealApplyForAct;
import com.yq.moduleoffice.base.ui.home.apply.MyApplyAct;
import com.yq.moduleoffice.base.ui.home.attendance_dtkq.AttendanceAct;
import com.yq.moduleoffice.base.ui.home.backlog.BacklogListAct;
import com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct;
import com.yq.moduleoffice.base.ui.home.djsx.PracticalTrainingAct;
import com.yq.moduleoffice.base.ui.home.notice.NoticeAct;
import com.yq.moduleoffice.base.ui.home.notice.NoticeListAct;
import com.yq.moduleoffice.base.ui.home.notice.NoticeWaitListAct;
import com.yq.moduleoffice.base.ui.home.plan.WorkPlanAct;
import com.yq.moduleoffice.base.ui.home.points.PointsThingsAct;
import com.yq.moduleoffice.base.ui.home.query.OfficeQueryListAct;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$office implements IRouteGroup {
  /**
   * Puts one entry per route into atlas; it neither reads nor clears what atlas already holds.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, destination class, path, group, parameter
    // types, priority and extra; -2147483648 is Integer.MIN_VALUE.
    atlas.put("/office/AttendanceAct", RouteMeta.build(RouteType.ACTIVITY, AttendanceAct.class, "/office/attendanceact", "office", null, -1, -2147483648));
    atlas.put("/office/BacklogListAct", RouteMeta.build(RouteType.ACTIVITY, BacklogListAct.class, "/office/backloglistact", "office", null, -1, -2147483648));
    // The key need not follow the class name: this route to LeaveAct is found only under
    // "/office/Leave", exactly as written, while its stored path is the lowercase "/office/leave".
    atlas.put("/office/Leave", RouteMeta.build(RouteType.ACTIVITY, LeaveAct.class, "/office/leave", "office", null, -1, -2147483648));
    atlas.put("/office/LeaveApply", RouteMeta.build(RouteType.ACTIVITY, LeaveApplyAct.class, "/office/leaveapply", "office", null, -1, -2147483648));
    // The parameter map names each extra the target reads and pairs it with a numeric type code;
    // null in other entries means no parameters are declared.
    atlas.put("/office/MyApplyAct", RouteMeta.build(RouteType.ACTIVITY, MyApplyAct.class, "/office/myapplyact", "office", new HashMap<String, Integer>() {{put("flag", 8); }}, -1, -2147483648));
    atlas.put("/office/NoticeAct", RouteMeta.build(RouteType.ACTIVITY, NoticeAct.class, "/office/noticeact", "office", null, -1, -2147483648));
    atlas.put("/office/NoticeListAct", RouteMeta.build(RouteType.ACTIVITY, NoticeListAct.class, "/office/noticelistact", "office", null, -1, -2147483648));
    atlas.put("/office/NoticeWaitListAct", RouteMeta.build(RouteType.ACTIVITY, NoticeWaitListAct.class, "/office/noticewaitlistact", "office", new HashMap<String, Integer>() {{put("bundle", 9); }}, -1, -2147483648));
    // A route may declare several parameters; here both "id" and "type" carry code 8.
    atlas.put("/office/OfficeAboutPeople", RouteMeta.build(RouteType.ACTIVITY, OfficeAboutPeopleListAct.class, "/office/officeaboutpeople", "office", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/office/OfficeNoticeDetail", RouteMeta.build(RouteType.ACTIVITY, OfficeNoticeDetailAct.class, "/office/officenoticedetail", "office", null, -1, -2147483648));
    atlas.put("/office/OfficePdfDetail", RouteMeta.build(RouteType.ACTIVITY, PdfDetailsAct.class, "/office/officepdfdetail", "office", new HashMap<String, Integer>() {{put("path", 8); put("id", 8); put("title", 8); put("type", 8); put("typeFlag", 8); }}, -1, -2147483648));
    atlas.put("/office/OfficeQueryListAct", RouteMeta.build(RouteType.ACTIVITY, OfficeQueryListAct.class, "/office/officequerylistact", "office", null, -1, -2147483648));
    atlas.put("/office/OfficeReceiptDetailAct", RouteMeta.build(RouteType.ACTIVITY, OfficeReceiptDetailsAct.class, "/office/officereceiptdetailact", "office", null, -1, -2147483648));
    atlas.put("/office/OfficeSignDetail", RouteMeta.build(RouteType.ACTIVITY, OfficeSignDetailAct.class, "/office/officesigndetail", "office", null, -1, -2147483648));
    // Codes can differ within one route: "type" is declared with 3 while "kind", "title" and
    // "HOME" use 8, so callers must pass "type" as a different kind of value.
    atlas.put("/office/OfficeWaitList", RouteMeta.build(RouteType.ACTIVITY, OfficeWaitListAct.class, "/office/officewaitlist", "office", new HashMap<String, Integer>() {{put("kind", 8); put("title", 8); put("type", 3); put("HOME", 8); }}, -1, -2147483648));
    atlas.put("/office/PointThingsAct", RouteMeta.build(RouteType.ACTIVITY, PointsThingsAct.class, "/office/pointthingsact", "office", null, -1, -2147483648));
    atlas.put("/office/PracticalTrainingAct", RouteMeta.build(RouteType.ACTIVITY, PracticalTrainingAct.class, "/office/practicaltrainingact", "office", null, -1, -2147483648));
    atlas.put("/office/SealApplyForAct", RouteMeta.build(RouteType.ACTIVITY, SealApplyForAct.class, "/office/sealapplyforact", "office", null, -1, -2147483648));
    // Map.put replaces an earlier entry with the same key, so every route key in this group must
    // stay unique.
    atlas.put("/office/WorkPlanAct", RouteMeta.build(RouteType.ACTIVITY, WorkPlanAct.class, "/office/workplanact", "office", null, -1, -2147483648));
  }
}
