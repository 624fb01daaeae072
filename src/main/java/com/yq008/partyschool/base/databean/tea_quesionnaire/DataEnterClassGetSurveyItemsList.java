/*
 * Models a response that lists the questions of one survey as a flat list. Each DataBean is one
 * question with its own id, the id of the survey it belongs to, its text, a type code and an
 * update stamp, plus a list of SuiKeysBean options. Each option pairs a label with an integer
 * value and an integer answer. In the sample payload the values run 1 to 8 in order, and the
 * answers are small non-negative numbers such as 0, 1 or 2. Rendering code walks data, then each
 * entry's sui_keys, reading option fields through the getters.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEnterClassGetSurveyItemsList extends BaseBean {


    /**
     * data : [{"sui_id":"1133","su_id":"68","sui_name":"你认为如何获取证券交易市场信息","sui_type":"6","sui_updtime":"0","sui_keys":[{"itemname":"特供内参","value":1,"answer":2},{"itemname":"党校老师授课","value":2,"answer":1},{"itemname":"有关专业证券公司的交易信息","value":3,"answer":0},{"itemname":"股票APP","value":4,"answer":0},{"itemname":"网络资源","value":5,"answer":0},{"itemname":"权威证券公司的信息披露","value":6,"answer":2},{"itemname":"业内人士的信息","value":7,"answer":0},{"itemname":"财经媒体的权威信息","value":8,"answer":0}]}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * sui_id : 1133
         * su_id : 68
         * sui_name : 你认为如何获取证券交易市场信息
         * sui_type : 6
         * sui_updtime : 0
         * sui_keys : [{"itemname":"特供内参","value":1,"answer":2},{"itemname":"党校老师授课","value":2,"answer":1},{"itemname":"有关专业证券公司的交易信息","value":3,"answer":0},{"itemname":"股票APP","value":4,"answer":0},{"itemname":"网络资源","value":5,"answer":0},{"itemname":"权威证券公司的信息披露","value":6,"answer":2},{"itemname":"业内人士的信息","value":7,"answer":0},{"itemname":"财经媒体的权威信息","value":8,"answer":0}]
         */

        private String sui_id;
        private String su_id;
        private String sui_name;
        private String sui_type;
        private String sui_updtime;
        /**
         * Null until setSui_keys is called or a mapper fills it. The getter returns the list
         * itself, so changes made through it alter this bean.
         */
        private List<SuiKeysBean> sui_keys;

        public String getSui_id() {
            return sui_id;
        }

        public void setSui_id(String sui_id) {
            this.sui_id = sui_id;
        }

        public String getSu_id() {
            return su_id;
        }

        public void setSu_id(String su_id) {
            this.su_id = su_id;
        }

        public String getSui_name() {
            return sui_name;
        }

        public void setSui_name(String sui_name) {
            this.sui_name = sui_name;
        }

        public String getSui_type() {
            return sui_type;
        }

        public void setSui_type(String sui_type) {
            this.sui_type = sui_type;
        }

        public String getSui_updtime() {
            return sui_updtime;
        }

        public void setSui_updtime(String sui_updtime) {
            this.sui_updtime = sui_updtime;
        }

        public List<SuiKeysBean> getSui_keys() {
            return sui_keys;
        }

        public void setSui_keys(List<SuiKeysBean> sui_keys) {
            this.sui_keys = sui_keys;
        }

        public static class SuiKeysBean {
            /**
             * itemname : 特供内参
             * value : 1
             * answer : 2
             */

            private String itemname;
            /**
             * Option number within the question; in the sample it counts up from 1, one per
             * option.
             */
            private int value;
            /**
             * Held as a primitive int, so an option whose answer was never set reads as 0 rather
             * than null.
             */
            private int answer;

            public String getItemname() {
                return itemname;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public int getAnswer() {
                return answer;
            }

            public void setAnswer(int answer) {
                this.answer = answer;
            }
        }
    }
}
