/*
 * Carries the questionnaire list as public DataBean fields and lets each bean travel between
 * screens through a Parcel. writeToParcel and the Parcel constructor form a pair that must keep
 * the same field order, and CREATOR rebuilds beans from that order.
 */
package com.yq008.partyschool.base.databean.stu_questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of the student's questionnaire list.
 */
public class DataQuestionnaireIndex extends BaseBean {

    /**
     * Stays null until set, which is not the same as an empty list, so check it before iterating.
     */
    public List<DataBean> data;

    /**
     * One questionnaire; now_page is the page (question) the student reached, spo_endtime the
     * time the student finished it. Parcelable so it can be handed to the answer screen.
     */
    public static class DataBean implements Parcelable {

        public String su_id;
        public String su_title;
        public String su_statime;
        public String su_endtime;
        public String spo_endtime;
        /**
         * An int, so it reads 0 when never set.
         */
        public int now_page;

        /**
         * Lets a bean be made empty and filled field by field, apart from the Parcel path.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor reads.
            dest.writeString(this.su_id);
            dest.writeString(this.su_title);
            dest.writeString(this.su_statime);
            dest.writeString(this.su_endtime);
            dest.writeString(this.spo_endtime);
            dest.writeInt(this.now_page);
        }

        /**
         * Reads five strings and then one int. Moving or adding a field here without the same
         * change in writeToParcel shifts every later value.
         */
        protected DataBean(Parcel in) {
            this.su_id = in.readString();
            this.su_title = in.readString();
            this.su_statime = in.readString();
            this.su_endtime = in.readString();
            this.spo_endtime = in.readString();
            this.now_page = in.readInt();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild beans, and uses newArray for
         * arrays of them.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
