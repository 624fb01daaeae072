/*
 * Holds the members of a class for a text message, each row mixing the answer's name, phone,
 * picture and duties with selection state. Rows extend BaseObservable, and each bindable setter
 * calls notifyPropertyChanged with its BR id so that a bound row redraws at once. The BR ids are
 * generated from the @Bindable getters.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.partyschool.BR;

import java.util.List;

/**
 * Members (students and teachers) of a class to send a text message to. Besides the answer's
 * fields each row carries the selection state the list keeps: whether it is checked, the
 * running count of checked rows (chage_size), its position, and on the first row the
 * select-all box (all_check, all_string, visibility).
 */
public class DataClassGroup extends BaseBean {

    private List<Data> data;

    /**
     * status is not declared here, so it is inherited from BaseBean.
     */
    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One member; observable so that the bound row follows changes of the selection state.
     */
    public static class Data extends BaseObservable {

        private String s_name;
        private String s_tel;
        private String s_pic;
        private String s_duties;

        /**
         * Read and written directly by the plain list; the bound list goes through setChecked.
         */
        public boolean checked;
        private boolean all_check;
        private String all_string;
        /**
         * Held on every row, and it changes only through setChage_size. Nothing here keeps it
         * equal to the number of rows whose checked is true.
         */
        private int chage_size;
        private int postion;
        /**
         * Starts as View.GONE, so a row shows no select-all box until a caller sets View.VISIBLE
         * on it.
         */
        private int visibility = View.GONE;

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_tel() {
            return s_tel;
        }

        public void setS_tel(String s_tel) {
            this.s_tel = s_tel;
        }

        public String getS_pic() {
            return s_pic;
        }

        public void setS_pic(String s_pic) {
            this.s_pic = s_pic;
        }

        public String getS_duties() {
            return s_duties;
        }

        public void setS_duties(String s_duties) {
            this.s_duties = s_duties;
        }

        @Bindable
        public boolean isChecked() {
            return checked;
        }

        /**
         * Writes the field before notifying BR.checked, so a view that reads isChecked on the
         * notice sees the new value. Assigning checked directly skips the notice, and a bound row
         * then keeps its old state until it is bound again.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            notifyPropertyChanged(BR.checked);
        }

        @Bindable
        public boolean isAll_check() {
            return all_check;
        }

        public void setAll_check(boolean all_check) {
            this.all_check = all_check;
            notifyPropertyChanged(BR.all_check);
        }

        @Bindable
        public String getAll_string() {
            return all_string;
        }

        public void setAll_string(String all_string) {
            this.all_string = all_string;
            notifyPropertyChanged(BR.all_string);
        }

        @Bindable
        public int getChage_size() {
            return chage_size;
        }

        public void setChage_size(int chage_size) {
            this.chage_size = chage_size;
            notifyPropertyChanged(BR.chage_size);
        }

        @Bindable
        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
            notifyPropertyChanged(BR.postion);
        }

        /**
         * Visibility of the select-all box: View.VISIBLE on the first row, View.GONE elsewhere.
         */
        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }
    }
}
