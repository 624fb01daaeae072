/*
 * Models the question list of one survey, wrapped one level deeper than the class-scoped variant:
 * data is an object whose sui_list holds the questions. Each SuiListBean carries the question id,
 * the owning survey id, the text, a type code and an update stamp. Its sui_keys hold the options,
 * each with a label, an integer value and an integer answer. Reaching an option takes
 * getData().getSui_list() and then an entry's getSui_keys(), so each of the three levels must be
 * non-null before indexing.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetSurveyItemsList extends BaseBean {

    /**
     * data : {"sui_list":[{"sui_id":"1098","su_id":"75","sui_name":"您对证券投资的看法是","sui_type":"6","sui_updtime":"0","sui_keys":[{"itemname":"专业知识","value":1,"answer":0},{"itemname":"需要经验累积","value":2,"answer":1},{"itemname":"大量的时间","value":3,"answer":0},{"itemname":"弄钱很快位赚大钱","value":4,"answer":2}]}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set; the getter hands back this same list.
         */
        private List<SuiListBean> sui_list;

        public List<SuiListBean> getSui_list() {
            return sui_list;
        }

        public void setSui_list(List<SuiListBean> sui_list) {
            this.sui_list = sui_list;
        }

        /**
         * Same fields as the question bean in the class-scoped response, but kept as its own
         * nested type, so values cannot pass between the two without copying field by field.
         */
        public static class SuiListBean {
            /**
             * sui_id : 1098
             * su_id : 75
             * sui_name : 您对证券投资的看法是
             * sui_type : 6
             * sui_updtime : 0
             * sui_keys : [{"itemname":"专业知识","value":1,"answer":0},{"itemname":"需要经验累积","value":2,"answer":1},{"itemname":"大量的时间","value":3,"answer":0},{"itemname":"弄钱很快位赚大钱","value":4,"answer":2}]
             */

            private String sui_id;
            private String su_id;
            private String sui_name;
            /**
             * Type code kept as text, e.g. "6" in the sample, so code that branches on it compares
             * strings or parses them first.
             */
            private String sui_type;
            private String sui_updtime;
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
                 * itemname : 专业知识
                 * value : 1
                 * answer : 0
                 */

                private String itemname;
                /**
                 * Option order number; the sample numbers its four options 1 to 4.
                 */
                private int value;
                /**
                 * Primitive int that defaults to 0 when unset; the sample's four options total
                 * 0+1+0+2 = 3.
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
}
