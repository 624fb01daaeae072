/*
 * Binds one entry of a post's like list to a row, showing the liker's name and circular avatar.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_home.DataPriseList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.Utils;

public class HomeStyleGoodsAdapter extends RecyclerAdapter<DataPriseList.DataBean> {

    public HomeStyleGoodsAdapter() {
        super(R.layout.item_stu_home_style_goods);
    }


    @Override
    protected void convert(RecyclerViewHolder helper, DataPriseList.DataBean item) {
        // The name goes through convertToString with an empty default, so a missing name gives an
        // empty label.
        helper.setText(R.id.tv_goodsName, ConvertTools.convertToString(item.spp_username, ""));

        // The picture value is defaulted to empty before Utils.getHeadUrl builds the avatar
        // address.
        ImageLoader.showCircleImage(helper.getView(R.id.iv_goodsHead), Utils.getHeadUrl(
                ConvertTools.convertToString(item.spp_userpic, "")));
    }
}
