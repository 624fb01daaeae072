/*
 * Holds the matters the work plan screen may pick from, as a list of ImportantThingsBean inside
 * DataBean. importantThings stays null when the answer omits it.
 */
package com.yq.moduleoffice.base.ui.home.plan.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of the list of reported important matters a work plan can be made from.
 */
public class WorkPlanList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ImportantThingsBean> importantThings;

        /**
         * Returns the list itself, not a copy.
         */
        public List<ImportantThingsBean> getImportantThings() {
            return importantThings;
        }

        public void setImportantThings(List<ImportantThingsBean> importantThings) {
            this.importantThings = importantThings;
        }

        /**
         * One matter with zya_id, content, datetime and address, all kept as the strings received.
         * datetime is not parsed into a date here, so any ordering or formatting is left to the
         * screen that shows it.
         */
        public static class ImportantThingsBean {

            private String zya_id;
            private String content;
            private String datetime;
            private String address;

            public String getZya_id() {
                return zya_id;
            }

            public void setZya_id(String zya_id) {
                this.zya_id = zya_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
