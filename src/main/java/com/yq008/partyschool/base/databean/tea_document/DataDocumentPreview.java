/*
 * Holds the document lists as public DataBean fields, each document carrying its of_ and ofa_
 * values, its status and times, and a list of earlier approvals. The document and approval beans
 * are both Parcelable. A document writes its own fields and then its approvals through
 * writeTypedList, and reading calls OtherBean.CREATOR for each approval, so the order must agree
 * at both levels.
 */
package com.yq008.partyschool.base.databean.tea_document;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the document lists (to preview, to approve, approved).
 */
public class DataDocumentPreview extends BaseBean {

    public List<DataBean> data;

    /**
     * One document to preview or approve, with its approval state and earlier approvals.
     * Parcelable so it can be handed to the approval form.
     */
    public static class DataBean implements Parcelable {

        public String of_id;
        public String of_name;
        public String of_url;
        public String of_view;
        public String ofa_id;
        /**
         * An int, so it reads 0 when never set.
         */
        public int ofa_status;
        /**
         * Distinct from OtherBean.ofa_time, since each level keeps its own time.
         */
        public String ofa_time;
        public String ofs_time;
        /**
         * Declared as ArrayList because createTypedArrayList returns one. A null list is written
         * as a marker and read back as null, so null survives the round trip.
         */
        public ArrayList<OtherBean> other;

        public DataBean() {
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor reads.
            dest.writeString(this.of_id);
            dest.writeString(this.of_name);
            dest.writeString(this.of_url);
            dest.writeString(this.of_view);
            dest.writeString(this.ofa_id);
            dest.writeInt(this.ofa_status);
            dest.writeString(this.ofa_time);
            dest.writeString(this.ofs_time);
            // Written last and read last, with each approval written into the same parcel by
            // OtherBean.writeToParcel.
            dest.writeTypedList(this.other);
        }

        protected DataBean(Parcel in) {
            this.of_id = in.readString();
            this.of_name = in.readString();
            this.of_url = in.readString();
            this.of_view = in.readString();
            this.ofa_id = in.readString();
            this.ofa_status = in.readInt();
            this.ofa_time = in.readString();
            this.ofs_time = in.readString();
            // OtherBean.CREATOR rebuilds each approval, so it must match what writeTypedList
            // wrote.
            this.other = in.createTypedArrayList(OtherBean.CREATOR);
        }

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

        /**
         * An earlier approval: who, the advice given and when.
         */
        public static class OtherBean implements Parcelable {

            public String p_name;
            public String ofa_advice;
            public String ofa_time;

            public OtherBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.p_name);
                dest.writeString(this.ofa_advice);
                dest.writeString(this.ofa_time);
            }

            /**
             * Reads the three strings in the order writeToParcel wrote them. Changing only one
             * side moves the values into the wrong fields.
             */
            protected OtherBean(Parcel in) {
                this.p_name = in.readString();
                this.ofa_advice = in.readString();
                this.ofa_time = in.readString();
            }

            public static final Parcelable.Creator<OtherBean> CREATOR = new Parcelable.Creator<OtherBean>() {
                @Override
                public OtherBean createFromParcel(Parcel source) {
                    return new OtherBean(source);
                }

                @Override
                public OtherBean[] newArray(int size) {
                    return new OtherBean[size];
                }
            };
        }
    }
}
