package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of one wrongly answered exam question, with the number of such questions in max_count.
 */
public class DataGetErrorQuestion extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int max_count;
        private ExamDataBean exam_data;

        public int getMax_count() {
            return max_count;
        }

        public void setMax_count(int max_count) {
            this.max_count = max_count;
        }

        public ExamDataBean getExam_data() {
            return exam_data;
        }

        public void setExam_data(ExamDataBean exam_data) {
            this.exam_data = exam_data;
        }

        /**
         * The question: type 0 single choice, 1 multiple choice, 2 true/false; error_key holds the
     * values the student chose, comma-separated.
         */
        public static class ExamDataBean {

            private String id;
            private String title;
            private String type;
            private String right_key;
            private String right_explain;
            private String error_key;
            private List<KeysBean> keys;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getRight_key() {
                return right_key;
            }

            public void setRight_key(String right_key) {
                this.right_key = right_key;
            }

            public String getRight_explain() {
                return right_explain;
            }

            public void setRight_explain(String right_explain) {
                this.right_explain = right_explain;
            }

            public String getError_key() {
                return error_key;
            }

            public void setError_key(String error_key) {
                this.error_key = error_key;
            }

            public List<KeysBean> getKeys() {
                return keys;
            }

            public void setKeys(List<KeysBean> keys) {
                this.keys = keys;
            }

            public static class KeysBean {

                private String key_name;
                private String key_val;

                public String getKey_name() {
                    return key_name;
                }

                public void setKey_name(String key_name) {
                    this.key_name = key_name;
                }

                public String getKey_val() {
                    return key_val;
                }

                public void setKey_val(String key_val) {
                    this.key_val = key_val;
                }
            }
        }
    }
}
