/*
 * Keeps a list of staff entries under data and makes both the list and each entry Parcelable, so
 * both can be written to and rebuilt from an Android Parcel. The outer writeToParcel writes the
 * list with writeList, and the Parcel constructor reads it back into a new ArrayList using
 * DataBean's class loader. Each DataBean is in turn written and read field by field, and rebuilt
 * through its own CREATOR.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单员工搜索列表的值
 */

public class DataContactsWorkerSearchList extends BaseBean implements Parcelable {
    public List<DataBean> data;

    public static class DataBean implements Parcelable {

        public String p_name;
        public String p_zw;
        public String p_photourl;
        public String p_phone;
        public String de_name;
        public String de_id;
        public String p_id;

        public boolean isSelect;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.p_name);
            dest.writeString(this.p_zw);
            dest.writeString(this.p_photourl);
            dest.writeString(this.p_phone);
            dest.writeString(this.de_name);
            dest.writeString(this.de_id);
            dest.writeString(this.p_id);
            // The boolean goes in as one byte, 1 for true and 0 for false; the read side treats
            // any non-zero byte as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; a Parcel holds no field
         * names, so reordering either side shifts every later value.
         */
        protected DataBean(Parcel in) {
            this.p_name = in.readString();
            this.p_zw = in.readString();
            this.p_photourl = in.readString();
            this.p_phone = in.readString();
            this.de_name = in.readString();
            this.de_id = in.readString();
            this.p_id = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Android looks up this static field by name to rebuild a DataBean from a Parcel, so it
         * must stay public static final and named CREATOR.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written here; nothing else on this object goes into the Parcel.
        dest.writeList(this.data);
    }

    public DataContactsWorkerSearchList() {
    }

    protected DataContactsWorkerSearchList(Parcel in) {
        // A fresh list is allocated before readList fills it, so a rebuilt object has a non-null
        // data even when the written list was empty.
        this.data = new ArrayList<DataBean>();
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataContactsWorkerSearchList> CREATOR = new Parcelable.Creator<DataContactsWorkerSearchList>() {
        @Override
        public DataContactsWorkerSearchList createFromParcel(Parcel source) {
            return new DataContactsWorkerSearchList(source);
        }

        @Override
        public DataContactsWorkerSearchList[] newArray(int size) {
            return new DataContactsWorkerSearchList[size];
        }
    };
}
