/*
 * Holds an attendance response as plain data: the common fields inherited from BaseBean plus one
 * DataBean payload. DataBean carries the work start and end, a work radius, an int ap, a location
 * string and a list of SignedBean records. Each SignedBean is one entry of that list, made of kp_
 * fields and two ids. The classes only store and return values; any parsing or checking of the
 * strings is left to whoever reads them.
 */
package com.yq.moduleoffice.base.ui.home.attendance_dtkq.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * getData returns null until setData is called or a parser fills the field.
 */
public class AttendanceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The start, end and radius values are kept as strings, so callers must convert them to
         * times or numbers themselves.
         */
        private String startWork;
        private String endWork;
        private String workRadius;
        /**
         * ap is a primitive int, so an unset value reads as 0 and cannot be told apart from a real
         * 0.
         */
        private int ap;
        private String schoolLocation;
        /**
         * getSigned returns the same list reference passed to setSigned, and it stays null if the
         * list was never set.
         */
        private List<SignedBean> signed;

        public String getStartWork() {
            return startWork;
        }

        public void setStartWork(String startWork) {
            this.startWork = startWork;
        }

        public String getEndWork() {
            return endWork;
        }

        public void setEndWork(String endWork) {
            this.endWork = endWork;
        }

        public String getSchoolLocation() {
            return schoolLocation;
        }

        public void setSchoolLocation(String schoolLocation) {
            this.schoolLocation = schoolLocation;
        }
        public String getWorkRadius() {
            return workRadius;
        }

        public void setWorkRadius(String workRadius) {
            this.workRadius = workRadius;
        }


        public int getAp() {
            return ap;
        }

        public void setAp(int ap) {
            this.ap = ap;
        }

        public List<SignedBean> getSigned() {
            return signed;
        }

        public void setSigned(List<SignedBean> signed) {
            this.signed = signed;
        }


        /**
         * Every field here is a String except e_id.
         */
        public static class SignedBean {

            private String kp_id;
            private String p_id;
            /**
             * e_id is typed Object, so callers must check its runtime type before using it.
             */
            private Object e_id;
            private String kp_sjd;
            private String kp_day;
            private String kp_time;
            private String kp_model;
            private String kp_location;
            private String kp_address;

            public String getKp_id() {
                return kp_id;
            }

            public void setKp_id(String kp_id) {
                this.kp_id = kp_id;
            }

            public String getP_id() {
                return p_id;
            }

            public void setP_id(String p_id) {
                this.p_id = p_id;
            }

            public Object getE_id() {
                return e_id;
            }

            public void setE_id(Object e_id) {
                this.e_id = e_id;
            }

            public String getKp_sjd() {
                return kp_sjd;
            }

            public void setKp_sjd(String kp_sjd) {
                this.kp_sjd = kp_sjd;
            }

            public String getKp_day() {
                return kp_day;
            }

            public void setKp_day(String kp_day) {
                this.kp_day = kp_day;
            }

            public String getKp_time() {
                return kp_time;
            }

            public void setKp_time(String kp_time) {
                this.kp_time = kp_time;
            }

            public String getKp_model() {
                return kp_model;
            }

            public void setKp_model(String kp_model) {
                this.kp_model = kp_model;
            }

            public String getKp_location() {
                return kp_location;
            }

            public void setKp_location(String kp_location) {
                this.kp_location = kp_location;
            }

            public String getKp_address() {
                return kp_address;
            }

            public void setKp_address(String kp_address) {
                this.kp_address = kp_address;
            }
        }
    }
}
