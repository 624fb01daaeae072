/*
 * Binds each DataClassGroup.Data to an item_send_sms row showing name, phone, duty and a circular
 * avatar, with a checkbox whose state lives in the item's checked field.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;

public class SendSMSAdapter extends RecyclerAdapter<DataClassGroup.Data> {

    public SendSMSAdapter() {
        super(R.layout.item_send_sms);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, final DataClassGroup.Data item) {
        CheckBox checkBox = holder.getView(R.id.cb_check);
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(item.getS_name());
        TextView tv_phone = holder.getView(R.id.tv_phone);
        tv_phone.setText(item.getS_tel());
        TextView tv_duty = holder.getView(R.id.tv_duty);
        tv_duty.setText(item.getS_duties());
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        ImageLoader.showCircleImage(iv_avatar,item.getS_pic());
        // The listener is attached before the check state is set, so a recycled holder's old
        // listener cannot write this item's state into the previous item.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is kept on the data item, not the view, so code holding the data list
                // can read which rows were ticked.
                item.checked = isChecked;
            }
        });
        // Restores the box from item.checked; if that changes the box, the listener just attached
        // writes the same value back.
        checkBox.setChecked(item.checked);
    }

}
