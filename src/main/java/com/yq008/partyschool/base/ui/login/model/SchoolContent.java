/*
 * Serializable response bean whose data holds the school's DANGXIAO_FULLNAME and DANGXIAO_LOGO
 * strings.
 */
package com.yq008.partyschool.base.ui.login.model;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;

public class SchoolContent extends BaseBean  implements Serializable {

    public SchoolContentData data;

    public static class SchoolContentData {
        public String DANGXIAO_FULLNAME;
        public String DANGXIAO_LOGO;
    }
}
