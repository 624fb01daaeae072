/*
 * Models a response whose data holds a list of ServicePerson entries plus several URL strings and
 * an int flag; sp_list and two of the URLs are private and read through getters, while
 * se_platform_url and isred are public fields.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AdviseBean extends BaseBean{

    public DataBean data;

    public static class DataBean {

        /**
         * Read through getSp_list; the only setter takes an ArrayList, so a caller holding another
         * List type must copy it into one first.
         */
        private List<ServicePerson> sp_list;
        /**
         * se_complaint_url and se_about_url have getters but no setters in this class.
         */
        private String se_complaint_url;
        private String se_about_url;
        public String se_platform_url;
        /**
         *  标注
         */
        public int isred;

        public static class ServicePerson {
            private String  se_name;
            private String  se_pic;
            private String  se_phone;

            public String getSe_name() {
                return se_name;
            }

            public void setSe_name(String se_name) {
                this.se_name = se_name;
            }

            public String getSe_pic() {
                return se_pic;
            }

            public void setSe_pic(String se_pic) {
                this.se_pic = se_pic;
            }

            public String getSe_phone() {
                return se_phone;
            }

            public void setSe_phone(String se_phone) {
                this.se_phone = se_phone;
            }
        }

        public List<ServicePerson> getSp_list() {
            return sp_list;
        }

        public String getSe_about_url() {
            return se_about_url;
        }

        public String getSe_complaint_url() {
            return se_complaint_url;
        }

        public void setSp_list(ArrayList<ServicePerson> sp_list) {
            this.sp_list = sp_list;
        }
    }
}
