/*
 * Models a grouped response: the BaseBean's data list holds one DataBean per group, keyed by
 * nodeid and labelled by p_bmmc, and each group carries its own person list of PersonBean rows.
 * Readers walk data and then each person list, so a group whose person list is null or empty has
 * no rows to show. All values are Strings returned exactly as set.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Teacher library: departments, each with its teachers.
 */
public class DataTeacherLibrary extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String nodeid;
        private String p_bmmc;
        /**
         * Set independently of nodeid and p_bmmc, so it can be null even when the group itself is
         * present.
         */
        private List<PersonBean> person;

        public String getNodeid() {
            return nodeid;
        }

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }

        public String getP_bmmc() {
            return p_bmmc;
        }

        public void setP_bmmc(String p_bmmc) {
            this.p_bmmc = p_bmmc;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        /**
         * One teacher: id, name (bt) and picture.
         */
        public static class PersonBean {

            private String id;
            private String bt;
            private String pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBt() {
                return bt;
            }

            public void setBt(String bt) {
                this.bt = bt;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
