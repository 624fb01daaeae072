/*
 * Holds a notice list payload: data carries DataBean records whose fields are strings apart from
 * the int typeFlag, plus two lists of file entries, each with a URL and a name.
 */
package com.yq.moduleoffice.base.databean.notice;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataNoticeList extends BaseBean {

    public List<DataBean> data;

    /**
     * Serializable, like its nested MainFileBean, so a record and its file lists can go through
     * Java serialization together.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String name;
        public String type;
        public String type_id;
        public String time;
        public String p_dw;
        public String p_name;
        public String view;
        public String head;
        public String content;
        public String created_at;
        public int typeFlag;
        public List<MainFileBean> main_file;
        public List<MainFileBean> other_file;

        public static class MainFileBean implements Serializable{

            public String f_url;
            public String f_name;

        }


    }
}
