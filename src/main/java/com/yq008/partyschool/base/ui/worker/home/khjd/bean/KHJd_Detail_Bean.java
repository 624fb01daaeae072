/*
 * Response shape for a detail screen. Data groups score info (an evaluation, a total with level,
 * and per-subject scores with sub-scores), student info and a list of classes. Only ClassList
 * round-trips through a Parcel, and its writeToParcel and CREATOR handle the same two strings in
 * the same order.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Parcelable is declared, but only the class list rows (ClassList) are parcelled; the bean and its
 * Data write nothing.
 */
@SuppressLint("ParcelCreator")
public class KHJd_Detail_Bean extends BaseBean implements Parcelable {
    public Data data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Inner class, so each instance exists only attached to a KHJd_Detail_Bean.
     */
    public class Data implements Parcelable {
        public ScoreInfo scoreInfo;
        public StuInfo stuInfo;
        public List<ClassList> classList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public class ScoreInfo {
            public Evaluate evaluate;
            public Total total;
            public List<Subject> subject;

            public class Evaluate {
                public String status;
                public String content;
            }

            public class Total {
                public String score;
                public String level;
            }

            /**
             * Scores are kept as the strings received; son holds the breakdown within one subject.
             */
            public class Subject {
                public String name;
                public String score;
                public List<Son> son;

                public class Son {
                    public String name;
                    public String score;
                }
            }
        }

        public class StuInfo {
            public String s_pic;
            public String s_name;
            public String c_name;
            public String s_id;
            public String s_class_duty;
        }

        /**
         * Parcelled whole (c_id and c_name), so the class filter gets the list.
         */
        public static class ClassList implements Parcelable {
            public String c_id;
            public String c_name;

            /**
             * Android unparcels ClassList through this public static CREATOR field; the class
             * being static lets it build rows without an enclosing Data.
             */
            public static final Creator<ClassList> CREATOR = new Creator<ClassList>() {
                @Override
                public ClassList createFromParcel(Parcel in) {
                    ClassList classList = new ClassList();
                    // Reads c_id before c_name, the order writeToParcel writes them; changing only
                    // one side swaps the two values.
                    classList.c_id = in.readString();
                    classList.c_name = in.readString();
                    return classList;
                }

                @Override
                public ClassList[] newArray(int size) {
                    return new ClassList[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Null strings are allowed, since Parcel.writeString and readString carry null
                // through.
                dest.writeString(c_id);
                dest.writeString(c_name);
            }
        }

    }
}
