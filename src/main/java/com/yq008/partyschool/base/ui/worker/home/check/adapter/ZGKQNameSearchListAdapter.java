/*
 * Adapter for a name-search result list of DataContactsWorkerSearchList.DataBean rows, shown in
 * plain or select mode as chosen at construction. In select mode each row shows a checkbox whose
 * toggles write the item's isSelect flag. The getters then scan all data in list order and turn
 * the flagged items into a comma-joined id string, a comma-joined phone string, or a list of
 * LatelyPerson objects.
 */
package com.yq008.partyschool.base.ui.worker.home.check.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsWorkerSearchList;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 姓名搜索列表
 */
public class ZGKQNameSearchListAdapter extends RecyclerAdapter<DataContactsWorkerSearchList.DataBean> {
    /**
     * True shows checkboxes, and false gives padded rows with no selection.
     */
    boolean isSelect;

    public ZGKQNameSearchListAdapter(boolean isSelect) {
        super(R.layout.item_zgkq_person);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, final DataContactsWorkerSearchList.DataBean item) {
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.p_photourl));
        holder.setText(R.id.tv_name, item.p_name);
        holder.setText(R.id.tv_duty, item.p_zw);
        holder.setText(R.id.tv_phone, item.p_phone);
        // Plain rows get 40 scaled padding on the left, top and bottom, and none on the right.
        if (!isSelect) {
            holder.itemView.setPadding(AutoUtils.getWidthSize(40), AutoUtils.getWidthSize(40), 0, AutoUtils.getWidthSize(40));
        } else {
            CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_check);
            cb_check.setVisibility(View.VISIBLE);
            // The listener keeps the position captured at bind time and writes isSelect on the
            // item at that index when toggled; it is attached before the box is set from the item.
            cb_check.setOnCheckedChangeListener(new RadioListener(holder.getAdapterPosition()));
            // Setting the box from item.isSelect restores the stored choice when a row is bound
            // again.
            cb_check.setChecked(item.isSelect);
        }
    }

    /**
     * Each selected id is written with a leading comma, and the first character is removed at the
     * end. For example, selected ids 3 and 7 build ,3,7 and return 3,7. Null is returned when no
     * item is selected.
     */
    public String getSelectWorkerIds() {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < mData.size(); n++) {
            DataContactsWorkerSearchList.DataBean item = mData.get(n);
            if (item.isSelect) {
                sb.append(",");
                sb.append(item.p_id);
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    /**
     * 获取已选中的人员列表
     */
    public List<LatelyPerson> getUser() {
        // Returns an empty list rather than null when nothing is selected, and items keep their
        // list order.
        List<LatelyPerson> userdata = new ArrayList<>();
        for (int n = 0; n < mData.size(); n++) {
            DataContactsWorkerSearchList.DataBean item = mData.get(n);
            if (item.isSelect) {
                LatelyPerson data = new LatelyPerson(item.p_id, item.p_photourl,
                        item.p_name, item.p_zw, item.p_phone);
                userdata.add(data);
            }
        }
        return userdata;
    }

    /**
     * Phones are joined the same way as getSelectWorkerIds, over the same selected items in the
     * same order, so the two strings line up item by item.
     */
    public String getSelectWorkerPhones() {
        StringBuilder sb = new StringBuilder();
        for (DataContactsWorkerSearchList.DataBean item : mData) {
            if (item.isSelect) {
                sb.append(",");
                sb.append(item.p_phone);
            }
        }
        return sb.length() == 0 ? null : sb.deleteCharAt(0).toString();
    }

    private class RadioListener implements CompoundButton.OnCheckedChangeListener {
        private int postion;

        public RadioListener(int postion) {
            Log.e("----------" + postion);
            this.postion = postion;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            mData.get(postion).isSelect = b;
        }
    }
}
