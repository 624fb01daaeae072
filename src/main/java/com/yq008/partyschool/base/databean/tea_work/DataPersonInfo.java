/*
 * Holds one person's profile strings and an int type.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataPersonInfo extends BaseBean {

    public DataBean data;

    /**
     * Returns "学员" when data.type is 1 and "教职工" for any other value; throws NullPointerException
     * if data is null.
     */
    public String getTitleName() {
        return data.type==1?"学员":"教职工";
    }

    public static class DataBean {

        public String name;
        public String phone;
        public String pic;
        public String unit;
        public String duties;
        public String de_name;
        public String s_name;

        public int type;
    }
}
