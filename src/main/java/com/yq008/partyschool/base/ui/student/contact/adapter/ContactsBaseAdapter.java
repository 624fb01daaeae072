/*
 * Binds one contact row: the avatar, the call and message click targets, and a 1-based running
 * number. It also filters the rows in memory by keyword. Subclasses call convert first and then
 * fill in their own name fields. On the first non-empty search, showSearchData copies the current
 * rows into allData, filters that copy on an IO thread and publishes the matches on the UI thread.
 * An empty key puts the copy back. isTeacherList decides which fields are matched and copied.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class ContactsBaseAdapter extends RecyclerAdapter<DataContacts.DataBean> {


    public ContactsBaseAdapter() {
        super(R.layout.item_contacts);
    }


    /**
     * Full-list copy taken lazily on the first non-empty search and kept afterwards, so later
     * searches filter the full list rather than the previous results; it is null until then, so an
     * empty key before any search leaves the rows unchanged.
     */
    ArrayList<DataContacts.DataBean> allData;
    /**
     * Evaluated when the instance is built, so it reflects the runtime subclass; it is true only
     * for ContactsHeadteacherAdapter, which selects the p_ fields in search.
     */
    boolean isTeacherList =this instanceof ContactsHeadteacherAdapter;

    @Override
    protected void convert(RecyclerViewHolder holder, DataContacts.DataBean item) {
        holder.addOnClickListener(R.id.iv_phone);
        holder.addOnClickListener(R.id.iv_msg);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_avatar);
        ImageLoader.showImage(iv_head, Utils.getImageUrl(item.s_pic));
        // The message button is hidden whenever MBoolean.isOffice is set and shown otherwise; both
        // branches set visibility because holders are recycled.
        if(MBoolean.isOffice){
            holder.getView(R.id.iv_msg).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
        }

        // The label is capped at three digits: layout position 998 gives num 999 and shows "999",
        // while position 999 gives num 1000 and shows "999+".
        int num =holder.getLayoutPosition()+1;
        TextView sort_tv = (TextView) holder.getView(R.id.tv_num);
        if(num>=1000){
            sort_tv.setText("999+");
        }else{
            sort_tv.setText(""+num);
        }



    }


    public void showSearchData(final String key) {

        // key must be non-null; a length of zero means the search was cleared, and the saved full
        // list is restored.
        if(key.length()==0){
            if(allData!=null) setNewData(allData);
        }else{
            final ArrayList<DataContacts.DataBean>  searchData = new ArrayList<>();
            RxUtil.executeRxTaskInIO(new RxIOUITask<Object>() {
                @Override
                public void doInIOThread() {


                    if(allData==null){
                        // Collections.copy needs a destination at least as long as the source, so
                        // a list of nulls of the same size is built first; with 5 rows, 5 nulls
                        // are created and then overwritten.
                        allData = new ArrayList<>(Arrays.asList(new DataContacts.DataBean[mData.size()]));
                        Collections.copy(allData,mData);
                    }
                    int length = allData.size();


                    // Teacher rows are matched on p_name, and only the p_ fields are copied into a
                    // fresh bean; the student branch below matches on s_name, skips null names and
                    // copies only the s_ fields.
                    if(isTeacherList){
                        for (int i = 0; i < length; i++) {
                            DataContacts.DataBean itemContacts = allData.get(i);
                            if(allData.get(i).p_name.contains(key)){
                                DataContacts.DataBean contacts = new DataContacts.DataBean();
                                contacts.p_photourl=itemContacts.p_photourl;
                                contacts.p_name=itemContacts.p_name;
                                contacts.p_phone=itemContacts.p_phone;
                                contacts.p_title=itemContacts.p_title;
                                contacts.p_id=itemContacts.p_id;
                                searchData.add(contacts);
                            }
                        }
                    }else{
                        for (int i = 0; i < length; i++) {
                            DataContacts.DataBean itemContacts = allData.get(i);
                            if(allData.get(i).s_name!=null && allData.get(i).s_name.contains(key)){
                                DataContacts.DataBean contacts = new DataContacts.DataBean();

                                contacts.s_pic=itemContacts.s_pic;
                                contacts.s_duties=itemContacts.s_duties;
                                contacts.s_unit=itemContacts.s_unit;
                                contacts.s_tel=itemContacts.s_tel;
                                contacts.s_name=itemContacts.s_name;
                                contacts.s_id=itemContacts.s_id;

                                searchData.add(contacts);
                            }
                        }
                    }


                }

                @Override
                public void doInUIThread() {
                    // Runs after the IO loop has filled searchData and replaces the shown rows,
                    // while allData keeps the full list.
                    setNewData(searchData);
                }
            });
        }


    }
}
