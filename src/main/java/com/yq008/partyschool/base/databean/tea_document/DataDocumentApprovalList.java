/*
 * Holds a list of document approval entries, each with status, name, URL and update time strings,
 * an int flag, a history list and a viewable list. Only ViewableBean implements Parcelable, so
 * only those entries can be written to an Android Parcel.
 */
package com.yq008.partyschool.base.databean.tea_document;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataDocumentApprovalList extends BaseBean{

    public List<DataBean> data;

    public static class DataBean {
        public String of_status;
        public String of_name;
        public String of_url;
        public String of_updatetime;
        public int flag;
        public String of_id;
        public List<HistoryBean> history;
        /**
         * Declared as ArrayList rather than List, and its elements are the Parcelable ViewableBean
         * objects.
         */
        public ArrayList<ViewableBean> viewable;

        public static class ViewableBean implements Parcelable {
            public String p_name;
            public String ofs_time;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Fields are written as p_name then ofs_time, and the Parcel constructor reads
                // them back in that same order, so the two must be changed together.
                parcel.writeString(this.p_name);
                parcel.writeString(this.ofs_time);
            }

            public ViewableBean() {
            }

            protected ViewableBean(Parcel in) {
                this.p_name = in.readString();
                this.ofs_time = in.readString();
            }

            /**
             * Android uses this static CREATOR to rebuild ViewableBean instances and arrays from a
             * Parcel, and it delegates to the protected Parcel constructor.
             */
            public static final Parcelable.Creator<ViewableBean> CREATOR = new Parcelable.Creator<ViewableBean>() {
                @Override
                public ViewableBean createFromParcel(Parcel source) {
                    return new ViewableBean(source);
                }

                @Override
                public ViewableBean[] newArray(int size) {
                    return new ViewableBean[size];
                }
            };
        }

        public static class HistoryBean {
            public String p_name;
            public String ofa_sign;
            public String ofa_time;
            public String ofa_advice;
        }
    }
}
