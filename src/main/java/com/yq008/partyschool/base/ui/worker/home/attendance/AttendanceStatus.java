/*
 * Maps attendance status codes, kept as strings, to their display labels in one static map. The
 * map is filled when instance() first builds the single object, and callers then read it through
 * getData().
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import java.util.HashMap;
import java.util.Map;

/**
 * 考勤状态业务类
 */

public class AttendanceStatus {
//    0：迟到 1：早退 3：事假 4：病假 5 公假 6：考勤成功 7 旷课 8：未签
    private static AttendanceStatus instance;

    /**
     * Static and empty until the private constructor runs once, so read it only through
     * instance().getData().
     */
    private static Map<String, String> map = new HashMap<>();

    private AttendanceStatus() {
        map.put("0", "迟到");
        map.put("1", "早退");
        map.put("3", "事假");
        map.put("4", "病假");
        map.put("5", "公假");
        map.put("6", "考勤成功");
        map.put("7", "旷课");
        map.put("8", "未签");
    }

    public static AttendanceStatus instance() {
        if (instance == null) {
            synchronized (AttendanceStatus.class) {
                if (instance == null) {
                    instance = new AttendanceStatus();
                }
            }
        }
        return AttendanceStatus.instance;
    }

    public Map<String, String> getData() {
        if (map == null) {
            return null;
        } else {
            return map;
        }
    }

}
