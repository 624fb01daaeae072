/*
 * Carries paging values and a list of item records. The item and key types implement Parcelable,
 * so they can be packed into an Android Parcel and rebuilt from it. An item writes its strings,
 * its int type and then its key list, and each key writes its own six fields. The matching
 * protected constructors read those values back in the same order. The two boolean helpers turn
 * int codes into flags.
 */
package com.yq008.partyschool.base.databean.stu_questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireAnswer extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String page;
        public int count;
        public List<ItemsBean> items;

        /**
         * Only ItemsBean and SuiKeysBean are Parcelable; page and count in the enclosing DataBean
         * have no Parcel code, so only the items travel this way.
         */
        public static class ItemsBean implements Parcelable {

            public String sui_id;
            public String su_id;
            public String sui_name;
            public int sui_type;
            public List<SuiKeysBean> sui_keys;

            /**
             * True only for sui_type 0; any other value, such as 1 or 2, gives false.
             */
            public boolean isSingle() {
                return this.sui_type == 0;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order is su_id, sui_id, sui_name, sui_type, sui_keys, which differs from
             * the field declaration order. The Parcel constructor must read in exactly this order,
             * or values shift into the wrong fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.su_id);
                dest.writeString(this.sui_id);
                dest.writeString(this.sui_name);
                dest.writeInt(this.sui_type);
                // writeTypedList calls each SuiKeysBean's writeToParcel; a null list is recorded
                // as a null marker, and createTypedArrayList then returns null.
                dest.writeTypedList(this.sui_keys);
            }

            public ItemsBean() {
            }

            /**
             * Mirrors writeToParcel position for position, so a new field has to be added at the
             * same place in both methods.
             */
            protected ItemsBean(Parcel in) {
                this.su_id = in.readString();
                this.sui_id = in.readString();
                this.sui_name = in.readString();
                this.sui_type = in.readInt();
                this.sui_keys = in.createTypedArrayList(SuiKeysBean.CREATOR);
            }

            /**
             * Parcel uses this static CREATOR to rebuild ItemsBean instances.
             */
            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel source) {
                    return new ItemsBean(source);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };

            public static class SuiKeysBean implements Parcelable {

                public String answer;
                public int is_select;
                public String itemname;
                public String value;
                public int custom;
                public String custom_value;

                /**
                 * True only when is_select is exactly 1; 0, -1 and 2 all give false.
                 */
                public boolean isSelect() {
                    return this.is_select == 1;
                }

                public SuiKeysBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes string, int, string, string, int, string; the Parcel constructor below
                 * reads that same sequence.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.answer);
                    dest.writeInt(this.is_select);
                    dest.writeString(this.itemname);
                    dest.writeString(this.value);
                    dest.writeInt(this.custom);
                    dest.writeString(this.custom_value);
                }

                protected SuiKeysBean(Parcel in) {
                    this.answer = in.readString();
                    this.is_select = in.readInt();
                    this.itemname = in.readString();
                    this.value = in.readString();
                    this.custom = in.readInt();
                    this.custom_value = in.readString();
                }

                public static final Creator<SuiKeysBean> CREATOR = new Creator<SuiKeysBean>() {
                    @Override
                    public SuiKeysBean createFromParcel(Parcel source) {
                        return new SuiKeysBean(source);
                    }

                    @Override
                    public SuiKeysBean[] newArray(int size) {
                        return new SuiKeysBean[size];
                    }
                };
            }
        }
    }
}
