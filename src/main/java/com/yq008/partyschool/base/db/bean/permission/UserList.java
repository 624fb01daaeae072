/*
 * Mutable holder for a status code, a message and a list of DataBean records, each record a flat
 * set of fields read and written through plain get/set pairs with no validation or conversion.
 * Nothing is computed: every getter returns exactly what its setter last stored, or the Java
 * default (null for references, 0 for ints) if it was never set. Both classes implement
 * Serializable so an instance can pass through Java object serialization, which works only if
 * every held value is itself serializable, including the list contents and the Object-typed
 * fields.
 */
package com.yq008.partyschool.base.db.bean.permission;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the data list and each DataBean in it, so the concrete
 * list type must be serializable as well.
 */
public class UserList implements Serializable {

    /**
     * Plain int, so a status that was never set reads as 0 and can't be told apart from an
     * explicit 0.
     */
    private int status;
    /**
     * Null until setMsg is called; no trimming or defaulting happens here.
     */
    private String msg;
    /**
     * Null until setData is called, so an absent list and an empty list are two different states
     * that readers have to handle.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; passing null
     * clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer UserList instance;
     * it needs its own Serializable marker because the outer list holds these records.
     */
    public static class DataBean implements Serializable {

        /**
         * p_id, de_id and the other id fields are Strings, so equality has to use equals rather
         * than ==, and numeric use needs parsing first.
         */
        private String p_id;
        private String p_identifier;
        private String de_id;
        /**
         * p_sort is a String, so ordering by it compares text: "10" sorts before "9" because '1'
         * is less than '9', unless the values are parsed to numbers first.
         */
        private String p_sort;
        private String p_name;
        private String p_zw;
        private String p_title;
        private String p_idcard;
        private String p_email;
        /**
         * p_photourl, p_localurl and p_photourl_thumb are independent fields; setting one leaves
         * the others unchanged.
         */
        private String p_photourl;
        private String p_localurl;
        private String p_photourl_thumb;
        private String p_phone;
        private String p_tel;
        private String p_onecard;
        private String p_red_head;
        private String alias;
        private String p_score;
        private String p_pinyin;
        private String p_infoid;
        private String p_xzzw;
        private String p_dwdz;
        private String p_dw;
        private String p_mz;
        private String p_type;
        private String p_sex;
        /**
         * The p_is* fields hold flags as strings rather than booleans, so whatever text was stored
         * is kept as-is, and any check against one value must decide how to treat null, which
         * means never set.
         */
        private String p_isteacher;
        private String p_isbzr;
        private String p_isadmin;
        private String p_isretire;
        private String p_isrepair;
        private String p_isstay;
        private String p_ismeal;
        private String p_isoffice;
        private String p_isdevice;
        private String p_iscourse;
        /**
         * p_phone_visible is also text and is stored separately from p_phone and p_tel; nothing in
         * this class hides or shows either number based on it.
         */
        private String p_phone_visible;
        private String p_isunauthorized;
        private String p_isextra;
        private String p_islogin;
        private String p_updatetime;
        /**
         * p_time, oldz_p_id and oldz_de_id are typed Object, so any runtime type is accepted;
         * readers must cast after an instanceof check, and serialization fails if the stored value
         * isn't serializable.
         */
        private Object p_time;
        private Object oldz_p_id;
        /**
         * old_p_id and old_de_id are Strings while their oldz_ counterparts are Objects; the two
         * sets are stored separately and nothing here keeps them in step.
         */
        private String old_p_id;
        private Object oldz_de_id;
        private String old_de_id;
        private String p_isnotorganization;
        private String about;
        /**
         * count is a String, so arithmetic on it needs parsing first; null means it was never set.
         */
        private String count;
        /**
         * is_sign is an int while the p_is* flags are strings, so the two kinds of flag have to be
         * checked in different ways.
         */
        private int is_sign;
        /**
         * The s_*_video strings, their _hint strings and video_limit are independent fields; no
         * code here ties a hint to its matching video field.
         */
        private String s_stu_video;
        private String s_per_video;
        private String s_stu_video_hint;
        private String s_per_video_hint;
        private String video_limit;
        private String ease_mob;
        /**
         * user_type is an int, so it reads 0 when never set, and an explicit 0 looks the same.
         */
        private int user_type;
        private String department;
        private int birthday;
        /**
         * signRbac is a String here; no code in this class turns it into a boolean.
         */
        private String signRbac;
        /**
         * tag holds a list reference as given and is null until set; like data, it must be a
         * serializable list for the record to serialize.
         */
        private List<String> tag;

        public String getP_id() {
            return p_id;
        }

        /**
         * Accepts any value, including null or an empty string; nothing checks that ids are unique
         * across the records in a list.
         */
        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getP_identifier() {
            return p_identifier;
        }

        public void setP_identifier(String p_identifier) {
            this.p_identifier = p_identifier;
        }

        public String getDe_id() {
            return de_id;
        }

        public void setDe_id(String de_id) {
            this.de_id = de_id;
        }

        public String getP_sort() {
            return p_sort;
        }

        public void setP_sort(String p_sort) {
            this.p_sort = p_sort;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public String getP_zw() {
            return p_zw;
        }

        public void setP_zw(String p_zw) {
            this.p_zw = p_zw;
        }

        public String getP_title() {
            return p_title;
        }

        public void setP_title(String p_title) {
            this.p_title = p_title;
        }

        public String getP_idcard() {
            return p_idcard;
        }

        public void setP_idcard(String p_idcard) {
            this.p_idcard = p_idcard;
        }

        public String getP_email() {
            return p_email;
        }

        public void setP_email(String p_email) {
            this.p_email = p_email;
        }

        public String getP_photourl() {
            return p_photourl;
        }

        public void setP_photourl(String p_photourl) {
            this.p_photourl = p_photourl;
        }

        public String getP_localurl() {
            return p_localurl;
        }

        public void setP_localurl(String p_localurl) {
            this.p_localurl = p_localurl;
        }

        public String getP_photourl_thumb() {
            return p_photourl_thumb;
        }

        public void setP_photourl_thumb(String p_photourl_thumb) {
            this.p_photourl_thumb = p_photourl_thumb;
        }

        public String getP_phone() {
            return p_phone;
        }

        public void setP_phone(String p_phone) {
            this.p_phone = p_phone;
        }

        public String getP_tel() {
            return p_tel;
        }

        public void setP_tel(String p_tel) {
            this.p_tel = p_tel;
        }

        public String getP_onecard() {
            return p_onecard;
        }

        public void setP_onecard(String p_onecard) {
            this.p_onecard = p_onecard;
        }

        public String getP_red_head() {
            return p_red_head;
        }

        public void setP_red_head(String p_red_head) {
            this.p_red_head = p_red_head;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getP_score() {
            return p_score;
        }

        public void setP_score(String p_score) {
            this.p_score = p_score;
        }

        public String getP_pinyin() {
            return p_pinyin;
        }

        public void setP_pinyin(String p_pinyin) {
            this.p_pinyin = p_pinyin;
        }

        public String getP_infoid() {
            return p_infoid;
        }

        public void setP_infoid(String p_infoid) {
            this.p_infoid = p_infoid;
        }

        public String getP_xzzw() {
            return p_xzzw;
        }

        public void setP_xzzw(String p_xzzw) {
            this.p_xzzw = p_xzzw;
        }

        public String getP_dwdz() {
            return p_dwdz;
        }

        public void setP_dwdz(String p_dwdz) {
            this.p_dwdz = p_dwdz;
        }

        public String getP_dw() {
            return p_dw;
        }

        public void setP_dw(String p_dw) {
            this.p_dw = p_dw;
        }

        public String getP_mz() {
            return p_mz;
        }

        public void setP_mz(String p_mz) {
            this.p_mz = p_mz;
        }

        public String getP_type() {
            return p_type;
        }

        public void setP_type(String p_type) {
            this.p_type = p_type;
        }

        public String getP_sex() {
            return p_sex;
        }

        public void setP_sex(String p_sex) {
            this.p_sex = p_sex;
        }

        public String getP_isteacher() {
            return p_isteacher;
        }

        public void setP_isteacher(String p_isteacher) {
            this.p_isteacher = p_isteacher;
        }

        public String getP_isbzr() {
            return p_isbzr;
        }

        public void setP_isbzr(String p_isbzr) {
            this.p_isbzr = p_isbzr;
        }

        public String getP_isadmin() {
            return p_isadmin;
        }

        public void setP_isadmin(String p_isadmin) {
            this.p_isadmin = p_isadmin;
        }

        public String getP_isretire() {
            return p_isretire;
        }

        public void setP_isretire(String p_isretire) {
            this.p_isretire = p_isretire;
        }

        public String getP_isrepair() {
            return p_isrepair;
        }

        public void setP_isrepair(String p_isrepair) {
            this.p_isrepair = p_isrepair;
        }

        public String getP_isstay() {
            return p_isstay;
        }

        public void setP_isstay(String p_isstay) {
            this.p_isstay = p_isstay;
        }

        public String getP_ismeal() {
            return p_ismeal;
        }

        public void setP_ismeal(String p_ismeal) {
            this.p_ismeal = p_ismeal;
        }

        public String getP_isoffice() {
            return p_isoffice;
        }

        public void setP_isoffice(String p_isoffice) {
            this.p_isoffice = p_isoffice;
        }

        public String getP_isdevice() {
            return p_isdevice;
        }

        public void setP_isdevice(String p_isdevice) {
            this.p_isdevice = p_isdevice;
        }

        public String getP_iscourse() {
            return p_iscourse;
        }

        public void setP_iscourse(String p_iscourse) {
            this.p_iscourse = p_iscourse;
        }

        public String getP_phone_visible() {
            return p_phone_visible;
        }

        public void setP_phone_visible(String p_phone_visible) {
            this.p_phone_visible = p_phone_visible;
        }

        public String getP_isunauthorized() {
            return p_isunauthorized;
        }

        public void setP_isunauthorized(String p_isunauthorized) {
            this.p_isunauthorized = p_isunauthorized;
        }

        public String getP_isextra() {
            return p_isextra;
        }

        public void setP_isextra(String p_isextra) {
            this.p_isextra = p_isextra;
        }

        public String getP_islogin() {
            return p_islogin;
        }

        public void setP_islogin(String p_islogin) {
            this.p_islogin = p_islogin;
        }

        /**
         * Returned as stored text; nothing here parses or validates its format.
         */
        public String getP_updatetime() {
            return p_updatetime;
        }

        public void setP_updatetime(String p_updatetime) {
            this.p_updatetime = p_updatetime;
        }

        /**
         * Returns Object, so a Double stored here must be cast back by the caller, and a wrong
         * cast throws ClassCastException at the call site.
         */
        public Object getP_time() {
            return p_time;
        }

        public void setP_time(Object p_time) {
            this.p_time = p_time;
        }

        public Object getOldz_p_id() {
            return oldz_p_id;
        }

        public void setOldz_p_id(Object oldz_p_id) {
            this.oldz_p_id = oldz_p_id;
        }

        public String getOld_p_id() {
            return old_p_id;
        }

        public void setOld_p_id(String old_p_id) {
            this.old_p_id = old_p_id;
        }

        public Object getOldz_de_id() {
            return oldz_de_id;
        }

        public void setOldz_de_id(Object oldz_de_id) {
            this.oldz_de_id = oldz_de_id;
        }

        public String getOld_de_id() {
            return old_de_id;
        }

        public void setOld_de_id(String old_de_id) {
            this.old_de_id = old_de_id;
        }

        public String getP_isnotorganization() {
            return p_isnotorganization;
        }

        public void setP_isnotorganization(String p_isnotorganization) {
            this.p_isnotorganization = p_isnotorganization;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns 0 both for an explicit 0 and when setIs_sign was never called.
         */
        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public String getS_stu_video() {
            return s_stu_video;
        }

        public void setS_stu_video(String s_stu_video) {
            this.s_stu_video = s_stu_video;
        }

        public String getS_per_video() {
            return s_per_video;
        }

        public void setS_per_video(String s_per_video) {
            this.s_per_video = s_per_video;
        }

        public String getS_stu_video_hint() {
            return s_stu_video_hint;
        }

        public void setS_stu_video_hint(String s_stu_video_hint) {
            this.s_stu_video_hint = s_stu_video_hint;
        }

        public String getS_per_video_hint() {
            return s_per_video_hint;
        }

        public void setS_per_video_hint(String s_per_video_hint) {
            this.s_per_video_hint = s_per_video_hint;
        }

        public String getVideo_limit() {
            return video_limit;
        }

        public void setVideo_limit(String video_limit) {
            this.video_limit = video_limit;
        }

        public String getEase_mob() {
            return ease_mob;
        }

        public void setEase_mob(String ease_mob) {
            this.ease_mob = ease_mob;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        /**
         * Returns 0 when never set; the int range limits what can be held, so nothing above
         * 2147483647 fits.
         */
        public int getBirthday() {
            return birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public String getSignRbac() {
            return signRbac;
        }

        public void setSignRbac(String signRbac) {
            this.signRbac = signRbac;
        }

        /**
         * Returns the stored list itself, so adding to it changes this record's tags directly.
         */
        public List<String> getTag() {
            return tag;
        }

        /**
         * Stores the reference as given; null is accepted, and getTag then returns null.
         */
        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
