/*
 * Extends BaseBean with a list of seal entries, each described by string fields plus one flag.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * description:印章清单
 */
public class DataSealTypeList extends BaseBean {

    /**
     * data : [{"st_id":"1","st_name":"公章","st_del":"0","p_id":"","st_time":""}]
     * status : 0
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * st_id : 1
         * st_name : 公章
         * st_del : 0
         * p_id :
         * st_time :
         */

        public String st_id;
        public String st_name;
        public String st_del;
        public String p_id;
        public String st_time;
        /**
         * isCheck is the only non-string field and starts false for each new entry, so every entry
         * begins unchecked until code sets it.
         */
        public boolean isCheck;
    }
}
