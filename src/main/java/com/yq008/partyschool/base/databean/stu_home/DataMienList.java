/*
 * Keeps a list of records in its data field, and each record nests a list of photo records with
 * three string fields.
 */
package com.yq008.partyschool.base.databean.stu_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataMienList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String spt_id;
        public String spt_name;
        public String spt_remark;
        public String spt_time;
        /**
         * spt_viewcount and isPrise are ints, unlike spt_prisecount, so they default to 0 when
         * unset while the string fields default to null.
         */
        public int spt_viewcount;
        public String spt_prisecount;
        public String commentCount;
        public int isPrise;
        public List<PhotoBean> photo;

        public static class PhotoBean {

            public String spi_id;
            public String spi_imgurl;
            public String spi_imgurl_thumb;
        }
    }
}
