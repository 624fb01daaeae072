/*
 * Parcelable copy of one document entry with a single file name and URL. The full constructor
 * derives check from viewFlag. The Parcel constructor and writeToParcel must keep the same field
 * order, because a Parcel is read back in the order it was written.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class List_Bean_Bean implements Parcelable {//保存文件bean
    public String id;
    public String title;
    public String p_name;
    public String de_name;
    public String n_time;
    public String f_name;
    public String f_url;
    public boolean check;
    public String viewFlag;
    public String p_localurl;

    /**
     * Leaves every field null and check false.
     */
    public List_Bean_Bean() {

    }

    public List_Bean_Bean(String id, String title, String p_name, String de_name, String n_time, String f_name, String f_url, String viewFlag, String p_localurl) {
        this.id = id;
        this.title = title;
        this.p_name = p_name;
        this.de_name = de_name;
        this.n_time = n_time;
        this.f_name = f_name;
        this.f_url = f_url;
        this.viewFlag = viewFlag;
        this.p_localurl = p_localurl;
        // check is true when viewFlag is null or "0" and false for any other value; for example,
        // "1" gives false.
        if (viewFlag == null) {
            check = true;
        } else if (viewFlag.equals("0")) {
            check = true;
        }else{
            check = false;
        }
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; any nonzero byte for check
     * means true.
     */
    protected List_Bean_Bean(Parcel in) {
        id = in.readString();
        title = in.readString();
        p_name = in.readString();
        de_name = in.readString();
        n_time = in.readString();
        f_name = in.readString();
        f_url = in.readString();
        check = in.readByte() != 0;
        viewFlag = in.readString();
        p_localurl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(p_name);
        dest.writeString(de_name);
        dest.writeString(n_time);
        dest.writeString(f_name);
        dest.writeString(f_url);
        // check goes as one byte, 1 or 0, between f_url and viewFlag, the same place where the
        // Parcel constructor reads it.
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(viewFlag);
        dest.writeString(p_localurl);
    }

    /**
     * Needed by Parcelable; rebuilds an entry through the Parcel constructor and makes typed
     * arrays of a given size.
     */
    public static final Creator<List_Bean_Bean> CREATOR = new Creator<List_Bean_Bean>() {
        @Override
        public List_Bean_Bean createFromParcel(Parcel in) {
            return new List_Bean_Bean(in);
        }

        @Override
        public List_Bean_Bean[] newArray(int size) {
            return new List_Bean_Bean[size];
        }
    };
}
