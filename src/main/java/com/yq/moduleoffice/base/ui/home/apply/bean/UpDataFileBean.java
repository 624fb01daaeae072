/*
 * Holds the upload answer as a list of DataBean entries, one per stored file. data stays null when
 * the answer has none.
 */
package com.yq.moduleoffice.base.ui.home.apply.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of a file upload: for each stored file its original name and its path on the server.
 */
public class UpDataFileBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * uploadname and savepath are kept as the server returned them; no path is joined or checked
     * here.
     */
    public static class DataBean {

        private String uploadname;
        private String savepath;

        public String getUploadname() {
            return uploadname;
        }

        public void setUploadname(String uploadname) {
            this.uploadname = uploadname;
        }

        public String getSavepath() {
            return savepath;
        }

        public void setSavepath(String savepath) {
            this.savepath = savepath;
        }
    }
}
