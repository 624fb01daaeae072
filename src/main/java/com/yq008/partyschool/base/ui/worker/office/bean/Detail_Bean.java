/*
 * Response model whose data object carries one record (ApplyInfo), its examination state, history
 * rows, rule groups and receipts. Every nested class is a non-static inner class that implements
 * Serializable, so serializing any of them also writes its enclosing objects; every level, up to
 * Detail_Bean, implements Serializable so that this can succeed. The classes that implement
 * MultiItemEntity return a myType int that nothing in this file assigns, so it reads 0 until other
 * code sets it. YTAdapter binds ChooseContent rows and sends their xwra_id.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 日常办公 -- 详情
 */

public class Detail_Bean extends BaseBean implements Serializable {

    /**
     * The whole payload; a reference field stays null until assigned, so readers check it before
     * reaching nested fields.
     */
    public Data data;

    /**
     * As an inner class, a Data can only be created through a Detail_Bean instance (outer.new
     * Data()) and keeps a reference to it.
     */
    public class Data implements Serializable {
        public String look_notice;//1  阅读回执     2录音记录 
        public String special;//1 特殊流程
        public String pdf;
        public String is_show_pdf;
        /**
         * Current examination record; its six es_ fields are all strings, even those whose sample
         * values are numbers, so compare them with equals.
         */
        public Examine examine;
        public String is_operate;
        /**
         * The record itself, with the fields of several application kinds flattened into one
         * ApplyInfo.
         */
        public ApplyInfo apply_info;
        /**
         * History entries; each one can fill a different prefixed group of status, advice, time
         * and sign fields.
         */
        public List<History> history;
        /**
         * Rule groups; each Rule carries its own list of reviewer entries.
         */
        public List<Rule> rule;
        /**
         * Receipt rows, each naming a department and a person together with that person's receipt
         * status and content.
         */
        public List<ReceiptBase> receipt;

        public class Examine implements Serializable {
            /**
             * es_type_id : c364336a0c706c9bec5f7c8d3c573cf6
             * es_id : 2
             * es_o_id : 13234e9ac6565c3d36c286d4017d85c0
             * es_e_id : 13234e9ac6565c3d36c286d4017d85c0
             * es_status : 1
             * es_type : 1
             */

            public String es_type_id;
            public String es_id;
            public String es_o_id;
            public String es_e_id;
            public String es_status;
            public String es_type;

        }
        /**
         * A rule group with name, count, status and description, plus its reviewer entries.
         */
        public class Rule implements  MultiItemEntity , Serializable  {
            /**
             * Item type returned by getItemType; an int field, so it is 0 until assigned.
             */
            public int myType;

            public String hye_id;
            public String r_name;
            public String count;
            public String status;
            public String r_describe;
            /**
             * Inside Rule the simple name List means the inner class below, so java.util.List has
             * to be written out in full here.
             */
            public java.util.List<List> list;


            @Override
            public int getItemType() {
                return myType;
            }

            /**
             * One reviewer entry: name, time, status and advice, all strings. Its name hides
             * java.util.List everywhere inside Rule.
             */
            public class List implements Serializable {

                public String p_name;
                public String time;
                public String status;
                public String advice;
            }

        }

        /**
         * One history entry. Its fields come in groups sharing a prefix (xwmo_, xwro_, fwo_, xbo_,
         * gwo_, qjo_, soo_, qso_, hyo_, jdo_), each with status, advice and updatetime. Every
         * group but xwmo_ and xwro_ also has a sign field.
         */
        public class History implements MultiItemEntity, Serializable {
            /**
             * Item type returned by getItemType; 0 until assigned.
             */
            public int myType;

            public String xwmo_status;
            public String xwmo_advice;
            public String xwmo_updatetime;
            public String xwro_status;
            public String xwro_advice;
            public String xwro_updatetime;
            public String gwo_sign;
            /**
             * de_name carries no group prefix, so it applies to the whole entry rather than to one
             * group.
             */
            public String de_name;
            public String p_name;                 // 审核人姓名
            public String rec_status;     // 2.阅读未回执
            public String rec_content; // 回执内容
            public String fwo_advice;
            public String fwo_status;
            public String fwo_sign;
            public String xbo_advice;
            public String xbo_status;
            public String gwo_status;
            public String gwo_advice;
            public String gwo_updatetime;
            public String qjo_advice;
            public String qjo_status;
            public String qjo_updatetime;
            public String fwo_updatetime;
            public String soo_status;
            public String soo_advice;
            public String soo_updatetime;
            public String qso_status;
            public String qso_advice;
            public String qso_updatetime;
            public String xbo_updatetime;
            public String hyo_status;
            public String hyo_advice;
            public String hyo_updatetime;
            public String jdo_status;
            public String jdo_advice;
            public String jdo_updatetime;

            /**
             * These six sign fields belong to the groups declared above, even though they are
             * listed apart from their status fields.
             */
            public String hyo_sign;
            public String jdo_sign;
            public String qso_sign;
            public String qjo_sign;
            public String soo_sign;
            public String xbo_sign;

            @Override
            public int getItemType() {
                return myType;
            }
        }
        /**
         * One receipt row. It implements Serializable, so it is serialized along with
         * Data.
         */
        public class ReceiptBase implements Serializable {
            public String de_name;          // 部门名称
            public String p_name;           // 人员名称   
            public String n_pid;            // 节点id
            public String n_send_id;     // 前面类型为数字代表申请,其它类型为节点
            public String rec_status;     // 2.阅读未回执
            public String rec_content; // 回执内容
        }
        /**
         * An update entry giving who (p_name), what (content) and when (created_at), with myType
         * for multi-type lists.
         */
        public class  UpdateRecord implements MultiItemEntity, Serializable {
            /**
             * Item type returned by getItemType; 0 until assigned.
             */
            public int myType;
            public String p_name ;
            public String content ;
            public String created_at;
            @Override
            public int getItemType() {
                return myType;
            }
        }

        /**
         * One flat record covering several application kinds. Its fields are grouped by prefix
         * (soa_, xwma_, qsa_, xba_, xwra_, jda_, fwa_, gwa_, hya_, qja_); unassigned fields stay
         * null, so readers null-check the group they use. List here is java.util.List, because
         * ApplyInfo declares no inner List.
         */
        public class ApplyInfo  implements MultiItemEntity,Serializable {
            /**
             * Main and other attachments as File entries, while the xba_, jda_ and gwa_ groups
             * keep their files as plain strings.
             */
            public List<File> main_file;
            public List<File> other_file;
            public int myType;
            /**
             * Topic rows; each ChooseContent becomes one row in YTAdapter.
             */
            public List<ChooseContent> chooseContent;
            public String de_name;
            public String examine_status;
            public String depart;
            public String soa_id;
            public String soa_title;
            public String soa_content;
            public String soa_status;
            public String soa_time;
            public String soa_remark;
            public String soa_source_pdf;
            public String p_id;
            public String p_name;
            public String p_phone;
            public String person_name;
            public String ts_id;

            /**
             * Start of the xwma_ group; YTAdapter sends an xwma_id of its own, passed in through
             * setxwma_id under the same key.
             */
            public String xwma_id;
            public String xwma_title;
            public String xwma_part_person;
            public String xwma_file;
            public String xwma_status;
            public String xwma_start_time;
            public String xwma_end_time;
            public String xwma_remark;
            public String xwma_host;
            public String xwma_time;
            public String xwma_part_sms;
            public String xwma_attend_person;
            public String xwma_attend_sms;
            public String xwma_report;
            public String examine_pdf_url;
            public String examine_pdf_name;
            public String xwma_source_pdf;
            public String xwma_examine_time;
            public String xwma_examine_pdf;
            public String xwma_examine_status;

            public String qsa_id;
            public String qsa_title;
            public String qsa_content;
            /**
             * qsa_ attachments sit in this separate File list rather than in main_file or
             * other_file.
             */
            public List<File> file;
            public String qsa_record_num;
            public String qsa_record_person;
            public String qsa_status;
            public String qsa_remark;
            public String qsa_time;
            public String qsa_remark_num;

            public String xba_id;
            public String xba_title;
            public String xba_de_id;
            public String xba_depart_sms;
            public String xba_depth;
            public String xba_main_file;
            public String xba_other_file;
            public String xba_status;
            public String xba_time;

            /**
             * The xwra_ group of the record itself; ChooseContent repeats xwra_id and xwra_title
             * for each topic row, and the adapter's requests use the row's copy.
             */
            public String xwra_id;
            public String xwra_title;
            public String xwra_attend_person;
            public String xwra_attend_status;
            public String xwra_explain;
            public String xwra_file;
            public String xwra_status;
            public String xwra_report_time;
            public String xwra_report_person;
            public String xwra_person_sms;
            public String xwra_thing_notice;
            public String xwra_thing_examine;
            public String xwra_thing_content;
            public String xwra_suggest;
            public String xwra_remark;
            public String xwra_source_pdf;
            public String xwra_time;
            public String xwra_examine_pdf;
            public String xwra_examine_time;
            public String xwra_examine_status;


            /**
             * jda_starttime, jda_endtime and jda_depth belong to the jda_ group declared further
             * down.
             */
            public String leader_name;
            public String jda_starttime;
            public String jda_endtime;
            public String jda_depth;
            public String attend_flag;
            public String leader;
            public String person;
            public String cr_name;
            public String fwa_id;
            public String fwa_apply_num;
            public String fwa_print_num;
            public String fwa_title;
            public String fwa_file_num;
            public String fwa_main_send;
            public String fwa_copy_send;
            public String fwa_status;
            public String fwa_depth;
            public String fwa_time;
            public String fwa_checked_send;
            public String fwa_person_check;
            public String fwa_person_lead;
            public String fwa_person_examine;
            public String fwa_depart_examine;
            public String fwa_remark;
            /**
             * Leader and department opinions, each list made of Suggest groups with their own
             * reviewer entries.
             */
            public List<Suggest> leaderSuggest;
            public List<Suggest> departSuggest;
            public String cr_id;
            public String gwa_id;
            public String gwa_flag;
            public String gwa_title;
            public String gwa_main_file;
            public String gwa_other_file;
            public String gwa_time;
            public String gwa_remark;
            public String gwa_status;

            public String hya_id;
            public String hya_p_name;
            public String hya_p_tel;
            public String hya_title;
            public String hya_content;
            public String hya_file;
            public String hya_depth;
            public String hya_person_sms;
            public String hya_leader_sms;
            public String hya_remark;
            public String hya_time;
            public String hya_status;
            public String hya_starttime;
            public String hya_endtime;
            public String hya_leader_id;
            public String hya_person_id;

            public String jda_id;
            public String jda_p_id;
            public String jda_p_name;
            public String jda_p_tel;
            public String jda_title;
            public String jda_obj;
            public String jda_de_id;
            public String jda_main_file;
            public String jda_other_file;
            public String jda_person_sms;
            public String jda_depart_sms;
            public String jda_remark;
            public String jda_time;
            public String jda_status;

            public String qja_id;
            public String qja_title;
            public String qja_content;
            public String qja_time;
            public String qja_status;
            public String qja_remark;
            public String qja_starttime;
            public String qja_endtime;
            /**
             * Returns myType, 0 unless set.
             */
            @Override
            public int getItemType() {
                return myType;
            }

            /**
             * One attachment, all strings: URL, name, id, time and sort key; f_sort is text, so
             * ordering by it compares characters unless it is converted.
             */
            public class File implements Serializable{

                public String f_url;
                public String f_name;
                public String f_id;
                public String f_time;
                public String f_sort;
            }
            /**
             * One topic row. It implements Serializable, so it can be serialized along
             * with ApplyInfo.
             */
            public class ChooseContent implements Serializable {
                public String xwra_id;
                public String xwra_title;
                public String xwra_attend_person;
                public String xwra_report_person;
                public String person_name;
                public String de_name;
                public String p_id;
                public String p_name;
                public String p_phone;
                /**
                 * Null hides the row's button in YTAdapter; a value equal to the adapter's btn_str
                 * sends taps to xwMeetEndNotice.
                 */
                public String btn_str;
                /**
                 * YTAdapter flips this on each popup tap and clears it when the popup is
                 * dismissed.
                 */
                public boolean isShow;//用于记录点击的小圆点处的PopuShow显示状态
            }
            /**
             * An opinion group with a rule name, a description and reviewer entries. Here List is
             * java.util.List, since the entry class is named SuggestList.
             */
            public class Suggest implements Serializable {
                public String xwre_id;
                public String r_name;
                public String r_describe;
                public List<SuggestList> list;
                /**
                 * status stays a string, so the values described below are matched with equals,
                 * not parsed as numbers.
                 */
                public class SuggestList implements Serializable {
                    //            status - 1为同意, 0为不同意 advice 为意见内容
                    public String status;
                    public String advice;
                    public String p_name;   //  审核人
                    public String time;  //     审核时间
                }


            }




        }


    }
}
