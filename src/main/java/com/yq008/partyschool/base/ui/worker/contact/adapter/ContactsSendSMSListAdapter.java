/*
 * Binds a list of people for bulk SMS through data binding, each row with a circular avatar and
 * its own check box; the row at position 0 also carries a select-all box. Selection state lives on
 * the data items: every item holds the same running count of checked rows, and item 0 holds the
 * select-all flag and its label. The shared isAll flag is a one-shot guard: once a listener
 * changes state, the next check event only sets it back to true.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsSendSMSListAdapter extends RecyclerBindingAdapter<DataClassGroup.Data> {

    /**
     * When true, the next check event is processed; when false, that event is swallowed and only
     * re-arms the flag.
     */
    private boolean isAll = true;

    public ContactsSendSMSListAdapter() {
        super(R.layout.item_tea_contacts_sms_list);
    }




    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataClassGroup.Data item) {
        binding.setVariable(BR.data, item);
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.getS_pic()));
        CheckBox cb_check = (CheckBox) holder.getView(R.id.cb_check);
        // The select-all listener is attached only on the row whose item position is 0, since item
        // 0 stores the select-all state.
        if (item.getPostion()==0) {
            CheckBox all_check = (CheckBox) holder.getView(R.id.all_check);
            all_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {//全选或全部取消
                    if (isAll) {
                        for (int n = 0; n < getData().size(); n++) {
                            if (b) {
                                getData().get(n).setChage_size(getData().size());
                                getData().get(0).setAll_string("全部取消");
                            } else {
                                getData().get(n).setChage_size(0);
                                getData().get(0).setAll_string("全选");
                            }
                            // isAll is cleared only when at least one row's state really flips; if
                            // none does, the guard stays armed.
                            if (isAll && b != getData().get(n).isChecked()) {
                                isAll = false;
                            }
                            getData().get(n).setChecked(b);
                        }
                        getData().get(0).setAll_check(b);
                    } else {
                        isAll=true;
                    }
                }
            });
        }
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (isAll) {
                    isAll=false;
                    // The item's stored position is used as the list index, so that field must
                    // match the row's index in getData().
                    getData().get(item.getPostion()).setChecked(b);
                    for (int n = 0; n < getData().size(); n++) {
                        // Every item's count moves together and is clamped to 0..size; for
                        // example, with 3 rows all at count 2, checking the third brings every
                        // count to 3.
                        if (b && getData().get(n).getChage_size()<getData().size()) {
                            getData().get(n).setChage_size(getData().get(n).getChage_size()+1);
                        } else if(!b && getData().get(n).getChage_size()>0) {
                            getData().get(n).setChage_size(getData().get(n).getChage_size()-1);
                        }
                    }
                    Log.e(getData().size()+"----------"+item.getChage_size());
                    // A count equal to size turns select-all on, and a count below size turns it
                    // off. isAll stays false after either change, so a resulting select-all event
                    // does not re-check every row. If neither branch applies, nothing else changed
                    // and the guard is re-armed.
                    if (item.getChage_size()==getData().size() && !getData().get(0).isAll_check()){
                        getData().get(0).setAll_check(true);
                        getData().get(0).setAll_string("全部取消");
                    } else if(item.getChage_size()!=getData().size() && getData().get(0).isAll_check()) {
                        getData().get(0).setAll_check(false);
                        getData().get(0).setAll_string("全选");
                    } else {
                        isAll=true;
                    }
                } else {
                    isAll=true;
                }
            }
        });
    }
}
