/*
 * Builds URL strings. Most methods join the fixed domain, a path and Extra.school_id. getHomeUrl
 * instead starts from a school URL that is read once from the first School row and cached. If
 * Extra.school_id has not been assigned, Java string concatenation writes the text null in its
 * place.
 */
package com.yq008.partyschool.base.bean;

import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.dao.SchoolDao;

public class AppUrl {
    // 校园url
    private static String SCHOOL_URL_HEAD;

    /**
     * api域名
     */
    public static String getDomain() {
        return "http://portal.example";
    }

    public static String getHomeUrl() {
        return getHomeUrlHead() + "/index.php/Home/Index?school_id=" + Extra.school_id;
    }

    public static String getOfficeUrl() {
        return getDomain() + "/index.php/Team/ApiTeam/index?school_id=" + Extra.school_id;
    }

    public static String getHomeUrlHead() {
        if (SCHOOL_URL_HEAD == null)
            SCHOOL_URL_HEAD = ((School) new SchoolDao().queryForFirst()).url;
        return SCHOOL_URL_HEAD;
    }

    public static String getStudentUrl() {
        return getDomain() + "/index.php/Student/Index/index?school_id=" + Extra.school_id;
    }

    /**
     * Returns only the path and query, with no domain, unlike getStudentUrl.
     */
    public static String getStudentLastUrl() {
        return "/index.php/Student/Index/index?school_id=" + Extra.school_id;
    }

    public static String getTeacherUrl() {
        return getDomain() + "/index.php/Teacher/Index/index?school_id=" + Extra.school_id;
    }

    public static String getTeacherLastUrl() {
        return "/index.php/Teacher/Index/index?school_id=" + Extra.school_id;
    }

    public static String getSchoolHomeUrl() {
        return getDomain() + "/index.php/Home/Crawl/index?school_id=" + Extra.school_id;
    }

    public static String getSmartHelp() {
        return getDomain() + "/index.php/Assistant/Api/index?school_id=" + Extra.school_id;
    }

    public static String getUrl(String pa_h5url) {
        if (pa_h5url == null || !pa_h5url.startsWith("http"))
            return getDomain() + pa_h5url;
        return pa_h5url;
    }
}
