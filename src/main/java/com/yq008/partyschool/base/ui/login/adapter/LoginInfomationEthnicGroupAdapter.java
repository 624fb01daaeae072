/*
 * Binds ethnic-group rows for information entry, reusing the class list's item_login_class layout
 * and putting each EthnicGroupModel's getEthnic_group() value into tv_cName.
 */
package com.yq008.partyschool.base.ui.login.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.EthnicGroupModel;

/**
 * 信息录入：民族列表adapter
 */

public class LoginInfomationEthnicGroupAdapter extends RecyclerAdapter<EthnicGroupModel> {

    public LoginInfomationEthnicGroupAdapter() {
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, EthnicGroupModel item) {
        helper.setText(R.id.tv_cName, item.getEthnic_group());
    }
}
