/*
 * Response model whose data is a list of document entries: title, sender, department, time,
 * status, view flag and local path, with main and other attachments as Main_File name and URL
 * pairs. check starts false.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class List_Bean extends BaseBean implements Serializable{

    public List<Data> data;

    public class Data implements Serializable{

        public String id;
        public String title;
        public String p_name;
        public String de_name;
        public String n_time;
        public List<Main_File> main_file;
        public boolean check;
        public String viewFlag;
        public String p_localurl;
        public List<Main_File> other_file;
        public String n_status;

        public class Main_File implements Serializable{

            public String f_name;
            public String f_url;

        }
    }
}
