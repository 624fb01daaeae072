/*
 * Holds one detail record as plain public fields: the outer class extends BaseBean and adds a
 * single Data object, and Data gathers scalar strings plus nested objects and lists such as
 * history rows, rules, update records, receipts, apply info and files. The only logic is
 * getItemType, which returns a stored myType on the four classes that implement MultiItemEntity,
 * so a multi-type recycler list can choose a layout per item. Every type here implements
 * Serializable. The non-static nested types keep a hidden reference to their enclosing instance,
 * so serializing one of them also serializes the Data or ApplyInfo that holds it.
 */
package com.yq.moduleoffice.base.databean.details;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;

/**
 * Adds only the data field to BaseBean; nothing here assigns it, so data is null until set and
 * must be checked before any nested field is read.
 */
public class DataOfficeSignDetail extends BaseBean implements Serializable {

    public Data data;

    /**
     * Static, so a Data can be created without a DataOfficeSignDetail; most of its own nested
     * classes are inner classes and need a Data instance to be created.
     */
    public static class Data implements Serializable {

        /**
         * A single String, separate from the main_file list of File objects further down; both can
         * be present and neither is derived from the other.
         */
        public String zyem_main_file;
        public ApplyInfo apply_info;
        public String p_name;
        public String p_id;
        public String de_name;
        public String send_name;
        public String zyem_id;
        public String zyem_title;
        public String zyem_send_pid;
        public String zyem_type1;
        public String zyem_type2;
        public String zyem_progress;
        public String zyem_advice;
        public String zyem_sign;
        public String zyem_time;
        /**
         * The flags is_operate and is_show_pdf are Strings rather than booleans, so callers
         * compare their text values, and an unset flag reads as null.
         */
        public String is_operate;
        public String is_show_pdf;
        public String pdf;
        public String special;
        public String look_notice;
        /**
         * Receipt implements Serializable, so a Data whose receipt list is non-null and
         * non-empty can be serialized.
         */
        public java.util.List<Receipt> receipt;
        /**
         * Elements are inner UpdateRecord objects, which implement MultiItemEntity, so the list
         * can feed a multi-type adapter once each myType is set.
         */
        public java.util.List<UpdateRecord> update_record;
        /**
         * A single object rather than a list; null whenever it has not been assigned.
         */
        public Oneself oneself;
        /**
         * History rows also implement MultiItemEntity; each row's getItemType returns that row's
         * own myType.
         */
        public java.util.List<History> history;
        public Examine examine;
        public ClassesBean classes;
        /**
         * The element type is ApplyInfo.File, an inner class of ApplyInfo, so creating an element
         * in code needs an ApplyInfo instance, as in applyInfo.new File().
         */
        public java.util.List<ApplyInfo.File> main_file;
        public java.util.List<LeaderPointContent> leader_self_content;
        /**
         * Holds the same Rule type that each PointDetail carries in its own rule list, so one Rule
         * row can appear at both levels.
         */
        public java.util.List<Rule> rule;
        /**
         * type1 and type2 here are lists of PointDetail, unlike ClassesBean's type1 and type2,
         * which hold TypeBean; the names match but the types differ.
         */
        public java.util.List<PointDetail> type1;
        public java.util.List<PointDetail> type2;

        /**
         * Static and flat, with every field a String, so it can be created without a Data
         * instance.
         */
        public static class LeaderPointContent implements Serializable {
            public String p_id;
            public String zyc_content;
            public String zyc_period;
            public String zyc_day;
            public String zyc_flag;
            public String weekday;
            public String leader_name;
            public String update_time;
            public String zyc_id;
        }

        /**
         * Static, so a Rule can be created on its own; it implements MultiItemEntity, so Rule
         * lists can go straight into a multi-type adapter.
         */
        public static class Rule implements Serializable,MultiItemEntity {
            public String count;
            public String hye_id;
            public String status;
            /**
             * An int, so an unset value reads as 0 rather than null, unlike the String ids beside
             * it.
             */
            public int vacatione_id;

            /**
             * Inside Rule the bare name List means the inner class Rule.List, not java.util.List,
             * which is why the outer list type is written fully qualified.
             */
            public java.util.List<List> list;
            public String r_describe;
            public String r_name;

            /**
             * A non-static inner class, so each row needs a Rule instance to be created and keeps
             * a reference to that Rule.
             */
            public class List implements Serializable {

                public String advice;
                public String p_name;
                public String status;
                public String time;
            }

            // list item view type
            public int myType;

            @Override
            public int getItemType() {
                // Returns myType unchanged; it is 0 until assigned, so items that are never tagged
                // all get the same view type.
                return myType;
            }
        }

        /**
         * Static row type used only by LeaveTime.list; every time value, including delete_time, is
         * kept as a String with no parsing.
         */
        public static class LeaveTimeList implements Serializable {

            public String slt_id;
            public String slr_id;
            public String slt_time_type;
            public String slt_start_time;
            public String slt_end_time;
            public String create_time;
            public String update_time;
            public String delete_time;
        }

        /**
         * Static, reached from ApplyInfo.leaveTime; its leaveCount is a String and is not computed
         * from the size of list.
         */
        public static class LeaveTime implements Serializable {

            public String s_tel;
            public String startTime;
            public String stopTime;
            public String leaveCount;
            public java.util.List<LeaveTimeList> list;
        }

        /**
         * An inner class of Data; the four int counts are independent fields and nothing here ties
         * type1Count or type2Count to the sizes of the type1 and type2 lists.
         */
        public class ClassesBean implements Serializable {
            public int type1Count;
            public int type2Count;
            public int cCount;
            public int sCount;

            /**
             * Both lists use TypeBean, an inner class of ClassesBean, so a TypeBean can only be
             * created through a ClassesBean instance.
             */
            public java.util.List<TypeBean> type1;
            public java.util.List<TypeBean> type2;

            /**
             * Every field is a String, including count and the begin and end train times, so any
             * ordering or arithmetic is left to the caller.
             */
            public class TypeBean implements Serializable {
                public String c_id;
                public String c_name;
                public String c_traintimebegin;
                public String c_traintimeend;
                public String c_classtype;
                public String count;
                public String className;
            }
        }

        /**
         * Implements MultiItemEntity; getItemType returns the myType field, which defaults to 0.
         */
        public class UpdateRecord implements MultiItemEntity,Serializable {

            public String p_name;
            public String content;
            public String created_at;
            public int myType;

            @Override
            public int getItemType() {
                // Returns the stored value with no mapping, so the adapter's layout keys must
                // match whatever numbers are put into myType.
                return myType;
            }
        }

        /**
         * Every field is a String, including n_status, n_ispush and the ids.
         */
        public class Oneself implements Serializable {

            public String n_id;
            public String n_pid;
            public String n_send_id;
            public String n_time;
            public String n_content;
            public String n_status;
            public String n_type;
            public String n_type_id;
            public String n_receive_id;
            public String n_ispush;
        }

        /**
         * Inner class of Data used by both type1 and type2 in Data; it mixes String fields with
         * one int, more.
         */
        public class PointDetail implements Serializable {

            public String p_name;
            public String de_name;
            public String zya_id;
            public String zya_title;
            public String zya_content;
            public String zya_teaching_about;
            public String zya_teaching;
            public String zya_type;
            public String zya_start_time;
            public String zya_end_time;
            public String zya_update_time;
            public String zya_create_time;
            public String status;
            public String leader;
            public String zya_remark;
            /**
             * Nested Rule rows are the same static Rule type as Data.rule.
             */
            public java.util.List<Rule> rule;

            public String p_id;
            public String o_id;
            public String e_id;
            public String depart;
            public String cr_name;
            public String datetime;
            public String week;
            public String zya_status;
            /**
             * The only int in this class, so it reads as 0 when unset, while every other field
             * stays null.
             */
            public int more;
        }

        /**
         * Like its sibling classes this one is Serializable; see the receipt field above.
         */
        public class Receipt implements Serializable {

            public String n_pid;
            public String n_send_id;
            public String rec_content;
            public String rec_status;
            public String p_name;
            public String de_name;
        }

        /**
         * Single status object; every field is a String, including es_status.
         */
        public class Examine implements Serializable {
            public String es_id;
            public String es_o_id;
            public String es_e_id;
            public String es_type;
            public String es_type_id;
            public String es_status;
        }

        /**
         * One row carries column groups for many prefixes, each with some mix of status, advice,
         * sign or sing, and update time; the code sets no rule on which groups are filled, so any
         * group may be null.
         */
        public class History implements MultiItemEntity, Serializable {
            public String p_name;
            public String de_name;

            public String qjo_status;
            public String qjo_sign;
            public String qjo_advice;
            public String qjo_updatetime;

            public String xwmo_status;
            public String xwmo_advice;
            public String xwmo_updatetime;
            public String zyo_sing;
            public String zyo_updatetime;

            /**
             * Declared among the data fields but used only by getItemType; 0 when unset.
             */
            public int myType;
            public String no_status;
            public String no_sing;
            public String no_advice;
            public String no_updatetime;

            public String qso_status;
            public String qso_sign;
            public String qso_advice;
            public String qso_updatetime;

            public String na_status;
            public String na_advice;
            public String na_sing;
            public String na_update_time;

            @Override
            public int getItemType() {
                // Returns myType as stored, so each row's layout depends entirely on the value
                // assigned to it.
                return myType;
            }

            public String zyo_advice;
            public String zyo_status;

            /**
             * Not every group has the same members: this one has a sign field, while jlo below has
             * no sign and yba adds a plain time field.
             */
            public String vacationo_advice;
            public String vacationo_status;
            public String vacationo_sign;

            public String vacationo_updatetime;

            public String wjo_advice;
            public String wjo_status;
            public String wjo_sing;
            public String wjo_updatetime;

            public String so_advice;
            public String so_status;
            public String so_sign;
            public String so_updatetime;

            public String xbo_sign;
            public String xbo_advice;
            public String xbo_status;
            public String xbo_updatetime;

            public String yba_status;
            public String yba_time;
            public String yba_update_time;
            public String yba_sing;
            public String yba_advice;

            public String fwo_advice;
            public String fwo_sign;
            public String fwo_status;
            public String fwo_updatetime;

            public String gwo_advice;
            public String gwo_sign;
            public String gwo_status;
            public String gwo_updatetime;

            public String hyo_advice;
            public String hyo_sign;
            public String hyo_status;
            public String hyo_updatetime;

            public String jdo_advice;
            public String jdo_sign;
            public String jdo_status;
            public String jdo_updatetime;

            public String jlo_advice;
            public String jlo_status;
            public String jlo_updatetime;

            public String nca_advice;
            public String nca_sign;
            public String nca_status;
            public String nca_updatetime;

            /**
             * These two carry the same field names as Receipt's rec_content and rec_status, but
             * they are separate fields on the history row.
             */
            public String rec_content;
            public String rec_status;

            public String soo_advice;
            public String soo_sign;
            public String soo_status;
            public String soo_updatetime;

            public String wyo_advice;
            /**
             * The only history group with a file field, held as a single String rather than a list
             * of File.
             */
            public String wyo_file;
            public String wyo_sign;
            public String wyo_status;
            public String wyo_updatetime;

            public String xwro_advice;
            public String xwro_status;
            public String xwro_updatetime;

            public String ybo_advice;
            public String ybo_sing;
            public String ybo_status;
            public String ybo_updatetime;
        }


        /**
         * A wide, flat holder with fields for many prefixes; it implements MultiItemEntity, nests
         * File, ChooseOfficeContent and Suggest, and points to the static LeaveTime type.
         */
        public class ApplyInfo implements MultiItemEntity,Serializable {

            public String attend_flag;
            public String cr_id;
            public String cr_name;
            public String pn_id;
            public String na_remark;
            public String examine_pdf_name;
            public String p_phone;
            public String kycga_status;
            public String kycga_title;
            public String depart;
            public String warehousing_status;
            public String fwa_id;
            public String na_title;
            public String pn_title;
            public String fwa_person_lead;
            public String c_traintimeend;
            public String fwa_status;
            public String fwa_time;
            public String kycga_level_score;
            public String c_traintimebegin;
            public String fwa_remark;
            public String fwa_title;
            public String s_name;
            public String fwa_depart_examine;
            public String fwa_print_num;
            public String kycga_attend_id;
            public String yba_id;
            public String fwa_main_send;
            public String fwa_checked_send;
            public String fwa_copy_send;
            public String xwma_id;
            public String fwa_file_num;
            public String leader_name;
            public String kycga_introduction;
            public String yba_explain;
            public String kycga_cate_name;
            public String xwra_source_pdf;
            public String na_id;
            public String fwa_apply_num;
            public String xwra_id;
            public String examine_status;
            public String st_id;
            public String s_tel;
            public String fwa_depth;
            public String kycga_zz_remark;
            public String examine_pdf_url;
            public String wja_id;
            public String kycga_cg_time;
            public String kycga_update_time;
            public String p_id;
            public String soa_id;
            public String kycga_cate_id;
            public String gwa_id;
            public String nca_id;
            public String kycga_main_file;
            public String kycga_level_name;
            public String jla_id;
            public String gwa_title;
            /**
             * content_review, secret_review, is_secret_review and is_content_review are ints and
             * read as 0 when unset, while soa_review and is_eliminate_vacation are Strings and
             * read as null.
             */
            public int content_review;
            public String leader;
            public String pic;
            public String school_id;
            public String rate;
            public String qja_id;
            public String eliminate_vacation_time;
            public String nca_title;
            public String jla_status;
            public String jla_time;
            public String vacationa_id;
            public String range;
            public String nca_status;
            public String kycga_data_status;
            public String kycga_develop_id;
            public String kycga_other_file;
            public String fwa_person_check;
            public String gwa_flag;
            public String vacationa_title;
            public String jla_main_file;
            public String kycga_level_id;
            public String kycga_id;
            public String gwa_remark;
            public String jla_remark;
            public String jda_id;
            public String jla_title;
            public String kycga_wx_remark;
            public int secret_review;
            /**
             * A String although the similar review fields beside it are ints, so the two kinds are
             * compared differently.
             */
            public String soa_review;
            public int is_secret_review;
            public String is_eliminate_vacation;
            public int is_content_review;

            public String c_name;
            public String content;
            public String department;
            public String kycga_create_time;
            /**
             * p_name also exists on Data itself; the two are separate fields and nothing copies
             * one into the other.
             */
            public String p_name;
            public String status;
            public String startTime;
            public String stopTime;
            public String sla_id;
            public String slr_f_ids;

            public String jda_title;
            public String hya_leader_id;
            public String jda_remark;
            public String jda_status;
            public String jda_time;
            public String xwma_title;
            public String xwma_status;
            public String xwma_remark;
            public String xwma_examine_status;
            public String hya_leader_sms;
            public String hya_remark;
            public String hya_person_id;
            public String hya_person_sms;
            public String jda_starttime;
            public String vacationa_content;
            public String vacationa_principal_name;
            public String vacationa_principal_tel;
            public String vacationa_starttime;
            public String vacationa_endtime;
            public String hya_time;
            public String hya_file;
            public String hya_content;
            public String hya_status;
            public String xba_id;
            public String xba_title;
            public String xba_status;
            public String xba_depth;
            public String xba_time;
            public String xba_main_file;
            public String xba_other_file;
            public String hya_starttime;
            public String hya_endtime;
            public String hya_title;
            public String gwa_time;
            public String hya_p_name;
            public String hya_p_tel;
            public String xwra_title;
            public String xwra_attend_status;
            public String xwma_start_time;
            public String xwma_end_time;
            public String xwra_report_time;
            public String qja_principal_name;
            public String qja_principal_tel;
            public String qja_title;
            public String gwa_other_file;
            public String wja_title;
            public String zya_title;
            public String wja_remark;
            public String vacationa_remark;
            public String zya_content;

            public String gwa_status;
            public String vacationa_type;
            /**
             * ChooseOfficeContent and Suggest are Serializable, so a non-empty chooseContent,
             * leaderSuggest or departSuggest can be serialized with the enclosing Data.
             */
            public java.util.List<ChooseOfficeContent> chooseContent;
            public java.util.List<Suggest> leaderSuggest;
            public java.util.List<Suggest> departSuggest;

            public String gwa_main_file;
            public String qja_content;
            public String qja_time;
            public String qja_starttime;
            public String qja_endtime;
            public String qja_status;
            public String qja_remark;
            public String jda_depth;
            public String xwra_thing_content;
            public String xwra_thing_examine;
            public String xwra_thing_notice;
            public String xwra_file;
            public String xwma_file;
            public String nca_time;
            public String nca_remark;
            public String nca_update_time;

            public String xwma_host;
            public String xwma_attend_person;
            public String xwma_attend_sms;
            public String xwma_part_person;
            public String xwma_part_sms;
            public String xwma_time;
            public String xwma_examine_time;
            public String xwma_examine_pdf;
            public String xwma_report;
            public String xwma_source_pdf;

            public String xwra_start_time;
            public String xwra_end_time;
            public String xwra_time;
            public String xwra_status;
            public String xwra_remark;
            public String xwra_suggest;
            public String xwra_examine_status;
            public String xwra_examine_time;
            public String xwra_examine_pdf;

            public String yba_title;
            public String yba_remark;
            public String yba_weektime;

            public String sa_id;
            public String sa_title;
            public String sa_seal_people;
            public String sa_year;
            public String sa_number;
            public String sa_remark;
            public String sa_status;
            public String sa_year_num;
            public String sa_time;
            public String sa_way;
            public String de_fzr_name;
            public String de_name;
            public String sa_date;

            public String receipt_file;


            public String wya_id;
            public String wya_title;
            public String wya_remark;
            public String wya_type;
            public String wya_about;

            public String soa_status;
            public String soa_content;
            public String sa_source_pdf;

            public String soa_title;
            public String soa_time;
            public String soa_remark;
            public String soa_type;
            public String soa_number;
            public String soa_date;
            public String soa_unit;
            public String soa_yearnum;
            public String soa_secret;
            public String soa_distribute;
            public String soa_source_pdf;

            public String hya_id;
            public String jda_depart_sms;
            public String hya_depth;
            public String jda_de_id;
            public String jda_obj;
            public String jda_p_id;
            public String jda_p_tel;
            public String jda_p_name;
            public String jda_person_sms;
            public String jda_endtime;
            public String jda_main_file;
            public String jda_other_file;

            public String xba_de_id;
            public String xba_depart_sms;

            public String zya_id;

            public String zya_type;
            public String zya_teaching;
            public String zya_teaching_about;
            public String zya_remark;
            public String zya_start_time;
            public String zya_end_time;
            public String zya_create_time;
            public String zya_update_time;

            @Override
            public int getItemType() {
                // myType is declared further down the class; field order has no effect on this
                // method, which returns the current value, 0 by default.
                return myType;
            }

            /**
             * main_file, other_file and file all hold the inner File type, so each File keeps a
             * reference to an ApplyInfo.
             */
            public java.util.List<File> main_file;
            public java.util.List<File> other_file;
            public int myType;
            public String ts_id;
            public String xwra_attend_person;
            public String xwra_report_person;
            public String person;
            public String xwra_explain;
            public String xwra_person_sms;
            /**
             * A String kept next to leaveTime, which has its own leaveCount; nothing here keeps
             * the two in step.
             */
            public String leaveCount;
            /**
             * Static LeaveTime, so it can be created without an ApplyInfo; null when no leave time
             * was set.
             */
            public LeaveTime leaveTime;
            public String fwa_person_examine;
            public java.util.List<File> file;
            public String person_name;
            public String jla_main_file_pdf;
            public String qsa_id;
            public String qsa_record_person;
            public String qsa_record_num;
            public String qsa_remark_num;
            public String qsa_title;
            public String qsa_content;
            public String qsa_remark;
            public String qsa_status;
            public String qsa_time;

            /**
             * Each File keeps a hidden reference to its ApplyInfo, so serializing a File also
             * serializes that ApplyInfo and its Data.
             */
            public class File implements Serializable {

                public String f_id;
                public String f_name;
                /**
                 * f_num and f_sort are Strings, so sorting by them is text order unless the caller
                 * parses them.
                 */
                public String f_num;
                public String f_sort;
                public String f_time;
                public String f_url;
            }

            /**
             * Every field is a String except isShow, a boolean that is false until set.
             */
            public class ChooseOfficeContent implements Serializable {
                public String p_id;
                public String xwra_id;
                public String xwra_title;
                public String xwra_report_person;
                public String person_name;
                public String xwra_attend_person;
                public String p_name;
                public String de_name;
                public String p_phone;
                /**
                 * The only field that is not a String; it starts false.
                 */
                public boolean isShow;
                public String btn_str;
            }

            /**
             * Has the same shape as Rule, with describe, name and a list of advice rows, but it is
             * a separate Serializable type.
             */
            public class Suggest implements Serializable {
                /**
                 * Holds the inner SuggestList rows, the counterpart of Rule's list of Rule.List
                 * rows.
                 */
                public java.util.List<SuggestList> list;
                public String r_describe;
                public String r_name;
                /**
                 * The one field Suggest has that Rule does not.
                 */
                public String xwre_id;

                /**
                 * An inner class of Suggest, so each row keeps a reference to its Suggest, that
                 * Suggest's ApplyInfo and that ApplyInfo's Data.
                 */
                public class SuggestList implements Serializable {
                    public String advice;
                    public String p_name;
                    public String status;
                    public String time;
                }


            }
        }
    }
}
